/*
 * Stand-in for the EJS runtime, written for the Chaotic Electrical Circuits Explorer: not the real library.
 * The view's control: its elements, a table of variables that the view fills from the model, the bindings of
 * element properties to variables and to %target.method()% expressions, and the actions that elements run.
 */
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.Simulation;
import org.opensourcephysics.tools.ResourceLoader;

public abstract class EjsControl {
  private static int defaultScreen = 0;

  private final Simulation simulation;
  private final String replaceName;
  // Targets and elements are added while the view is made, before the simulation's thread or the event thread use them
  private final Map<String,Object> targets = new LinkedHashMap<String,Object>();
  private final Map<String,ControlElement> elements = new LinkedHashMap<String,ControlElement>();
  private final Map<String,Object> variables = new ConcurrentHashMap<String,Object>();
  private final Map<String,Object[]> calls = new ConcurrentHashMap<String,Object[]>(); // call -> {target, method}
  private final Set<String> listened = ConcurrentHashMap.newKeySet();
  private final AtomicBoolean refreshPending = new AtomicBoolean();
  private volatile boolean updateSimulation = true;

  public EjsControl(Simulation simulation, String replaceName, Frame replaceOwnerFrame) {
    this.simulation = simulation;
    this.replaceName = replaceName;
  }

  /** Copies the model's values into the variables */
  public abstract void propagateValues();

  /** Copies a variable that the user changed into the model */
  public abstract void read(String variable);

  /** The screen that windows are placed on */
  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  public static int getDefaultScreen() { return defaultScreen; }

  public Simulation getSimulation() { return simulation; }

  /** The name of the window that is replaced by a pane for the caller's window, or null */
  public String getReplaceName() { return replaceName; }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  public ControlElement addElement(ControlElement element, String name) {
    elements.put(name, element);
    element.setControl(this, name);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public Component getComponent(String name) { return elements.get(name).getComponent(); }

  /** A change of this variable in the view is read into the model */
  public void addListener(String variable) { listened.add(variable); }

  public void setValue(String variable, double value) { variables.put(variable, value); }

  public void setValue(String variable, boolean value) { variables.put(variable, value); }

  public void setValue(String variable, String value) { variables.put(variable, value); }

  public double getDouble(String variable) { return ControlElement.toDouble(variables.get(variable)); }

  public String getString(String variable) { return String.valueOf(variables.get(variable)); }

  public boolean getBoolean(String variable) { return ControlElement.toBoolean(variables.get(variable)); }

  /** Whether changes made in the view reach the model */
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  /** Images are looked for at the codebase too */
  public void setUserCodebase(URL codebase) { ResourceLoader.addSearchPath(codebase.getPath()); }

  public void initialize() { propagateValues(); }

  /** Takes the model's values: trails take their point now, widgets are refreshed on the event thread */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.collectData();
    if (refreshPending.compareAndSet(false, true)) SwingUtilities.invokeLater(() -> {
      refreshPending.set(false);
      for (ControlElement element : elements.values()) element.refresh();
    });
  }

  public void reset() {
    for (ControlElement element : elements.values()) element.reset();
  }

  /** The stand-in has no Elements menu to add the entries to */
  public void addElementsMenuEntries() {}

  boolean hasVariable(String name) { return variables.containsKey(name); }

  /** The value of a variable, or of a target's method written "target.method()" */
  Object evaluate(String binding) {
    return binding.endsWith(")") ? invoke(binding) : variables.get(binding);
  }

  /** Runs "target.method()", or "method()" on the first target that has it */
  Object invoke(String call) {
    if (call == null) return null;
    try {
      Object[] targetAndMethod = calls.get(call);
      if (targetAndMethod == null) calls.put(call, targetAndMethod = find(call.substring(0, call.indexOf('('))));
      return ((Method) targetAndMethod[1]).invoke(targetAndMethod[0]);
    } catch (Exception exc) {
      exc.printStackTrace();
      return null;
    }
  }

  private Object[] find(String name) throws NoSuchMethodException {
    int dot = name.indexOf('.');
    for (String targetName : dot > 0 ? Collections.singletonList(name.substring(0, dot)) : targets.keySet()) {
      Object target = targets.get(targetName);
      for (Method method : target.getClass().getMethods()) {
        if (method.getName().equals(name.substring(dot + 1)) && method.getParameterTypes().length == 0) return new Object[] { target, method };
      }
    }
    throw new NoSuchMethodException(name);
  }

  /** The user changed a variable in the view */
  void variableChanged(String variable, Object value) {
    variables.put(variable, value);
    if (updateSimulation && listened.contains(variable)) read(variable);
  }
}
