/*
 * Stand-in for the EJS runtime, written for the Chaotic Electrical Circuits Explorer: not the real library.
 * The base of an EJS model: the run control goes to the model's Simulation.
 */
package org.colos.ejs.library;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;

public abstract class Model {
  protected String[] __theArguments;
  protected LauncherApplet __theApplet;
  protected boolean __shouldBreak;
  protected static TranslatorUtil __translatorUtil;

  public abstract View _getView();

  public abstract Simulation _getSimulation();

  public abstract void _resetModel();

  public abstract void _initializeModel();

  public abstract void _stepModel();

  public abstract void _updateModel();

  /** Run when the program ends */
  public void _freeMemory() {}

  public HtmlPageInfo _getHtmlPageInfo(String modelKey, LocaleItem localeItem) { return null; }

  public Simulation getSimulation() { return _getSimulation(); }

  public void _play() { getSimulation().play(); }

  public void _pause() { getSimulation().pause(); }

  public void _reset() { getSimulation().reset(); }

  public boolean _isPaused() { return getSimulation().isPaused(); }
}
