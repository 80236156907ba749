/*
 * Stand-in for the EJS runtime, written for the Chaotic Electrical Circuits Explorer: not the real library.
 * A trail: at each update of the view it takes the point (inputX, inputY).
 */
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementTrail;

public class ControlTrail2D extends ControlElement {
  private final ElementTrail trail = new ElementTrail();

  @Override
  public Object getObject() { return trail; }

  @Override
  protected void apply(String property, Object value) {
    if ("norepeat".equals(property)) trail.setNoRepeat(toBoolean(value));
    else super.apply(property, value);
  }

  @Override
  protected void collectData() {
    Object x = valueOf("inputX"), y = valueOf("inputY");
    if (x != null && y != null) trail.addPoint(toDouble(x), toDouble(y));
  }

  @Override
  protected void reset() { trail.clear(); }
}
