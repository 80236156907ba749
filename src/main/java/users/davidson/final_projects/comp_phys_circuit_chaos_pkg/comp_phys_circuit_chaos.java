/*
 * Simulates two chaotic electrical circuits with adaptive ODE solvers and can sweep one component
 * value to build bifurcation rasters. The Chua circuit integrates v_c1, v_c2 and i_l with
 * piecewise-linear branch currents. The second circuit charges v_c toward v_init through R and
 * fires a charge transfer whenever v_c and v_c1 differ by 1. The public fields hold parameters,
 * state, plot-window bounds and visibility flags shared with the view. Each inner ODE class copies
 * its four state fields into its own array before a step and copies them back afterward.
 * _stepModel runs whichever ODE page is enabled, then the constraint recomputes the scrolling plot
 * window; in bifurcation mode, state events restart each run at t=200 and advance the swept
 * component.
 */
package users.davidson.final_projects.comp_phys_circuit_chaos_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.ode_solvers.EjsS_ODE;
import org.opensourcephysics.numerics.ode_solvers.InterpolatorEventSolver;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;
import org.opensourcephysics.numerics.ode_solvers.StateEvent;
import org.opensourcephysics.numerics.ode_solvers.rk.CashKarp45;
import org.opensourcephysics.numerics.ode_solvers.symplectic.VelocityVerletSavvy;
import org.opensourcephysics.tools.ResourceLoader;

// EJS Model

public class comp_phys_circuit_chaos 
      extends Model {

// Instance fields

  public comp_phys_circuit_chaosSimulation _simulation = null;
  /**
   * Read by getRate, the event actions and the button handlers to append raster points and clear
   * traces, so it has to be assigned before any of them run.
   */
  public comp_phys_circuit_chaosView _view = null;
  public comp_phys_circuit_chaos _model = this;

/*********** BEGIN static frame information ***************************************/

  // Initialization methods

  public static String _getEjsModel() { return "/users/davidson/final_projects/comp_phys_circuit_chaos.ejs"; }

  /**
   * Relative directory that _common_initialization adds to the resource search path.
   */
  public static String _getModelDirectory() { return "users/davidson/final_projects/"; }

  /**
   * Preferred applet size in pixels, width first.
   */
  public static Dimension _getEjsAppletDimension() { return new Dimension(1272,417); }

  /**
   * Builds a new set on every call, so a caller can change the result without affecting later
   * calls.
   */
  public static Set<String> _getEjsResources() {
    Set<String> _ejsResources = new HashSet<String>();
    _ejsResources.add("/users/davidson/final_projects/chuasChaos2.gif");
    _ejsResources.add("/users/davidson/final_projects/chuasScan1.gif");
    _ejsResources.add("/users/davidson/final_projects/chuasCircuitDiagram.gif");
    _ejsResources.add("/users/davidson/final_projects/autoCircuitDiagram.gif");
    _ejsResources.add("/users/davidson/final_projects/comp_phys_circuit_chaos.html");
    return _ejsResources;
  }

  public String _getClassEjsModel() { return _getEjsModel(); }

  public Set<String> _getClassEjsResources() { return _getEjsResources(); }

  public String _getClassModelDirectory() { return _getModelDirectory(); }

  /**
   * Parses the launch flags, applies the look and feel, registers the resource directory and
   * library path, and records the default HTML page. Every path shown returns true.
   */
  public static boolean _common_initialization(String [] arg) {
    // Shared variables
    String _lookAndFeel=null;
    boolean _decorateFrames=true;       

    // Read from url/applet parameters 
    if (arg!=null) {               // Reading parameters from arguments
      for (int i=0;i<arg.length;i++) {
        // The look-and-feel flag consumes the next argument as its value, and the loop increment
        // then moves past it. For example {"-_lookAndFeel","X","-_doNotDecorateWindows"} selects X
        // with undecorated frames. The decoration flags only take effect when a look and feel is
        // also given.
        if (arg[i].equals("-_lookAndFeel"))  _lookAndFeel = arg[++i];
      	else if (arg[i].equals("-_decorateWindows"))  _decorateFrames = true;
      	else if (arg[i].equals("-_doNotDecorateWindows"))  _decorateFrames = false;
			}
		}
    // Look and feel
    if (_lookAndFeel!=null) OSPRuntime.setLookAndFeel(_decorateFrames,_lookAndFeel); 
      
    // Load resources
    ResourceLoader.addSearchPath(_getModelDirectory());

    // Library path 
    boolean _libPathSet = false;    // Shared variable
    // _libPathSet records whether the auto-run branch below already set the library path, so the
    // fallback after it runs only when needed.
    boolean _isEjsAutoRun = false;  // Shared variable
    try {
      // Reading a system property can throw a SecurityException under a restrictive security
      // manager, hence the empty catch blocks.
      if ("true".equals(System.getProperty("org.osp.launcher"))) OSPRuntime.setLauncherMode(true);
    } catch (Exception _exc) {}
    try {
      // The mere presence of the osp_ejs property, whatever its value, marks an auto-run and sets
      // the library path at once.
      if (System.getProperty("osp_ejs")!=null) {
        _isEjsAutoRun = true;
        Simulation.setPathToLibrary("/Users/someuser/Documents/Example School/Work Study/Fall 2013/EJS_5.0 beta/bin/config/");
        _libPathSet = true;
      }
    } catch (Exception _exc) {_libPathSet = false;}
      
    // Default screen
    try {
      // A missing or non-numeric screen property makes parseInt throw; the exception is ignored
      // and the default screen stays.
      EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    } catch (Exception _exc) {
      // Ignore exception
    }
    
    // Fallback, so the library path is set in every case, including when the property check above
    // threw.
    if (!_libPathSet) {
      Simulation.setPathToLibrary("/Users/someuser/Documents/Example School/Work Study/Fall 2013/EJS_5.0 beta/bin/config/");
    }
    // Registered under the default locale item, so _getHtmlPageClassInfo has a page to fall back
    // on for any locale.
    _addHtmlPageInfo("Chaotic Electrical Circuits Explorer","_default_","Chaotic Electrical Circuits Explorer","/users/davidson/final_projects/comp_phys_circuit_chaos.html");
    return true;
    
  }

  /**
   * Initializes the shared settings, then constructs the model with atStartUp true; the new
   * instance is not stored.
   */
  public static void main(String[] args) { 
    // Initialize settings
    if (!_common_initialization(args)) 
			     if (OSPRuntime.isLauncherMode()) return; else System.exit(-1); // Cannot continue
    // Create model instance
    new comp_phys_circuit_chaos(args);
  }

  /**
   * Builds a model whose drawingFrame element is placed in the given window and returns that
   * component. Returns null when initialization reports failure.
   */
  public static JComponent getModelPane(String [] args,JFrame window) {
    if (!_common_initialization(args)) return null; // Cannot continue 
    return ((JComponent)(new comp_phys_circuit_chaos("drawingFrame",window,null,null,args,true)).
                                   _getView().getComponent("drawingFrame"));
  }

  /**
   * Creates the model with no arguments and without start-up processing (atStartUp false).
   */
  public comp_phys_circuit_chaos() { this(null,null,null,null,null,false); }

  public comp_phys_circuit_chaos(String[] args) { this(null,null,null,null,args,true); }

  /**
   * Keeps control windows hidden while the simulation is built and the arguments are processed,
   * then restores normal visibility.
   */
  public comp_phys_circuit_chaos(String replaceName,Frame parentFrame,URL popupCodeBase,LauncherApplet theApplet,String[] args,boolean atStartUp) {
    ControlWindow.setKeepHidden(true); // Hide windows by default
    __theArguments = args; // Save the model parameters: args
    __theApplet = theApplet;
    NumberFormat format = NumberFormat.getInstance();
    if (format instanceof DecimalFormat) ((DecimalFormat)format).getDecimalFormatSymbols().setDecimalSeparator('.');
    _simulation = new comp_phys_circuit_chaosSimulation(this,replaceName,parentFrame,popupCodeBase,atStartUp);
    _simulation.processArguments(args);
    ControlWindow.setKeepHidden(false);
  }

  public View _getView() { return _view; }

  public Simulation _getSimulation() { return _simulation; }


/********************** END of frame initialization ************************************/

private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();

/**
 * Groups page entries by model key and creates the set on first use. An entry whose locale string
 * does not resolve to a LocaleItem is dropped without notice.
 */
public static void _addHtmlPageInfo(String modelKey, String localeItemString, String pageKey,String pageURL) {
  Set<HtmlPageInfo> pagesSet = __htmlPagesMap.get(modelKey);
  if(pagesSet==null) {
    pagesSet = new HashSet<HtmlPageInfo>();
    __htmlPagesMap.put(modelKey,pagesSet);
  }
  LocaleItem localeItem = LocaleItem.getLocaleItem(localeItemString);
  if(localeItem!=null) pagesSet.add(new HtmlPageInfo(localeItem,pageKey,pageURL));
}

/**
 * Returns the page whose locale equals the requested one. Otherwise it returns the default-locale
 * page seen during the scan, or null if the key is unknown or has no default entry. An exact match
 * returns immediately, so the default is used only when no entry matches.
 */
public static HtmlPageInfo _getHtmlPageClassInfo(String modelKey,LocaleItem localeItem) {
  Set<HtmlPageInfo> pagesSet = __htmlPagesMap.get(modelKey);
  if(pagesSet==null) return null;
  HtmlPageInfo defaultHtmlPageInfo = null;
  for(HtmlPageInfo htmlPageInfo: pagesSet) {
    if(htmlPageInfo.getLocaleItem().isDefaultItem()) defaultHtmlPageInfo=htmlPageInfo;
    if(htmlPageInfo.getLocaleItem().equals(localeItem)) return htmlPageInfo;
  }
  return defaultHtmlPageInfo;
}

  @Override
public HtmlPageInfo _getHtmlPageInfo(String modelKey,LocaleItem localeItem) {
  return _getHtmlPageClassInfo(modelKey,localeItem);
}

  /**
   * One solver step per displayed frame.
   */
  public int _getPreferredStepsPerDisplay() { return 1; }

  /**
   * Restores every field to its initial value, with the Chua ODE page on and the second ODE page
   * off, and builds fresh ODE objects. Each ODE constructor re-registers itself in
   * _privateOdesList under its page name, replacing the previous entry. max1 and max2 are left as
   * they are; _constraints1 computes them.
   */
  public void _resetModel() { 
    _isEnabled_evolution1 = true;
    _isEnabled_evolution1_Event1 = true;
    _isEnabled_evolution2 = false;
    _isEnabled_evolution2_Event1 = true;
    _isEnabled_evolution2_Event2 = true;
    _isEnabled_constraints1 = true;
    v_c = 0.0;
    v_c1 = 0.01;
    v_c2 = 0.0;
    v_init = 1.2;
    t = 0.0;
    dt = 0.05;
    i_l = 0.0;
    i_a = 0.0;
    i_b = 0.0;
    R = 0.7;
    R_1 = 3.0;
    R_2 = 1.0;
    R_3 = 0.5;
    R_4 = 1.0;
    L = 0.5;
    C = 1.0;
    C_1 = 1.0;
    C_2 = 2.0;
    bifStart = 0.1;
    bifEnd = 2.0;
    step = 0.01;
    componentString = "R";
    plotWidth = 300.0;
    shift1 = 0.0;
    shift2 = 0.0;
    min1 = 0.0;
    min2 = 0.0;
    chuaVis = true;
    chuaBifVis = false;
    autoVis = false;
    autoBifVis = false;
    // Fresh ODE objects start again with CashKarp45, whatever solver class was chosen earlier.
    _ODEi_evolution1 = new _ODE_evolution1();
    _ODEi_evolution2 = new _ODE_evolution2();
  } 

  /**
   * Initializes every ODE registered in _privateOdesList, which after _resetModel are the newly
   * built instances.
   */
  public void _initializeSolvers() {
    Iterator<EjsS_ODE> it= _privateOdesList.values().iterator();
    while(it.hasNext()) it.next().initializeSolver();
  }

  public void _initializeModel() {
    __shouldBreak = false;
    _initializeSolvers();
  } 

  /**
   * Marks both solvers to reinitialize from the current fields on their next step; _setPageEnabled
   * calls this when an ODE page changes.
   */
  public void _automaticResetSolvers() { 
    _ODEi_evolution1.automaticResetSolver();
    _ODEi_evolution2.automaticResetSolver();
  }
  
  /**
   * Requests a user-level reinitialization for both ODEs, which __privateStep prefers over the
   * automatic one.
   */
  public void _resetSolvers() { 
    _ODEi_evolution1.resetSolver();
    _ODEi_evolution2.resetSolver();
  }
  
  /**
   * Advances the Chua ODE first, then the second ODE, each only when its page is enabled.
   * __shouldBreak is cleared first and checked after each ODE, so a break skips the rest of the
   * step.
   */
  public void _stepModel() {
    __shouldBreak = false;
    if(_isEnabled_evolution1) _ODEi_evolution1.step();
    if(__shouldBreak) return;
    if(_isEnabled_evolution2) _ODEi_evolution2.step();
    if(__shouldBreak) return;
  }

  /**
   * Applies the plot-window constraint after a step while its page is enabled.
   */
  public void _updateModel() {
    __shouldBreak = false;
    if(_isEnabled_constraints1) _constraints1();
    if(__shouldBreak) return;
  }

  /**
   * Ends the simulation and drops both ODE objects so they can be collected; no stepping may
   * follow.
   */
  @Override
  public void _freeMemory() {
    getSimulation().setEnded();
    _ODEi_evolution1 = null;
    _ODEi_evolution2 = null;
    System.gc();
  }
  
  /**
   * Registry of ODEs by page name (chuaODE and aroODE), filled by the ODE constructors and read by
   * the id-based accessors below.
   */
  protected Hashtable<String,EjsS_ODE> _privateOdesList=new Hashtable<String,EjsS_ODE>();

  /**
   * An unknown or null id yields null instead of an exception.
   */
  public EjsS_ODE _getODE(String id) { try { return _privateOdesList.get(id); } catch (Exception exc) { return null; } }

  /**
   * The catch turns the NullPointerException from an unknown id into a null result.
   */
  public InterpolatorEventSolver _getEventSolver(String id) { try { return _privateOdesList.get(id).getEventSolver(); } catch (Exception exc) { return null; } }

  /**
   * Replacing the solver class builds a new solver and a new event solver for that ODE.
   */
  public void _setSolverClass(String id,Class<?> cls) { try { _privateOdesList.get(id).setSolverClass(cls); } catch(Exception exc) { System.err.println("There is no ODE with this name "+id);}}

  /**
   * Returns the fully qualified class name chosen for type. Returns null when type is null, no
   * solver keyword matches, or the id is unknown.
   */
  public String _setSolverClass(String id,String type) { 
    if(type==null) { System.err.println("Null solver class name!"); return null; }
    try { return _privateOdesList.get(id).setSolverClass(type); } catch(Exception exc) { System.err.println("There is no ODE with this name "+id);}
    return null;
  }


  /**
   * Circuit state. v_c1, i_l and t are state variables of both ODEs, so each mode switch resets
   * them before the other ODE is enabled.
   */
  public double v_c = 0.0;
  public double v_c1 = 0.01;
  public double v_c2 = 0.0;
  public double v_init = 1.2;
  /**
   * Shared time; each bifurcation event sets it back to 0.
   */
  public double t = 0.0;
  /**
   * Output step size of both solvers; with dt of 0, __privateStep returns without stepping.
   */
  public double dt = 0.05;
  public double i_l = 0.0;
  /**
   * i_a and i_b are written by the Chua getRate at every rate evaluation and are not integrated.
   */
  public double i_a = 0.0;
  public double i_b = 0.0;
  /**
   * Component values. R, C_1 and L are used by both circuits with different defaults; R_1 to R_4
   * and C_2 belong to Chua only, C and v_init to the second circuit only.
   */
  public double R = 0.7;
  public double R_1 = 3.0;
  public double R_2 = 1.0;
  public double R_3 = 0.5;
  public double R_4 = 1.0;
  public double L = 0.5;
  public double C = 1.0;
  public double C_1 = 1.0;
  public double C_2 = 2.0;
  /**
   * Sweep settings: each bifurcation event adds step to the component named by componentString,
   * and getRate pauses once that value exceeds bifEnd.
   */
  public double bifStart = 0.1;
  public double bifEnd = 2.0;
  public double step = 0.01;
  /**
   * Name of the swept component. It must equal one of the names tested in the handlers; any other
   * string changes no parameter and never triggers the pause.
   */
  public String componentString = "R";
  /**
   * Visible time span of the scrolling plots. shift1 and shift2 offset each plot's window; min1,
   * max1, min2 and max2 hold the bounds set by _constraints1.
   */
  public double plotWidth = 300.0;
  public double shift1 = 0.0;
  public double shift2 = 0.0;
  public double min1 = 0.0;
  public double max1;
  public double min2 = 0.0;
  public double max2;
  /**
   * Each mode button sets exactly one of these four to true. They choose the visible panels and
   * switch on raster recording and the end-of-run events.
   */
  public boolean chuaVis = true;
  public boolean chuaBifVis = false;
  public boolean autoVis = false;
  public boolean autoBifVis = false;

  /**
   * Page switches read by _stepModel, _updateModel and by initializeSolver when it decides which
   * events to attach.
   */
  private boolean _isEnabled_evolution1 = true;
  private boolean _isEnabled_evolution1_Event1 = true;
  private boolean _isEnabled_evolution2 = false;
  private boolean _isEnabled_evolution2_Event1 = true;
  private boolean _isEnabled_evolution2_Event2 = true;
  private boolean _isEnabled_constraints1 = true;
  private _ODE_evolution1 _ODEi_evolution1;
  private _ODE_evolution2 _ODEi_evolution2;

  /**
   * Turning an ODE page on or off marks both solvers for automatic reinitialization. Changing an
   * event page rebuilds its ODE's event list at once through initializeSolver. Names are compared
   * exactly, including spaces and case; an unknown name only prints a warning.
   */
  public void _setPageEnabled(String _pageName, boolean _enabled) {
    boolean _pageFound = false;
    if ("chuaODE".equals(_pageName)) {
      _pageFound = true;
      _isEnabled_evolution1 = _enabled;
      _automaticResetSolvers();
    }
    if ("chuaBifEvent".equals(_pageName)) {
      _pageFound = true;
      _isEnabled_evolution1_Event1 = _enabled;
      _ODEi_evolution1.initializeSolver();
    }
    if ("aroODE".equals(_pageName)) {
      _pageFound = true;
      _isEnabled_evolution2 = _enabled;
      _automaticResetSolvers();
    }
    if ("neonFire".equals(_pageName)) {
      _pageFound = true;
      _isEnabled_evolution2_Event1 = _enabled;
      _ODEi_evolution2.initializeSolver();
    }
    if ("autoBifEvent".equals(_pageName)) {
      _pageFound = true;
      _isEnabled_evolution2_Event2 = _enabled;
      _ODEi_evolution2.initializeSolver();
    }
    if ("FixRel Page".equals(_pageName)) {
      _pageFound = true;
      _isEnabled_constraints1 = _enabled;
    }
    if (!_pageFound) System.out.println("_setPageEnabled() warning. Page not found: "+_pageName);
  }

/**
  *
  * The continuous state variables are:
  *    v_c1
  *    v_c2
  *    i_l
  *    t
  * The continuous independent variable is: t
  * The continuous evolution variable is: t
**/

  private class _ODE_evolution1 
  implements  EjsS_ODE, VelocityVerletSavvy
  { 
  /**
   * __state mirrors v_c1, v_c2, i_l and t in that order; the solver advances it in place and
   * __privateStep copies it back to the fields.
   */
  private SolverEngine __solver = null;
    private InterpolatorEventSolver __eventSolver = null;
  private Class<?> __solverClass = null;
  private double[] __state = null;
  private boolean __ignoreErrors = false;
    /**
     * __mustInitialize forces a full initializeSolver on the next step and is set whenever a new
     * solver instance is built.
     */
    private boolean __mustInitialize = true;
    private boolean __isEnabled = true;
  /**
   * __mustUserReinitialize is set by resetSolver; __mustReinitialize is set by changed fields,
   * automatic resets, initializeSolver and errors. __privateStep clears both.
   */
  private boolean __mustUserReinitialize = false;
  private boolean __mustReinitialize = true;
  
  /**
   * Starts with CashKarp45 and registers under chuaODE, the name _setPageEnabled uses for this
   * ODE.
   */
  _ODE_evolution1() { 
    __solverClass = CashKarp45.class;
    __instantiateSolver();    _privateOdesList.put("chuaODE",this);
    }
  @Override
public InterpolatorEventSolver getEventSolver() { return __eventSolver; }
  @Override
public void setSolverClass(Class<?> cls) { 
    __solverClass = cls;
    __instantiateSolver();
  }
  @Override
public String setSolverClass(String type) { 
    String prefix ="org.opensourcephysics.numerics.ode_solvers.";
    String postfix="";
    type = type.trim().toLowerCase();
    if(type.indexOf("euler")>=0) {
      if(type.indexOf("rich")>=0) postfix="rk.EulerRichardson";
      else                        postfix="rk.Euler";
    } else if(type.indexOf("verlet")>=0) {
      postfix="symplectic.VelocityVerlet";
    } else if(type.indexOf("runge")>=0) {
      postfix="rk.RK4";
    } else if(type.indexOf("rk4")>=0) {
      postfix="rk.RK4";
    } else if(type.indexOf("boga")>=0) {
      postfix="rk.BogackiShampine23";
    } else if(type.indexOf("cash")>=0) {
      postfix="rk.CashKarp45";
    } else if(type.indexOf("fehl")>=0) {
      if(type.indexOf("7")>=0) 	  postfix="rk.Fehlberg78";
      else                          postfix="rk.Fehlberg8";
    } else if((type.indexOf("dorm")>=0) || (type.indexOf("dopri")>=0)) {
      if (type.indexOf("8")>=0)     postfix="rk.Dopri853";
      else                          postfix="rk.Dopri5";
    } else if(type.indexOf("radau")>=0) {
      postfix="rk.Radau5";
    } else {
      System.err.println("There is no solver with this name "+type);
      return null;
    }
    try { setSolverClass(Class.forName(prefix + postfix)); } catch(Exception exc) { exc.printStackTrace(); }
    return prefix+postfix;
  }
  /**
   * Allocates a fresh state array filled from the fields and wraps a new solver in an
   * InterpolatorEventSolver bound to this ODE. The next step then runs initializeSolver because
   * __mustInitialize is set.
   */
  private void __instantiateSolver() { 
      __state = new double[4];
    __pushState();
    try { 
      // Needs a public no-argument constructor on the solver class; on failure __solver keeps its
      // earlier value and the exception is printed.
      __solver = (SolverEngine)__solverClass.getDeclaredConstructor().newInstance();
    } catch(Exception exc) { exc.printStackTrace(); }
      __eventSolver = new InterpolatorEventSolver(__solver,this);
    __mustInitialize = true;
  }
  @Override
public void setEnabled(boolean enable) { __isEnabled = enable; }
  @Override
public double getIndependentVariableValue() { return __eventSolver.getIndependentVariableValue(); }
  @Override
public double getInternalStepSize() { return __eventSolver.getInternalStepSize(); }
  @Override
public boolean isAccelerationIndependentOfVelocity() { return false; }
  @Override
public void initializeSolver() {
    __pushState();
    __eventSolver.initialize(dt);
    __eventSolver.setBestInterpolation(false);
    __eventSolver.setMaximumInternalSteps(10000);
    __eventSolver.removeAllEvents();
    if(_isEnabled_evolution1_Event1) __eventSolver.addEvent(new _ODE_evolution1_Event1()); 
    __eventSolver.setEstimateFirstStep(false); 
    __eventSolver.setEnableExceptions(false);
    __eventSolver.setTolerances(1e-05,1e-05);
    __mustReinitialize = true;
    __mustInitialize = false;
  }
  /**
   * Copies the fields into __state and flags reinitialization when any value differs. Edits made
   * while paused, such as a new v_c1, therefore restart the solver from the edited state.
   */
  private void __pushState() { 
    int i = 0; 
    if(__state[i]!=v_c1) __mustReinitialize = true;
    __state[i++] = v_c1; 
    if(__state[i]!=v_c2) __mustReinitialize = true;
    __state[i++] = v_c2; 
    if(__state[i]!=i_l) __mustReinitialize = true;
    __state[i++] = i_l; 
    if(__state[i]!=t) __mustReinitialize = true;
    __state[i++] = t; 
  }
  public void resetSolver() {__mustUserReinitialize = true; }
  public void automaticResetSolver() { __mustReinitialize = true; }
  /**
   * Unless errors are being ignored, prints the solver message and asks whether to continue. Yes
   * ignores every later error of this ODE, Cancel pauses, and No just continues. In every case the
   * solver reinitializes on the next step.
   */
  private void __errorAction() { 
    if(__ignoreErrors) return;
    System.err.println(__eventSolver.getErrorMessage());
    int __result = JOptionPane.showConfirmDialog(_view.getComponent(_simulation.getMainWindow()), Simulation.getEjsString("ODEError.Continue"), Simulation.getEjsString("Error"), JOptionPane.YES_NO_CANCEL_OPTION);
    if (__result==JOptionPane.YES_OPTION) __ignoreErrors = true; 
    else if (__result==JOptionPane.CANCEL_OPTION) _pause(); 
    __mustReinitialize = true;
  }
  @Override
public double step() { return __privateStep(false); }
  @Override
public double solverStep() { return __privateStep(true); }
  /**
   * Steps in this order: initialize if needed, apply dt and tolerances, push any edited fields,
   * reinitialize if flagged, step, and copy the state back. A disabled ODE or a dt of 0 returns 0
   * without touching any field. max selects maxStep instead of a regular step.
   */
  private double __privateStep(boolean max) {
      if(!__isEnabled) return 0.0;
      if(dt==0) return 0.0;
      if(__mustInitialize) initializeSolver();
      __eventSolver.setStepSize(dt);
      __eventSolver.setInternalStepSize(dt);
      __eventSolver.setMaximumInternalSteps(10000);
      __eventSolver.setTolerances(1e-05,1e-05);
      __pushState();
    // A user reset takes priority and also clears the automatic flag, so only one reinitialization
    // runs.
    if(__mustUserReinitialize) {
        __eventSolver.userReinitialize();
      __mustUserReinitialize = false;
      __mustReinitialize = false;
        if(__eventSolver.getErrorCode()!=InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
    } else if(__mustReinitialize) {
        __eventSolver.reinitialize();
      __mustReinitialize = false;
        if(__eventSolver.getErrorCode()!=InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
      }
      // The step size the solver reports is returned to the caller.
      double _dt = max ? __eventSolver.maxStep() : __eventSolver.step();
      
      int __i = 0; 
      // Copied back after the step so the view and the next __pushState see the new values,
      // including any reset made by an event action.
      v_c1 = __state[__i++];
      v_c2 = __state[__i++];
      i_l = __state[__i++];
      t = __state[__i++];
      if(__eventSolver.getErrorCode()!=InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
    return _dt;
  }
  @Override
public double[] getState() { return __state; }
  @Override
public void getRate (double[] _state, double[] _rate) {
    _rate[_rate.length-1] = 0.0; // Evolution variable
    int __i = 0; 
    double __v_c1=_state[__i++];
    double __v_c2=_state[__i++];
    double __i_l=_state[__i++];
    double __t=_state[__i++];
    // Piecewise-linear branch current: inside |v_c1| ≤ R_2/(R_1+R_2) it is −v_c1/R_2, outside it
    // is (v_c1 − sign)/R_1. With R_1=3 and R_2=1 the break is at 0.25: v_c1=0.1 gives −0.1 and
    // v_c1=0.5 gives (0.5−1)/3 ≈ −0.167. At 0.25 both pieces give −0.25, so the current is
    // continuous.
    if(Math.abs(__v_c1)<=(R_2/(R_1+R_2))) i_a = (-__v_c1/R_2); 
    else i_a = ((__v_c1-signum(__v_c1))/R_1); 
    // Same shape with R_3=0.5 and R_4=1: the break is at 1/1.5 ≈ 0.667, so v_c1=0.5 gives −0.5 and
    // v_c1=1 gives (1−1)/0.5 = 0.
    if(Math.abs(__v_c1)<=(R_4/(R_3+R_4))) i_b = (-__v_c1/R_4); 
    else i_b = ((__v_c1-signum(__v_c1))/R_3); 
    if(chuaBifVis) {
      // Points are kept only after t=100, which leaves out the start of each run, and only where
      // |dv_c1/dt| < 0.05, near a turning point of v_c1. The raster plots v_c1 against the swept
      // component's current value. getRate runs at every solver stage, so one turning point can
      // add several nearby points.
      if(__t>100.0) {
        if(Math.abs((((((__v_c2-__v_c1)/R)-i_a)-i_b)/C_1))<0.05) {
          if(componentString.equals("R")) {
            _view.chuaDataRaster.append(0, R, __v_c1);
          }
          else if(componentString.equals("R_1")) {
            _view.chuaDataRaster.append(0, R_1, __v_c1);
          }
          else if(componentString.equals("R_2")) {
            _view.chuaDataRaster.append(0, R_2, __v_c1);
          }
          else if(componentString.equals("R_3")) {
            _view.chuaDataRaster.append(0, R_3, __v_c1);
          }
          else if(componentString.equals("R_4")) {
            _view.chuaDataRaster.append(0, R_4, __v_c1);
          }
          else if(componentString.equals("C_1")) {
            _view.chuaDataRaster.append(0, C_1, __v_c1);
          }
          else if(componentString.equals("C_2")) {
            _view.chuaDataRaster.append(0, C_2, __v_c1);
          }
          else if(componentString.equals("L")) {
            _view.chuaDataRaster.append(0, L, __v_c1);
          }
        }
      }
      // Pauses once the swept component exceeds bifEnd; with bifStart 0.1, bifEnd 2.0 and step
      // 0.01 this comes after about 191 runs.
      if(componentString.equals("R")) { 
        if(R>bifEnd) {
          _pause(); 
        }
      }
      else {
      if(componentString.equals("R_1")) { 
        if(R_1>bifEnd) {
          _pause(); 
        }
      }
      else {
      if(componentString.equals("R_2")) { 
        if(R_2>bifEnd) {
          _pause(); 
        }
      }
      else {
      if(componentString.equals("R_3")) { 
        if(R_3>bifEnd) {
          _pause(); 
        }
      }
      else {
      if(componentString.equals("R_4")) { 
        if(R_4>bifEnd) {
          _pause(); 
        }
      }
      else {
      if(componentString.equals("C_1")) { 
        if(C_1>bifEnd) {
          _pause(); 
        }
      }
      else {
      if(componentString.equals("C_2")) { 
        if(C_2>bifEnd) {
          _pause(); 
        }
      }
      else {
      if(componentString.equals("L")) { 
        if(L>bifEnd) {
          _pause(); 
        }
      }
      }
      }
      }
      }
      }
      }
      }
    }
    // Derivative order must match the __state layout: v_c1, v_c2, i_l, t.
    __i = 0; 
    _rate[__i++] = (((((__v_c2-__v_c1)/R)-i_a)-i_b)/C_1);
    _rate[__i++] = ((((__v_c1-__v_c2)/R)+__i_l)/C_2);
    _rate[__i++] = (-__v_c2/L);
    _rate[__i++] = 1.0;
  }
    /**
     * State event that ends each bifurcation run at t=200.
     */
    private class _ODE_evolution1_Event1 implements StateEvent {
      @Override
    public int getTypeOfEvent() { return 0; }
      @Override
    public int getRootFindingMethod() { return 0; }
      @Override
    public int getMaxIterations() { return 100; }
      @Override
    public String toString() { return "chuaBifEvent"; }
      @Override
    public  double getTolerance() { return 1e-05; }
      
      @Override
    public double evaluate(double[] _state) { 
    int __i = 0;
    double __v_c1=_state[__i++];
    double __v_c2=_state[__i++];
    double __i_l=_state[__i++];
    double __t=_state[__i++];
    // In bifurcation mode the value crosses zero at t=200; otherwise it stays at 1, so the event
    // never fires.
    if(chuaBifVis) { 
      return 200.0-__t; // stop search at 200  
    }
    return 1.0;
  }
  
      @Override
    public boolean action() { 
    int __i = 0; 
    v_c1 = __state[__i++]; 
    v_c2 = __state[__i++]; 
    i_l = __state[__i++]; 
    t = __state[__i++]; 
        boolean result = userDefinedAction();
    __i = 0; 
    __state[__i++] = v_c1;
    __state[__i++] = v_c2;
    __state[__i++] = i_l;
    __state[__i++] = t;
        return result;
      }
      
      /**
       * Restarts the Chua circuit from its initial state at t=0 and adds step to the swept
       * component. With R swept from 0.1, successive runs use R = 0.1, 0.11, 0.12 and so on; any
       * other componentString leaves every parameter unchanged.
       */
      private boolean userDefinedAction() {
        t = 0.0; 
        v_c1 = 0.01; 
        v_c2 = 0.0; 
        i_l = 0.0; 
        i_a = 0.0; 
        i_b = 0.0; 
        if(componentString.equals("R")) { 
          R+=step; 
        }
        else {
        if(componentString.equals("R_1")) { 
          R_1+=step; 
        }
        else {
        if(componentString.equals("R_2")) { 
          R_2+=step; 
        }
        else {
        if(componentString.equals("R_3")) { 
          R_3+=step; 
        }
        else {
        if(componentString.equals("R_4")) { 
          R_4+=step; 
        }
        else {
        if(componentString.equals("C_1")) { 
          C_1+=step; 
        }
        else {
        if(componentString.equals("C_2")) { 
          C_2+=step; 
        }
        else {
        if(componentString.equals("L")) { 
          L+=step; 
        }
        }
        }
        }
        }
        }
        }
        }
    return true;
      }
      
    }
  }

/**
	*  
	*
	* The continuous state variables are:
	*    v_c
	*    v_c1
	*    i_l
	*    t
  * The continuous independent variable is: t
  * The continuous evolution variable is: t
  **/

  private class _ODE_evolution2 
  implements  EjsS_ODE, VelocityVerletSavvy
  { 
  /**
   * __state mirrors v_c, v_c1, i_l and t in that order.
   */
  private SolverEngine __solver = null;
    private InterpolatorEventSolver __eventSolver = null;
  private Class<?> __solverClass = null;
  private double[] __state = null;
  private boolean __ignoreErrors = false;
    private boolean __mustInitialize = true;
    private boolean __isEnabled = true;
  private boolean __mustUserReinitialize = false;
  private boolean __mustReinitialize = true;
  
  /**
   * Starts with CashKarp45 and registers under aroODE, the name _setPageEnabled uses for this ODE.
   */
  _ODE_evolution2() { 
    __solverClass = CashKarp45.class;
    __instantiateSolver();    _privateOdesList.put("aroODE",this);
    }
  @Override
public InterpolatorEventSolver getEventSolver() { return __eventSolver; }
  @Override
public void setSolverClass(Class<?> cls) { 
    __solverClass = cls;
    __instantiateSolver();
  }
  @Override
public String setSolverClass(String type) { 
    String prefix ="org.opensourcephysics.numerics.ode_solvers.";
    String postfix="";
    type = type.trim().toLowerCase();
    if(type.indexOf("euler")>=0) {
      if(type.indexOf("rich")>=0) postfix="rk.EulerRichardson";
      else                        postfix="rk.Euler";
    } else if(type.indexOf("verlet")>=0) {
      postfix="symplectic.VelocityVerlet";
    } else if(type.indexOf("runge")>=0) {
      postfix="rk.RK4";
    } else if(type.indexOf("rk4")>=0) {
      postfix="rk.RK4";
    } else if(type.indexOf("boga")>=0) {
      postfix="rk.BogackiShampine23";
    } else if(type.indexOf("cash")>=0) {
      postfix="rk.CashKarp45";
    } else if(type.indexOf("fehl")>=0) {
      if(type.indexOf("7")>=0) 	  postfix="rk.Fehlberg78";
      else                          postfix="rk.Fehlberg8";
    } else if((type.indexOf("dorm")>=0) || (type.indexOf("dopri")>=0)) {
      if (type.indexOf("8")>=0)     postfix="rk.Dopri853";
      else                          postfix="rk.Dopri5";
    } else if(type.indexOf("radau")>=0) {
      postfix="rk.Radau5";
    } else {
      System.err.println("There is no solver with this name "+type);
      return null;
    }
    try { setSolverClass(Class.forName(prefix + postfix)); } catch(Exception exc) { exc.printStackTrace(); }
    return prefix+postfix;
  }
  /**
   * Same set-up as the Chua ODE: a fresh state array filled from v_c, v_c1, i_l and t, and a new
   * solver that initializeSolver must prepare before the first step.
   */
  private void __instantiateSolver() { 
      __state = new double[4];
    __pushState();
    try { 
      __solver = (SolverEngine)__solverClass.getDeclaredConstructor().newInstance();
    } catch(Exception exc) { exc.printStackTrace(); }
      __eventSolver = new InterpolatorEventSolver(__solver,this);
    __mustInitialize = true;
  }
  @Override
public void setEnabled(boolean enable) { __isEnabled = enable; }
  @Override
public double getIndependentVariableValue() { return __eventSolver.getIndependentVariableValue(); }
  @Override
public double getInternalStepSize() { return __eventSolver.getInternalStepSize(); }
  @Override
public boolean isAccelerationIndependentOfVelocity() { return false; }
  @Override
public void initializeSolver() {
    __pushState();
    __eventSolver.initialize(dt);
    __eventSolver.setBestInterpolation(false);
    __eventSolver.setMaximumInternalSteps(10000);
    __eventSolver.removeAllEvents();
    if(_isEnabled_evolution2_Event1) __eventSolver.addEvent(new _ODE_evolution2_Event1()); 
    if(_isEnabled_evolution2_Event2) __eventSolver.addEvent(new _ODE_evolution2_Event2()); 
    __eventSolver.setEstimateFirstStep(false); 
    __eventSolver.setEnableExceptions(false);
    __eventSolver.setTolerances(1e-05,1e-05);
    __mustReinitialize = true;
    __mustInitialize = false;
  }
  /**
   * Flags reinitialization when any of v_c, v_c1, i_l or t was changed outside the solver, such as
   * by a preset button.
   */
  private void __pushState() { 
    int i = 0; 
    if(__state[i]!=v_c) __mustReinitialize = true;
    __state[i++] = v_c; 
    if(__state[i]!=v_c1) __mustReinitialize = true;
    __state[i++] = v_c1; 
    if(__state[i]!=i_l) __mustReinitialize = true;
    __state[i++] = i_l; 
    if(__state[i]!=t) __mustReinitialize = true;
    __state[i++] = t; 
  }
  public void resetSolver() {__mustUserReinitialize = true; }
  public void automaticResetSolver() { __mustReinitialize = true; }
  /**
   * Same choices as in the Chua ODE: Yes ignores later errors, Cancel pauses, and the solver
   * always reinitializes on the next step.
   */
  private void __errorAction() { 
    if(__ignoreErrors) return;
    System.err.println(__eventSolver.getErrorMessage());
    int __result = JOptionPane.showConfirmDialog(_view.getComponent(_simulation.getMainWindow()), Simulation.getEjsString("ODEError.Continue"), Simulation.getEjsString("Error"), JOptionPane.YES_NO_CANCEL_OPTION);
    if (__result==JOptionPane.YES_OPTION) __ignoreErrors = true; 
    else if (__result==JOptionPane.CANCEL_OPTION) _pause(); 
    __mustReinitialize = true;
  }
  @Override
public double step() { return __privateStep(false); }
  @Override
public double solverStep() { return __privateStep(true); }
  /**
   * Same step order as the Chua ODE; the copy-back writes v_c, v_c1, i_l and t.
   */
  private double __privateStep(boolean max) {
      if(!__isEnabled) return 0.0;
      if(dt==0) return 0.0;
      if(__mustInitialize) initializeSolver();
      __eventSolver.setStepSize(dt);
      __eventSolver.setInternalStepSize(dt);
      __eventSolver.setMaximumInternalSteps(10000);
      __eventSolver.setTolerances(1e-05,1e-05);
      __pushState();
    if(__mustUserReinitialize) {
        __eventSolver.userReinitialize();
      __mustUserReinitialize = false;
      __mustReinitialize = false;
        if(__eventSolver.getErrorCode()!=InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
    } else if(__mustReinitialize) {
        __eventSolver.reinitialize();
      __mustReinitialize = false;
        if(__eventSolver.getErrorCode()!=InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
      }
      double _dt = max ? __eventSolver.maxStep() : __eventSolver.step();
      
      int __i = 0; 
      v_c = __state[__i++];
      v_c1 = __state[__i++];
      i_l = __state[__i++];
      t = __state[__i++];
      if(__eventSolver.getErrorCode()!=InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
    return _dt;
  }
  @Override
public double[] getState() { return __state; }
  @Override
public void getRate (double[] _state, double[] _rate) {
    _rate[_rate.length-1] = 0.0; // Evolution variable
    int __i = 0; 
    double __v_c=_state[__i++];
    double __v_c1=_state[__i++];
    double __i_l=_state[__i++];
    double __t=_state[__i++];
    // In bifurcation mode this only checks for the end of the sweep; the firing event records the
    // raster points.
    if(autoBifVis) {
      if(componentString.equals("R")) { 
        if(R>bifEnd) {
          _pause(); 
        }
      }
      else {
      if(componentString.equals("v_init")) { 
        if(v_init>bifEnd) {
          _pause(); 
        }
      }
      else {
      if(componentString.equals("C_1")) { 
        if(C_1>bifEnd) {
          _pause(); 
        }
      }
      else {
      if(componentString.equals("C")) { 
        if(C>bifEnd) {
          _pause(); 
        }
      }
      else {
      if(componentString.equals("L")) { 
        if(L>bifEnd) {
          _pause(); 
        }
      }
      }
      }
      }
      }
    }
    __i = 0; 
    _rate[__i++] = (((v_init-__v_c)/(R*C)));
    _rate[__i++] = ((-__i_l/C_1));
    _rate[__i++] = ((__v_c1/L));
    _rate[__i++] = 1.0;
  }
    /**
     * Firing event: triggers when v_c and v_c1 differ by 1.
     */
    private class _ODE_evolution2_Event1 implements StateEvent {
      @Override
    public int getTypeOfEvent() { return 0; }
      @Override
    public int getRootFindingMethod() { return 0; }
      @Override
    public int getMaxIterations() { return 100; }
      @Override
    public String toString() { return "neonFire"; }
      @Override
    public  double getTolerance() { return 1e-05; }
      
      @Override
    public double evaluate(double[] _state) { 
    int __i = 0;
    double __v_c=_state[__i++];
    double __v_c1=_state[__i++];
    double __i_l=_state[__i++];
    double __t=_state[__i++];
    // Zero when |v_c − v_c1| = 1; for example v_c=1.0 and v_c1=0 give 0.
    return 1-Math.abs(__v_c-__v_c1);
  }
  
      @Override
    public boolean action() { 
    int __i = 0; 
    v_c = __state[__i++]; 
    v_c1 = __state[__i++]; 
    i_l = __state[__i++]; 
    t = __state[__i++]; 
        boolean result = userDefinedAction();
    __i = 0; 
    __state[__i++] = v_c;
    __state[__i++] = v_c1;
    __state[__i++] = i_l;
    __state[__i++] = t;
        return result;
      }
      
      /**
       * In bifurcation mode after t=100, records v_c at the firing against the swept value. It
       * then transfers charge: v_c drops by C_1/(C+C_1) and v_c1 rises by C/(C+C_1), so v_c − v_c1
       * falls by exactly 1 in exact arithmetic. With C=C_1=1, a firing at v_c=1, v_c1=0 leaves
       * both at 0.5.
       */
      private boolean userDefinedAction() {
        if(autoBifVis) {
          if(t>100.0) {
            if(componentString.equals("R")) { 
              _view.aroDataRaster.append(0, R, v_c);
            }
            else {
            if(componentString.equals("v_init")) { 
              _view.aroDataRaster.append(0, v_init, v_c);
            }
            else {
            if(componentString.equals("C_1")) { 
              _view.aroDataRaster.append(0, C_1, v_c);
            }
            else {
            if(componentString.equals("C")) { 
              _view.aroDataRaster.append(0, C, v_c);
            }
            else {
            if(componentString.equals("L")) { 
              _view.aroDataRaster.append(0, L, v_c);
            }
            }
            }
            }
            }
          }
        }
        v_c+=((-C_1)/(C+C_1));
        v_c1+=(C/(C+C_1));
    return true;
      }
      
    }
    /**
     * Ends each second-circuit bifurcation run at t=200 while autoBifVis is set; otherwise
     * evaluate stays at 1 and it never fires.
     */
    private class _ODE_evolution2_Event2 implements StateEvent {
      @Override
    public int getTypeOfEvent() { return 0; }
      @Override
    public int getRootFindingMethod() { return 0; }
      @Override
    public int getMaxIterations() { return 100; }
      @Override
    public String toString() { return "autoBifEvent"; }
      @Override
    public  double getTolerance() { return 1e-05; }
      
      @Override
    public double evaluate(double[] _state) { 
    int __i = 0;
    double __v_c=_state[__i++];
    double __v_c1=_state[__i++];
    double __i_l=_state[__i++];
    double __t=_state[__i++];
    if(autoBifVis) { 
      return 200.0-__t; // stop search at 200
    }
    return 1.0;
  }
  
      @Override
    public boolean action() { 
    int __i = 0; 
    v_c = __state[__i++]; 
    v_c1 = __state[__i++]; 
    i_l = __state[__i++]; 
    t = __state[__i++]; 
        boolean result = userDefinedAction();
    __i = 0; 
    __state[__i++] = v_c;
    __state[__i++] = v_c1;
    __state[__i++] = i_l;
    __state[__i++] = t;
        return result;
      }
      
      /**
       * Restarts the second circuit with every state variable at 0 and t=0, then adds step to the
       * swept component; v_init can be swept here, unlike in the Chua sweep.
       */
      private boolean userDefinedAction() {
        t = 0.0; 
        v_c1 = 0.0; 
        v_c = 0.0; 
        i_l = 0.0; 
        if(componentString.equals("R")) { 
          R+=step; 
        }
        else {
        if(componentString.equals("v_init")) { 
          v_init+=step; 
        }
        else {
        if(componentString.equals("C_1")) { 
          C_1+=step; 
        }
        else {
        if(componentString.equals("C")) { 
          C+=step; 
        }
        else {
        if(componentString.equals("L")) { 
          L+=step; 
        }
        }
        }
        }
        }
    return true;
      }
      
    }
  }

  /**
   * Once t passes plotWidth, each window slides to cover the last plotWidth time units, offset by
   * its shift; before that it stays at 0..plotWidth. With t=350, plotWidth=300 and shift1=−20,
   * plot 1 shows 30..330; with t=100 it shows 0..300.
   */
  public void _constraints1() {
    if((t-plotWidth)>0.0) {
      min1 = t-plotWidth+shift1;
      max1 = t+shift1;
      min2 = t-plotWidth+shift2;
      max2 = t+shift2;
    } else {
      min1 = 0.0;
      max1 = plotWidth;
      min2 = 0.0;
      max2 = plotWidth;
    }
  }

  /**
   * Returns an int, so v_c1 − signum(v_c1) in getRate subtracts exactly 1, 0 or −1.
   */
  public static final int signum(double a) {
    if(a>0.0)return 1;
    if(a==0.0)return 0;
    //else
    return-1;
  }

  /**
   * Switches to the plain Chua view. It pauses, sets the mode flags, restores the Chua defaults
   * and initial state, and clears the three traces. The second ODE is disabled before the Chua ODE
   * is enabled; both calls mark the solvers to reinitialize from the new fields.
   */
  public void _method_for_chuas_action() {
    {
      _pause();
      chuaVis = true;
      chuaBifVis = false;
      autoVis = false;
      autoBifVis = false;

      /**
	    * Chua's Circuit Initial Conditions
	    * 
	    * R   =  1.0/G
	    * C_1  =  capacitance for capacitor C1
	    * C_2  =  capacitance for capacitor C2
	    * R_1  =  resistance for nonlinear resistor h(v_c1)
	    * R_2 =  resistance for nonlinear resistor h(v_c1)
	    * R_3 =  resistance for nonlinear resistor g(v_c1)
	    * R_4 =  resistance for nonlinear resistor g(v_c1)
	    * 
	    */
	    
      R = 0.7;
      R_1 = 3.0;
      R_2 = 1.0;
      R_3 = 0.5;
      R_4 = 1.0;
      L = 0.5;
      C_1 = 1.0;
      C_2 = 2.0;
      plotWidth = 300.0;

      /**
	    * Chua's Circuit Initial values for the voltage (v_c1, v_c2) and current (i_l) variables.
	    * 
	    * I_a: the current across nonlinear resistor h(v_c1) (dummy variable)
	    * I_b: the current across nonlinear resistor g(v_c1) (dummy variable)
	    */
	    
      v_c1 = 0.01;
      v_c2 = 0.0;
      t = 0.0;
      shift1 = 0.0;
      shift2 = 0.0;
      i_l = 0.0;
      i_a = 0.0;
      i_b = 0.0;

      _view.chuaV_c1.clear();
      _view.chuaV_c2.clear();
      _view.chuaVPhase.clear();

      _setPageEnabled("aroODE",false);
      _setPageEnabled("chuaODE",true);
    }
  }

  /**
   * Switches to the second circuit's time-trace mode with its own defaults and a 30-unit plot
   * window instead of 300, then disables the Chua ODE and enables the second ODE.
   */
  public void _method_for_auto_action() {
    {
      _pause();
      chuaVis = false;
      chuaBifVis = false;
      autoVis = true;
      autoBifVis = false;

      /*
	    * - C_1  =  Capacitor C2
	    * - C    =  Capacitor C1
	    * - L    =  Inductance for inductor L
	    * - R    =  Decharging/recharging resistor
	    * - v_init   =  Initial voltage of C2
	    */
	    
      R = 1.0;
      L = 0.09;
      C = 1.0;
      C_1 = 1.0;
      plotWidth = 30.0;
      v_c = 0.0;
      v_c1 = 0.0;
      v_init = 1.2;
      t = 0.0;
      shift1 = 0.0;
      shift2 = 0.0;
      i_l = 0.0;

      _view.aroV_c.clear();
      _view.aroV_c1.clear();
      _view.aroVPhase.clear();

      _setPageEnabled("chuaODE",false);
      _setPageEnabled("aroODE",true);
    }
  }

  /**
   * Starts a Chua sweep over R from bifStart with the other components at their defaults and
   * clears the raster. componentString is forced back to R, so another component has to be chosen
   * afterward.
   */
  public void _method_for_chuasBif_action() {
    {
      _pause();
      chuaVis = false;
      chuaBifVis = true;
      autoVis = false;
      autoBifVis = false;
      componentString = "R";
      R = bifStart;
      R_1 = 3.0;
      R_2 = 1.0;
      R_3 = 0.5;
      R_4 = 1.0;
      L = 0.5;
      C_1 = 1.0;
      C_2 = 2.0;
      v_c1 = 0.01;
      v_c2 = 0.0;
      t = 0.0;
      i_l = 0.0;
      i_a = 0.0;
      i_b = 0.0;

      _view.chuaDataRaster.clear();

      _setPageEnabled("aroODE",false);
      _setPageEnabled("chuaODE",true);
    }
  }

  /**
   * Starts a sweep of the second circuit over R from bifStart, with the state at 0, the other
   * components at their defaults and the raster cleared.
   */
  public void _method_for_autoBif_action() {
    {
      _pause();
      chuaVis = false;
      chuaBifVis = false;
      autoVis = false;
      autoBifVis = true;
      componentString = "R";
      R = bifStart;
      L = 0.09;
      C = 1.0;
      C_1 = 1.0;
      v_c = 0.0;
      v_c1 = 0.0;
      v_init = 1.2;
      t = 0.0;
      i_l = 0.0;

      _view.aroDataRaster.clear();

      _setPageEnabled("chuaODE",false);
      _setPageEnabled("aroODE",true);
    }
  }

  /**
   * The preset buttons apply only in the two time-trace modes.
   */
  public boolean _method_for_presets_visible() {
    return(chuaVis)||(autoVis);
  }

  /**
   * Preset: restores the default Chua values and initial state and clears the traces, without
   * switching ODE pages.
   */
  public void _method_for_chua1_action() {
    {
      _pause();
      R = 0.7;
      R_1 = 3.0;
      R_2 = 1.0;
      R_3 = 0.5;
      R_4 = 1.0;
      L = 0.5;
      C_1 = 1.0;
      C_2 = 2.0;
      v_c1 = 0.01;
      v_c2 = 0.0;
      t = 0.0;
      shift1 = 0.0;
      shift2 = 0.0;
      i_l = 0.0;
      i_a = 0.0;
      i_b = 0.0;

      _view.chuaV_c1.clear();
      _view.chuaV_c2.clear();
      _view.chuaVPhase.clear();
    }
  }

  /**
   * Same reset as the first preset, but with R=0.728 and C_2=5.
   */
  public void _method_for_chua2_action() {
    {
      _pause();
      R = 0.728;
      R_1 = 3.0;
      R_2 = 1.0;
      R_3 = 0.5;
      R_4 = 1.0;
      L = 0.5;
      C_1 = 1.0;
      C_2 = 5.0;
      v_c1 = 0.01;
      v_c2 = 0.0;
      t = 0.0;
      shift1 = 0.0;
      shift2 = 0.0;
      i_l = 0.0;
      i_a = 0.0;
      i_b = 0.0;

      _view.chuaV_c1.clear();
      _view.chuaV_c2.clear();
      _view.chuaVPhase.clear();
    }
  }

  /**
   * Same reset as the first preset, but with R=0.768 and C_2=5.
   */
  public void _method_for_chua3_action() {
    {
      _pause();
      R = 0.768;
      R_1 = 3.0;
      R_2 = 1.0;
      R_3 = 0.5;
      R_4 = 1.0;
      L = 0.5;
      C_1 = 1.0;
      C_2 = 5.0;
      v_c1 = 0.01;
      v_c2 = 0.0;
      t = 0.0;
      shift1 = 0.0;
      shift2 = 0.0;
      i_l = 0.0;
      i_a = 0.0;
      i_b = 0.0;

      _view.chuaV_c1.clear();
      _view.chuaV_c2.clear();
      _view.chuaVPhase.clear();
    }
  }

  /**
   * Resets the second circuit's defaults and traces; unlike the Chua presets it does not pause
   * first.
   */
  public void _method_for_auto1_action() {
    {
      R = 1.0;
      L = 0.09;
      C = 1.0;
      C_1 = 1.0;
      v_c = 0.0;
      v_c1 = 0.0;
      v_init = 1.2;
      t = 0.0;
      shift1 = 0.0;
      shift2 = 0.0;
      i_l = 0.0;

      _view.aroV_c.clear();
      _view.aroV_c1.clear();
      _view.aroVPhase.clear();
    }
  }

  public boolean _method_for_plotSliders_visible() {
    return(chuaVis)||(autoVis);
  }

  /**
   * The lowest shift is plotWidth − t, which puts the window start at t − plotWidth + shift = 0;
   * for example t=350 and plotWidth=300 give −50.
   */
  public double _method_for_plotShift_minimum() {
    return(-t)+(plotWidth);
  }

  /**
   * The shift slider can be edited only while paused.
   */
  public boolean _method_for_plotShift_enabled() {
    return _isPaused();
  }

  /**
   * Visible exactly when _constraints1 takes its sliding branch, the only branch that applies the
   * shifts.
   */
  public boolean _method_for_plotShift_visible() {
    return(t-plotWidth)>0.0;
  }

  /**
   * Same lower limit as the first shift slider, applied to shift2.
   */
  public double _method_for_plotShift2_minimum() {
    return(-t)+(plotWidth);
  }

  public boolean _method_for_plotShift2_enabled() {
    return _isPaused();
  }

  public boolean _method_for_plotShift2_visible() {
    return(t-plotWidth)>0.0;
  }

  public void _method_for_playPauseButton_actionOn() {
    _play();
  }

  public void _method_for_playPauseButton_actionOff() {
    _pause();
  }

  public void _method_for_resetButton_action() {
    _reset();
  }

  public boolean _method_for_bifCompLabel_visible() {
    return(chuaBifVis)||(autoBifVis);
  }

  /**
   * The component choice can be edited only while paused.
   */
  public boolean _method_for_chuaComponents_editable() {
    return _isPaused();
  }

  /**
   * After a new component is chosen, sets it to bifStart and every other Chua component to its
   * default, so each sweep starts from the same baseline. C and v_init are left unchanged.
   */
  public void _method_for_chuaComponents_action() {
    {
      if(componentString.equals("R")) {
        R = bifStart;
        R_1 = 3.0;
        R_2 = 1.0;
        R_3 = 0.5;
        R_4 = 1.0;
        L = 0.5;
        C_1 = 1.0;
        C_2 = 2.0;
      }

      else if(componentString.equals("R_1")) {
        R = 0.7;
        R_1 = bifStart;
        R_2 = 1.0;
        R_3 = 0.5;
        R_4 = 1.0;
        L = 0.5;
        C_1 = 1.0;
        C_2 = 2.0;
      }

      else if(componentString.equals("R_2")) {
        R = 0.7;
        R_1 = 3.0;
        R_2 = bifStart;
        R_3 = 0.5;
        R_4 = 1.0;
        L = 0.5;
        C_1 = 1.0;
        C_2 = 2.0;
      }

      else if(componentString.equals("R_3")) {
        R = 0.7;
        R_1 = 3.0;
        R_2 = 1.0;
        R_3 = bifStart;
        R_4 = 1.0;
        L = 0.5;
        C_1 = 1.0;
        C_2 = 2.0;
      }

      else if(componentString.equals("R_4")) {
        R = 0.7;
        R_1 = 3.0;
        R_2 = 1.0;
        R_3 = 0.5;
        R_4 = bifStart;
        L = 0.5;
        C_1 = 1.0;
        C_2 = 2.0;
      }

      else if(componentString.equals("C_1")) {
        R = 0.7;
        R_1 = 3.0;
        R_2 = 1.0;
        R_3 = 0.5;
        R_4 = 1.0;
        L = 0.5;
        C_1 = bifStart;
        C_2 = 2.0;
      }

      else if(componentString.equals("C_2")) {
        R = 0.7;
        R_1 = 3.0;
        R_2 = 1.0;
        R_3 = 0.5;
        R_4 = 1.0;
        L = 0.5;
        C_1 = 1.0;
        C_2 = bifStart;
      }

      else if(componentString.equals("L")) {
        R = 0.7;
        R_1 = 3.0;
        R_2 = 1.0;
        R_3 = 0.5;
        R_4 = 1.0;
        L = bifStart;
        C_1 = 1.0;
        C_2 = 2.0;
      }
    }
  }

  /**
   * Same idea for the second circuit: the chosen component gets bifStart and R, C_1, C, L and
   * v_init otherwise return to their defaults.
   */
  public void _method_for_autoComponents_action() {
    {
      if(componentString.equals("R")) {
        R = bifStart;
        C_1 = 1.0;
        C = 1.0;
        L = 0.09;
        v_init = 1.2;
      }

      else if(componentString.equals("v_init")) {
        R = 1.0;
        C_1 = 1.0;
        C = 1.0;
        L = 0.09;
        v_init = bifStart;
      }

      else if(componentString.equals("C_1")) {
        R = 1.0;
        C_1 = bifStart;
        C = 1.0;
        L = 0.09;
        v_init = 1.2;
      }

      else if(componentString.equals("C")) {
        R = 1.0;
        C_1 = 1.0;
        C = bifStart;
        L = 0.09;
        v_init = 1.2;
      }

      else if(componentString.equals("L")) {
        R = 1.0;
        C_1 = 1.0;
        C = 1.0;
        L = bifStart;
        v_init = 1.2;
      }
    }
  }

  public boolean _method_for_lowerLabel_visible() {
    return(chuaBifVis)||(autoBifVis);
  }

  /**
   * After bifStart is edited, moves only the swept component to the new value and leaves the rest.
   * The names cover components of both circuits.
   */
  public void _method_for_lowerField_action() {
    {
      if(componentString.equals("R")) {
        R = bifStart;
      }

      else if(componentString.equals("R_1")) {
        R_1 = bifStart;
      }

      else if(componentString.equals("R_2")) {
        R_2 = bifStart;
      }

      else if(componentString.equals("R_3")) {
        R_3 = bifStart;
      }

      else if(componentString.equals("R_4")) {
        R_4 = bifStart;
      }

      else if(componentString.equals("C")) {
        C = bifStart;
      }

      else if(componentString.equals("C_1")) {
        C_1 = bifStart;
      }

      else if(componentString.equals("C_2")) {
        C_2 = bifStart;
      }

      else if(componentString.equals("L")) {
        L = bifStart;
      }

      else if(componentString.equals("v_init")) {
        v_init = bifStart;
      }
    }
  }

  public boolean _method_for_lowerField_visible() {
    return(chuaBifVis)||(autoBifVis);
  }

  public boolean _method_for_upperLabel_visible() {
    return(chuaBifVis)||(autoBifVis);
  }

  public boolean _method_for_upperField_visible() {
    return(chuaBifVis)||(autoBifVis);
  }

  public boolean _method_for_stepLabel_visible() {
    return(chuaBifVis)||(autoBifVis);
  }

  public boolean _method_for_stepField_visible() {
    return(chuaBifVis)||(autoBifVis);
  }

  /**
   * The Chua parameter panel shows in both Chua modes.
   */
  public boolean _method_for_chuaParameters_visible() {
    return(chuaVis)||(chuaBifVis);
  }

  /**
   * The second circuit's parameter panel shows in both of its modes.
   */
  public boolean _method_for_aroParameters_visible() {
    return(autoVis)||(autoBifVis);
  }

static {
// Assigns the inherited __translatorUtil once, when the class loads.
__translatorUtil = new TranslatorUtil();
}

} // End of class

// End of file
