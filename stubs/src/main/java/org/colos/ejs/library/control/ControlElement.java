/*
 * Stand-in for the EJS runtime, written for the Chaotic Electrical Circuits Explorer: not the real library.
 * An element of the view: its properties, written as literals, as a variable's name or as %binding%, and its actions.
 */
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

public abstract class ControlElement {
  private static final Set<String> TEXT_PROPERTIES = new HashSet<String>(Arrays.asList("text", "title", "titleX", "titleY",
      "options", "format", "image", "imageOn", "imageOff", "layout", "position", "alignment", "borderType", "size",
      "location", "parent", "background"));
  private static final Set<String> ACTION_PROPERTIES = new HashSet<String>(Arrays.asList("action", "actionOn", "actionOff",
      "_ejs_SecondAction_"));

  protected EjsControl control;
  protected String name;
  private String position = "center";
  private final Map<String,String> bindings = new ConcurrentHashMap<String,String>(); // property -> variable or call
  private final Map<String,Object> shown = new HashMap<String,Object>(); // property -> the bound value last applied
  private final Map<String,String> actions = new HashMap<String,String>();

  /** The Swing object, or the drawable, of this element */
  public abstract Object getObject();

  /** The Swing component of this element, or null */
  public Component getComponent() { return getObject() instanceof Component ? (Component) getObject() : null; }

  final void setControl(EjsControl control, String name) {
    this.control = control;
    this.name = name;
    created();
  }

  /** Called once the element has its control and name */
  protected void created() {}

  public ControlElement setProperty(String property, String value) {
    if (ACTION_PROPERTIES.contains(property)) {
      actions.put(property, value);
      return this;
    }
    boolean expression = value.length() > 1 && value.startsWith("%") && value.endsWith("%");
    if (expression || (!TEXT_PROPERTIES.contains(property) && control.hasVariable(value))) {
      onEventThread(() -> {
        bindings.put(property, expression ? value.substring(1, value.length() - 1) : value);
        shown.remove(property);
        refresh(property);
      });
    } else {
      onEventThread(() -> {
        bindings.remove(property);
        apply(property, value);
      });
    }
    return this;
  }

  /** Shows a property's value: the literal text, or the value of its binding */
  protected void apply(String property, Object value) {
    Component component = getComponent();
    if ("parent".equals(property)) control.getElement(value.toString()).addChild(this);
    else if ("position".equals(property)) position = value.toString();
    else if ("visible".equals(property)) {
      component.setVisible(toBoolean(value));
      Container parent = component.getParent();
      if (parent != null) {
        parent.revalidate();
        parent.repaint();
      }
    }
    else if ("text".equals(property)) {
      if (component instanceof JLabel) ((JLabel) component).setText(value.toString());
      else ((AbstractButton) component).setText(value.toString());
    }
    else if ("enabled".equals(property)) component.setEnabled(toBoolean(value));
    else if ("size".equals(property)) {
      int[] size = pair(value);
      component.setPreferredSize(new Dimension(size[0], size[1]));
    }
    else if ("background".equals(property)) {
      try {
        component.setBackground((Color) Color.class.getField(value.toString()).get(null));
      } catch (Exception exc) {
        System.err.println("Unknown color " + value);
      }
    }
  }

  /** Adds a child's component, at its position where the layout has positions */
  protected void addChild(ControlElement child) { add((Container) getComponent(), child); }

  protected static void add(Container container, ControlElement child) {
    if (container.getLayout() instanceof BorderLayout) {
      container.add(child.getComponent(), Character.toUpperCase(child.position.charAt(0)) + child.position.substring(1).toLowerCase());
    }
    else container.add(child.getComponent()); // a menu adds to its popup here
    container.revalidate();
  }

  /** The current value of a bound property, or null */
  protected Object valueOf(String property) {
    String binding = bindings.get(property);
    return binding == null ? null : control.evaluate(binding);
  }

  /** Applies the bound values that changed: on the event thread */
  protected void refresh() {
    for (String property : bindings.keySet()) refresh(property);
  }

  private void refresh(String property) {
    Object value = valueOf(property);
    if (value != null && !value.equals(shown.get(property))) {
      shown.put(property, value);
      apply(property, value);
    }
  }

  /** Takes the data of a view update: on the thread that updates */
  protected void collectData() {}

  /** Returns to the initial state when the view is reset */
  protected void reset() {}

  /** The user changed the element's variable: the model reads it, then the element's actions run */
  protected void userChanged(Object value) {
    shown.put("variable", value);
    String variable = bindings.get("variable");
    if (variable != null) control.variableChanged(variable, value);
    runActions("action");
  }

  /** Runs the action of the property, then the second action that updates the view */
  protected void runActions(String actionProperty) {
    control.invoke(actions.get(actionProperty));
    control.invoke(actions.get("_ejs_SecondAction_"));
  }

  protected static void onEventThread(Runnable runnable) {
    if (SwingUtilities.isEventDispatchThread()) runnable.run();
    else SwingUtilities.invokeLater(runnable);
  }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
  }

  /** Two whole numbers written "a,b" */
  protected static int[] pair(Object value) {
    String[] parts = value.toString().split(",");
    return new int[] { Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()) };
  }

  protected static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString().trim());
  }
}
