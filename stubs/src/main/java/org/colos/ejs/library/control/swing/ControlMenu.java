/*
 * Stand-in for the EJS runtime, written for the Chaotic Electrical Circuits Explorer: not the real library.
 * A menu of a menu bar.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JMenu;
import javax.swing.SwingConstants;

import org.colos.ejs.library.control.ControlElement;

public class ControlMenu extends ControlElement {
  private final JMenu menu = new JMenu();

  @Override
  public Object getObject() { return menu; }

  @Override
  protected void apply(String property, Object value) {
    if ("alignment".equals(property)) {
      try {
        menu.setHorizontalAlignment(SwingConstants.class.getField(value.toString().toUpperCase()).getInt(null));
      } catch (Exception exc) {
        System.err.println("Unknown alignment " + value);
      }
    }
    else super.apply(property, value);
  }
}
