/*
 * Stand-in for the EJS runtime, written for the Chaotic Electrical Circuits Explorer: not the real library.
 * Runs a model: a thread paces its steps, each taken on the event thread between the user's actions and drawn
 * before the next, until it is paused.
 */
package org.colos.ejs.library;

import java.awt.Component;
import java.util.HashMap;
import java.util.Map;

import javax.swing.RepaintManager;
import javax.swing.SwingUtilities;

public abstract class Simulation implements Runnable {
  private static final Map<String,String> TEXTS = new HashMap<String,String>();
  static {
    TEXTS.put("Error", "Error");
    TEXTS.put("ODEError.Continue", "The ODE solver could not take a step. Ignore further errors and continue?");
  }
  private static String pathToLibrary;

  private Model model;
  private View view;
  private int stepsPerDisplay = 1;
  private volatile boolean running, ended;
  private volatile Thread thread;

  /** Keeps the path of the EJS library's files */
  public static void setPathToLibrary(String path) { pathToLibrary = path; }

  /** The library's text for the key, or the key itself */
  public static String getEjsString(String key) {
    String text = TEXTS.get(key);
    return text == null ? key : text;
  }

  public abstract String getMainWindow();

  protected void setModel(Model model) { this.model = model; }

  protected void setView(View view) { this.view = view; }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

  public Model getModel() { return model; }

  public boolean isPlaying() { return running; }

  public boolean isPaused() { return !running; }

  /** The arguments that main reads are read by the model itself: the stand-in has no others */
  public void processArguments(String[] args) {}

  /** The run ends for good */
  public void setEnded() {
    ended = true;
    pause();
  }

  public void play() {
    if (running || ended) return;
    running = true; // a run that paused itself ends once it sees that it is no longer the current thread
    thread = new Thread(this, "Simulation");
    thread.start();
  }

  /** Ends the run loop. On the event thread no step is in progress; elsewhere it waits for the one in progress */
  public void pause() {
    running = false;
    if (!SwingUtilities.isEventDispatchThread()) join(thread);
  }

  public void reset() {
    pause();
    model._resetModel();
    view.reset();
    model._initializeModel();
    model._updateModel();
    view.update();
  }

  public void updateAfterModelAction() {
    model._updateModel();
    view.update();
  }

  /** Waits for each step and for its drawing, holding nothing that the event thread may wait for */
  public void run() {
    Thread self = Thread.currentThread();
    Runnable step = () -> {
      if (!running || thread != self) return;
      for (int i = 0; i < stepsPerDisplay && running; i++) model._stepModel();
      model._updateModel();
      view.update();
    };
    try {
      while (running && thread == self) {
        SwingUtilities.invokeAndWait(step);
        SwingUtilities.invokeAndWait(() -> RepaintManager.currentManager((Component) null).paintDirtyRegions());
      }
    } catch (Exception exc) {
      exc.printStackTrace();
      running = false;
    }
  }

  private static void join(Thread thread) {
    if (thread == null) return;
    try {
      thread.join();
    } catch (InterruptedException exc) {
      Thread.currentThread().interrupt();
    }
  }
}
