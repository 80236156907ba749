/*
 * Stand-in for the EJS runtime, written for the Chaotic Electrical Circuits Explorer: not the real library.
 * A button with two states: while its variable is true it shows imageOn and runs actionOn, else imageOff and actionOff.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.Icon;

import org.opensourcephysics.tools.ResourceLoader;

public class ControlTwoStateButton extends ControlButton {
  private boolean state = true;
  private Icon imageOn, imageOff;

  @Override
  protected String actionProperty() { return state ? "actionOn" : "actionOff"; }

  @Override
  protected void apply(String property, Object value) {
    if ("variable".equals(property)) state = toBoolean(value);
    else if ("imageOn".equals(property)) imageOn = ResourceLoader.getIcon(value.toString());
    else if ("imageOff".equals(property)) imageOff = ResourceLoader.getIcon(value.toString());
    else {
      super.apply(property, value);
      return;
    }
    button.setIcon(state ? imageOn : imageOff);
  }
}
