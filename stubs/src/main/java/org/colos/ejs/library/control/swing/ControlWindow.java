/*
 * Stand-in for the EJS runtime, written for the Chaotic Electrical Circuits Explorer: not the real library.
 * A window of the view. While windows are kept hidden, a window made visible waits until they may be shown;
 * one that waits for the reset is shown once the view has been reset.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.control.ControlElement;

public abstract class ControlWindow extends ControlElement {
  private static volatile boolean keepHidden = false;
  private static final List<ControlWindow> waiting = new ArrayList<ControlWindow>(); // touched on the event thread

  private boolean wantsVisible, waitForReset, resetDone;

  /** While true, windows made visible stay hidden; false shows them */
  public static void setKeepHidden(boolean keep) {
    keepHidden = keep;
    if (!keep) onEventThread(() -> {
      List<ControlWindow> windows = new ArrayList<ControlWindow>(waiting);
      waiting.clear();
      for (ControlWindow window : windows) window.show();
    });
  }

  /** The window, or null where it is replaced by a pane */
  protected abstract Window getWindow();

  @Override
  protected void apply(String property, Object value) {
    if ("visible".equals(property)) {
      wantsVisible = toBoolean(value);
      show();
    }
    else if ("waitForReset".equals(property)) waitForReset = toBoolean(value);
    else super.apply(property, value);
  }

  @Override
  protected void reset() {
    onEventThread(() -> {
      resetDone = true;
      show();
    });
  }

  /** The window was closed */
  protected void closed() {
    wantsVisible = false;
    getWindow().dispose();
  }

  private void show() {
    if (getWindow() == null) return;
    if (keepHidden && wantsVisible) waiting.add(this);
    else getWindow().setVisible(wantsVisible && (resetDone || !waitForReset));
  }
}
