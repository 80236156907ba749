/*
 * Stand-in for the EJS runtime, written for the Chaotic Electrical Circuits Explorer: not the real library.
 * A frame of the view. The frame named as the control's replaceName makes no window: its content, menu bar
 * included, is one pane for the caller's window.
 */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;
import org.opensourcephysics.display.OSPRuntime;

public class ControlFrame extends ControlWindow {
  private JFrame frame; // null where the frame is replaced by a pane
  private JComponent pane, content;
  private boolean exit;

  @Override
  protected void created() {
    if (name.equals(control.getReplaceName())) {
      pane = new JPanel(new BorderLayout());
      content = new JPanel();
      pane.add(content, BorderLayout.CENTER);
      return;
    }
    frame = new JFrame();
    frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        if (exit) control.getSimulation().getModel()._freeMemory();
        closed();
        if (exit && !OSPRuntime.isLauncherMode()) System.exit(0);
      }
    });
    pane = content = (JComponent) frame.getContentPane();
  }

  @Override
  public Object getObject() { return frame != null ? frame : pane; }

  @Override
  public Component getComponent() { return pane; }

  @Override
  protected Window getWindow() { return frame; }

  @Override
  protected void apply(String property, Object value) {
    String text = value.toString();
    if ("layout".equals(property)) content.setLayout(ControlPanel.layoutFor(text, content));
    else if ("exit".equals(property)) exit = toBoolean(value);
    else if (frame == null) {
      if ("size".equals(property)) super.apply(property, value);
    }
    else if ("title".equals(property)) frame.setTitle(text);
    else if ("size".equals(property)) {
      int[] size = pair(value);
      frame.setSize(size[0], size[1]);
    }
    else if ("location".equals(property)) {
      GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
      Rectangle screen = screens[Math.max(0, Math.min(EjsControl.getDefaultScreen(), screens.length - 1))].getDefaultConfiguration().getBounds();
      int[] location = pair(value);
      frame.setLocation(screen.x + location[0], screen.y + location[1]);
    }
    else super.apply(property, value);
  }

  @Override
  protected void addChild(ControlElement child) {
    if (!(child.getObject() instanceof JMenuBar)) add(content, child);
    else if (frame != null) frame.setJMenuBar((JMenuBar) child.getObject());
    else pane.add((JMenuBar) child.getObject(), BorderLayout.NORTH);
  }
}
