/*
 * Tests the jobs of the explorer's window: starting from main with its arguments, play, pause and
 * reset, the presets, the number fields, the plot slider, switching modes, closing, running inside
 * a caller's window, and the model calls that switch pages and swap solvers. Most tests start a
 * model with the inherited start() and act through click and type on the event thread. Tests that
 * change global state (system properties, the look and feel, launcher mode) put it back in a
 * finally block, so later tests in the same JVM start clean. The exit on closing is tested in a
 * second JVM that runs the nested CloseTheWindow, so the exit cannot end the test run itself.
 */
package users.davidson.final_projects.comp_phys_circuit_chaos_pkg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.colos.ejs.library.utils.LocaleItem;
import org.junit.Test;
import org.opensourcephysics.drawing2d.PlottingPanel2D;
import org.opensourcephysics.numerics.ode_solvers.InterpolatorEventSolver;
import org.opensourcephysics.numerics.ode_solvers.rk.CashKarp45;

/** The jobs of the window: start, run control, presets, fields, sliders, modes, closing, embedding and model calls */
public class WindowJobsTest extends ExplorerTestSupport {
  /**
   * The title picks the program's own window out of all frames, including other tests' and the
   * host frame.
   */
  private static final String TITLE = "Chaos in Electrical Circuits";

  /**
   * Returns the first showing frame with that title, cast to JFrame, or null when none shows.
   */
  private static JFrame shownFrame() {
    for (Frame frame : Frame.getFrames()) if (frame.isShowing() && TITLE.equals(frame.getTitle())) return (JFrame) frame;
    return null;
  }

  @Test
  public void startOpensTheWindowInChuasModeWithTheLookAndFeelAsked() throws Exception {
    System.setProperty("screen", "-1"); // a screen that does not exist: the first one
    try {
      // The look and feel and window decoration are read from main's arguments.
      comp_phys_circuit_chaos.main(new String[] { "-_lookAndFeel", "Nimbus", "-_decorateWindows" });
      waitFor("the window", () -> shownFrame() != null, 5000);
      flush();
      JFrame frame = shownFrame();
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertTrue(JFrame.isDefaultLookAndFeelDecorated());
      assertEquals(new Rectangle(0, 32, 1272, 374), frame.getBounds());
      JMenuBar menuBar = frame.getJMenuBar();
      assertEquals("Mode", menuBar.getMenu(0).getText());
      JMenu presets = menuBar.getMenu(1);
      assertTrue(presets.isVisible());
      boolean[] visible = new boolean[4];
      // In Chua's mode the first three preset items show and the fourth is hidden.
      for (int i = 0; i < 4; i++) visible[i] = presets.getItem(i).isVisible();
      assertTrue(Arrays.equals(new boolean[] { true, true, true, false }, visible));
      assertEquals(3, find(frame.getContentPane(), PlottingPanel2D.class).stream().filter(JComponent::isShowing).count());
      // Chua's labels and fields must show, with their defaults and in window order; the
      // oscillator's must not.
      assertEquals(Arrays.asList("t =", "0.00", "R =", "0.7", "R1 =", "3", "R2 =", "1", "R3 =", "0.5", "R4 =", "1", "L =", "0.5",
          "C1 =", "1", "C2 =", "2"), shownTexts(frame.getContentPane()));
    } finally {
      // Restores the global state: Metal without decorated windows.
      System.clearProperty("screen");
      JFrame.setDefaultLookAndFeelDecorated(false);
      JDialog.setDefaultLookAndFeelDecorated(false);
      UIManager.setLookAndFeel(new MetalLookAndFeel());
    }
  }

  @Test
  public void playIntegratesAndPauseStopsWithFieldsEditableOnlyWhilePaused() throws Exception {
    comp_phys_circuit_chaos model = start();
    click(model._view.playPauseButton);
    assertTrue(model._simulation.isPlaying());
    // The number fields are locked while the run plays.
    assertFalse(model._view.RField.isEditable());
    waitFor("t past 100", () -> model.t > 100, 20000);
    click(model._view.playPauseButton);
    assertTrue(model._isPaused());
    assertTrue(model._view.RField.isEditable());
    // Once paused, t does not move over 100 ms, so the run's thread has stopped stepping.
    double t = model.t;
    Thread.sleep(100);
    assertEquals(t, model.t, 0);
    double[] vc1 = model._view.chuaV_c1.getExtent(), phase = model._view.chuaVPhase.getExtent();
    // The trail's right edge is the time at the pause.
    assertEquals(t, vc1[1], 1e-9);
    assertTrue("v_c1 oscillates, under 1 for Chua 1", vc1[2] < -0.1 && vc1[3] > 0.1 && vc1[3] < 1 && vc1[2] > -1);
    // The phase plot spans more than 0.2 across and 0.01 up.
    assertTrue(phase[1] - phase[0] > 0.2 && phase[3] - phase[2] > 0.01);
  }

  @Test
  public void resetReturnsToChuasModeAtTimeZeroWithEmptyPlots() throws Exception {
    comp_phys_circuit_chaos model = start();
    // The reset starts from the oscillator mode, running, so that a return to Chua's mode can be
    // seen.
    click(model._view.auto);
    click(model._view.playPauseButton);
    waitFor("t past 5", () -> model.t > 5, 10000);
    click(model._view.resetButton);
    assertTrue(model._isPaused());
    assertEquals(0, model.t, 0);
    assertTrue(model.chuaVis && !model.autoVis);
    assertEquals(0.7, model.R, 0);
    // An emptied Chua trail reports the extent {0, 0, 0.01, 0.01}, the oscillator's {0, 0, 0, 0}.
    assertArrayEquals(new double[] { 0, 0, 0.01, 0.01 }, model._view.chuaV_c1.getExtent(), 0);
    assertArrayEquals(new double[] { 0, 0, 0, 0 }, model._view.aroV_c.getExtent(), 0);
    assertTrue(model._view.chuaPlots.isShowing() && !model._view.aroPlots.isShowing());
  }

  @Test
  public void presetsPauseSetTheirValuesAndEmptyThePlots() throws Exception {
    comp_phys_circuit_chaos model = start();
    // R1 is changed first, to show that each preset sets it back to 3.
    type(model._view.R1Field, "2.5");
    click(model._view.playPauseButton);
    waitFor("t past 5", () -> model.t > 5, 10000);
    // A preset chosen while running pauses the run.
    click(model._view.chua2);
    assertTrue(model._isPaused());
    // R and C_2 for each preset, in the order chua2, chua3, chua1.
    double[][] presets = { { 0.728, 5 }, { 0.768, 5 }, { 0.7, 2 } };
    int i = 0;
    for (JMenuItem preset : new JMenuItem[] { model._view.chua2, model._view.chua3, model._view.chua1 }) {
      click(preset);
      assertEquals(presets[i][0], model.R, 0);
      assertEquals(presets[i++][1], model.C_2, 0);
      assertArrayEquals(new double[] { 3, 1, 0.5, 1, 0.5, 1 }, new double[] { model.R_1, model.R_2, model.R_3, model.R_4, model.L, model.C_1 }, 0);
      assertEquals(0, model._view.chuaV_c1.getExtent()[1], 0);
    }
    click(model._view.auto);
    type(model._view.RField2, "2");
    click(model._view.playPauseButton);
    waitFor("t past 2", () -> model.t > 2, 10000);
    click(model._view.playPauseButton);
    // Choosing auto1 undoes the typed R of 2 and sets t back to 0.
    click(model._view.auto1);
    assertArrayEquals(new double[] { 1, 0.09, 1, 1, 1.2, 0 }, new double[] { model.R, model.L, model.C, model.C_1, model.v_init, model.t }, 0);
    assertEquals(0, model._view.aroV_c.getExtent()[1], 0);
  }

  @Test
  public void aroOneChosenWhileTheOscillatorRunsAlwaysStartsItAgainFromTimeZero() throws Exception {
    comp_phys_circuit_chaos model = start();
    click(model._view.auto);
    click(model._view.playPauseButton);
    // Repeated 20 times because the click may land at any point of the run's steps.
    for (int i = 0; i < 20; i++) {
      waitFor("t past 5", () -> model.t > 5, 10000);
      double[] shown = new double[3];
      // Reading t, clicking and reading again in one event-thread task means no step runs in
      // between.
      onEdt(() -> {
        shown[0] = model.t;
        model._view.auto1.doClick();
        shown[1] = model.t;
        shown[2] = model._view.aroV_c.getExtent()[1];
      });
      assertArrayEquals(new double[] { 0, 0 }, Arrays.copyOfRange(shown, 1, 3), 0);
      flush();
      // After the flush the run has gone on from 0, so t and the trail's right edge are below the
      // time before the click.
      assertTrue("the run goes on from t = 0, not from where it was", model.t < shown[0] && model._view.aroV_c.getExtent()[1] < shown[0]);
    }
  }

  @Test
  public void aNumberConfirmedWithEnterIsUsedAndOtherTextIsRefused() throws Exception {
    comp_phys_circuit_chaos model = start();
    JTextField field = model._view.RField;
    Color normal = field.getBackground();
    type(field, "0.75");
    assertEquals(0.75, model.R, 0);
    // Text that is not a number leaves R at 0.75, stays in the field and changes its background.
    type(field, "abc");
    assertEquals(0.75, model.R, 0);
    assertEquals("abc", field.getText());
    assertNotEquals("refused visibly", normal, field.getBackground());
  }

  @Test
  public void theSliderUnderAPlotMovesItsWindowBackWhilePaused() throws Exception {
    comp_phys_circuit_chaos model = start();
    click(model._view.playPauseButton);
    // The run must pass 320, beyond the 300-wide plot window, so that the slider has room to move.
    waitFor("t past the plot width", () -> model.t > 320, 30000);
    assertFalse(model._view.plotShift.isEnabled());
    click(model._view.playPauseButton);
    assertTrue(model._view.plotShift.isShowing() && model._view.plotShift.isEnabled());
    // The window shows the last 300 time units: min1 is t - 300.
    assertEquals(model.t - 300, model.min1, 1e-9);
    onEdt(() -> model._view.plotShift.setValue(0)); // dragged to the far left
    flush();
    // At the far left the shift is 300 - t, which puts min1 at 0; min2 of the other plot stays at
    // t - 300.
    assertEquals(300 - model.t, model.shift1, 1e-6);
    assertEquals(0, model.min1, 1e-6);
    assertEquals(model.t - 300, model.min2, 1e-9);
    PlottingPanel2D plot = model._view.chuaVc1Plot;
    // Painting into an image lays out the plot, so xToPix maps from its current window.
    onEdt(() -> plot.paint(new BufferedImage(plot.getWidth(), plot.getHeight(), BufferedImage.TYPE_INT_RGB).getGraphics()));
    // The window from 0 to 300 spans from pixel 55 to 15 pixels before the plot's width.
    assertEquals(55, plot.xToPix(0)); // the plot's left edge
    assertEquals(plot.getWidth() - 15, plot.xToPix(300)); // its right edge
    comp_phys_circuit_chaosView view = model._view;
    // Each of these six items restarts at t = 0, so each must set both shifts back to 0.
    for (JMenuItem restart : new JMenuItem[] { view.chua2, view.chua3, view.chua1, view.auto, view.auto1, view.chuas }) {
      model.shift1 = model.shift2 = -100; // looking back in time
      click(restart);
      assertArrayEquals("a run again from t = 0 shows its present", new double[] { 0, 0 }, new double[] { model.shift1, model.shift2 }, 0);
    }
  }

  @Test
  public void backToChuasCircuitShowsItsPlotsEmptiedWithItsDefaults() throws Exception {
    comp_phys_circuit_chaos model = start();
    click(model._view.auto);
    // The oscillator mode hides the Chua preset chua1.
    assertTrue(model._view.aroPlots.isShowing() && !model._view.chuaPlots.isShowing() && !model._view.chua1.isVisible());
    type(model._view.RField2, "2");
    click(model._view.playPauseButton);
    waitFor("t past 2", () -> model.t > 2, 10000);
    // Switching back pauses the run and gives R 0.7, C_2 2, L 0.5 and t 0.
    click(model._view.chuas);
    assertTrue(model._isPaused());
    assertArrayEquals(new double[] { 0.7, 2, 0.5, 0 }, new double[] { model.R, model.C_2, model.L, model.t }, 0);
    assertEquals(0, model._view.chuaV_c1.getExtent()[1], 0);
    assertTrue(model._view.chuaPlots.isShowing() && model._view.chuaParameters.isShowing());
    assertFalse(model._view.aroPlots.isShowing() || model._view.aroParameters.isShowing() || model._view.auto1.isVisible());
    assertTrue(model._view.chua1.isVisible());
  }

  @Test
  public void closingTheWindowInLauncherModeEndsTheRunButNotTheProgram() throws Exception {
    // Launcher mode is set before start so the model reads it when it builds its window.
    System.setProperty("org.osp.launcher", "true");
    try {
      comp_phys_circuit_chaos model = start();
      click(model._view.playPauseButton);
      JFrame frame = shownFrame();
      // The close is dispatched on the event thread; it disposes the frame and pauses the run.
      onEdt(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
      assertFalse(frame.isDisplayable());
      assertTrue(model._isPaused());
      // Play after the close returns at once because the run has ended for good, so it stays
      // paused.
      model._play();
      assertTrue("the run has ended for good", model._isPaused());
    } finally {
      // Clears the property and launcher mode so later tests run in normal mode.
      System.clearProperty("org.osp.launcher");
      org.opensourcephysics.display.OSPRuntime.setLauncherMode(false);
    }
  }

  /** Started in a JVM of its own: closes the program's window and waits to be ended */
  public static class CloseTheWindow {
    /**
     * If the program does not end itself after the close, this main ends with code 3 after 20 s;
     * exit code 0 therefore means the program ended on its own.
     */
    public static void main(String[] args) throws Exception {
      comp_phys_circuit_chaos.main(args);
      waitFor("the window", () -> shownFrame() != null, 10000);
      onEdt(() -> shownFrame().dispatchEvent(new WindowEvent(shownFrame(), WindowEvent.WINDOW_CLOSING)));
      Thread.sleep(20000);
      System.exit(3);
    }
  }

  @Test
  public void closingTheWindowEndsTheProgram() throws Exception {
    // Starts the same java with the same class path, and the child's output goes to this test's
    // streams.
    Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
        CloseTheWindow.class.getName()).inheritIO().start();
    // Waits up to 30 s; the child's own wait of 20 s ends first if the close does not end the
    // program.
    assertTrue("the program ended", process.waitFor(30, TimeUnit.SECONDS));
    assertEquals(0, process.exitValue());
  }

  @Test
  public void theModelPaneRunsInTheCallersWindowWithoutOneOfItsOwn() throws Exception {
    // With a host frame, getModelPane returns the content and no titled window of its own shows.
    JFrame host = new JFrame("host");
    JComponent pane = comp_phys_circuit_chaos.getModelPane(new String[0], host);
    flush();
    assertNull(shownFrame());
    assertEquals("Mode", find(pane, JMenuBar.class).get(0).getMenu(0).getText());
    onEdt(() -> {
      host.add(pane);
      host.pack();
      host.setVisible(true);
    });
    // The first text field is the time and the first button is play/pause; time text that changes
    // from 0.00 shows that the run works in the host.
    JTextField time = find(pane, JTextField.class).get(0);
    assertEquals("0.00", time.getText());
    click(find(pane, JButton.class).get(0));
    waitFor("t to count up", () -> !"0.00".equals(time.getText()), 10000);
    click(find(pane, JButton.class).get(0));
  }

  @Test
  public void modelCallsSwitchPagesAndGiveTheSolversAndThePage() throws Exception {
    comp_phys_circuit_chaos model = start();
    // With the chuaODE page disabled, a step leaves t at 0.
    model._setPageEnabled("chuaODE", false);
    model._stepModel();
    assertEquals(0, model.t, 0);
    model._setPageEnabled("chuaODE", true);
    // With t at 500, min1 stays 0 while FixRel Page is disabled and becomes 500 - 300 = 200 once
    // it is enabled.
    model.t = 500;
    model._setPageEnabled("FixRel Page", false);
    model._updateModel();
    assertEquals(0, model.min1, 0);
    model._setPageEnabled("FixRel Page", true);
    model._updateModel();
    assertEquals(200, model.min1, 0);
    // System.out is captured to read the warning for an unknown page, and restored in finally.
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed, true));
    try {
      model._setPageEnabled("noSuchPage", true);
    } finally {
      System.setOut(out);
    }
    assertTrue(printed.toString().contains("_setPageEnabled() warning. Page not found: noSuchPage"));
    // The ODE hands out the same event solver, and an unknown ODE name gives null.
    InterpolatorEventSolver solver = model._getEventSolver("chuaODE");
    assertSame(solver, model._getODE("chuaODE").getEventSolver());
    assertNotNull(model._getEventSolver("aroODE"));
    assertNull(model._getODE("noSuchODE"));
    // Setting the solver class makes a new event solver; the next step takes t from 500 to 500.05.
    model._setSolverClass("chuaODE", CashKarp45.class);
    assertNotSame(solver, model._getEventSolver("chuaODE"));
    model._stepModel();
    assertEquals(500.05, model.t, 1e-9);
    click(model._view.auto);
    // Without the neonFire page the lamp never fires, so after 200 steps v_c - v_c1 is past 1.1,
    // above the limit of 1 seen when the lamp works.
    model._setPageEnabled("neonFire", false);
    for (int i = 0; i < 200; i++) model._stepModel();
    assertTrue("the lamp does not fire", model.v_c - model.v_c1 > 1.1);
    // The model's own key gives page info in the default locale, and any other key gives null.
    assertTrue(model._getHtmlPageInfo("Chaotic Electrical Circuits Explorer", LocaleItem.getLocaleItem("_default_")).getLocaleItem().isDefaultItem());
    assertNull(model._getHtmlPageInfo("another model", LocaleItem.getLocaleItem("_default_")));
  }
}
