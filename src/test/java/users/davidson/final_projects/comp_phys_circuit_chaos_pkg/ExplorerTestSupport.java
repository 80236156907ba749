package users.davidson.final_projects.comp_phys_circuit_chaos_pkg;

import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;

/** Starts the program as main does and acts on its widgets as a user would, on the event thread */
public abstract class ExplorerTestSupport {
  private final List<comp_phys_circuit_chaos> models = new ArrayList<comp_phys_circuit_chaos>();

  /** What main does */
  protected comp_phys_circuit_chaos start() throws Exception {
    // main runs the common initialization before it builds the model, so it comes first here too.
    comp_phys_circuit_chaos._common_initialization(new String[0]);
    comp_phys_circuit_chaos model = new comp_phys_circuit_chaos(new String[0]);
    // Kept so that closeWindows can pause every model built by a test.
    models.add(model);
    flush();
    return model;
  }

  /** Pauses the runs, closing any dialog that a run waits on, then the windows */
  @After
  public void closeWindows() throws Exception {
    // Pausing off the event thread waits for the step in progress. A step blocked by an open
    // dialog would never end, so dialogs are disposed every 100 ms until the pause returns.
    Thread pause = new Thread(() -> models.forEach(comp_phys_circuit_chaos::_pause));
    pause.start();
    while (pause.isAlive()) {
      onEdt(() -> {
        for (Window window : Window.getWindows()) if (window instanceof JDialog) window.dispose();
      });
      pause.join(100);
    }
    // All the windows close only after every run has stopped.
    onEdt(() -> {
      for (Window window : Window.getWindows()) window.dispose();
    });
  }

  protected static void onEdt(Runnable action) throws Exception {
    SwingUtilities.invokeAndWait(action);
  }

  /** Lets the event thread show what was done */
  protected static void flush() throws Exception {
    // The first call runs after the events already queued, and the second after the events that
    // those queued in turn.
    onEdt(() -> {});
    onEdt(() -> {});
  }

  protected static void click(AbstractButton button) throws Exception {
    onEdt(button::doClick);
    flush();
  }

  /** Types the text into the field and presses Enter */
  protected static void type(JTextField field, String text) throws Exception {
    onEdt(() -> {
      field.setText(text);
      // Fires the field's action listeners just as Enter would.
      field.postActionEvent();
    });
    flush();
  }

  protected static void waitFor(String what, BooleanSupplier condition, long millis) throws Exception {
    long end = System.currentTimeMillis() + millis;
    while (!condition.getAsBoolean() && System.currentTimeMillis() < end) Thread.sleep(10);
    // Checks again, so a condition that became true at the deadline still passes.
    assertTrue("timed out waiting for " + what, condition.getAsBoolean());
  }

  /** The texts of the labels and fields that show, in the order of the window */
  protected static List<String> shownTexts(Container container) {
    List<String> texts = new ArrayList<String>();
    for (Component component : container.getComponents()) {
      // A hidden component is skipped together with everything inside it.
      if (!component.isShowing()) continue;
      // Label texts are trimmed, but field texts are kept as they are.
      if (component instanceof JLabel) texts.add(((JLabel) component).getText().trim());
      else if (component instanceof JTextField) texts.add(((JTextField) component).getText());
      else if (component instanceof Container) texts.addAll(shownTexts((Container) component));
    }
    return texts;
  }

  /** The components of that type in the tree, in order */
  protected static <T> List<T> find(Container container, Class<T> type) {
    List<T> found = new ArrayList<T>();
    for (Component component : container.getComponents()) {
      if (type.isInstance(component)) found.add(type.cast(component));
      // A matching container is searched too, so nested matches follow their parent in pre-order.
      if (component instanceof Container) found.addAll(find((Container) component, type));
    }
    return found;
  }
}
