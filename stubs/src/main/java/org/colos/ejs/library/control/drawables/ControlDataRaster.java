/*
 * Stand-in for the EJS runtime, written for the Chaotic Electrical Circuits Explorer: not the real library.
 * A data raster: the program appends its points; it shows those within its minimum and maximum X and Y.
 */
package org.colos.ejs.library.control.drawables;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display2d.DataRaster;

public class ControlDataRaster extends ControlElement {
  private final DataRaster raster = new DataRaster();

  @Override
  public Object getObject() { return raster; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "minimumX": raster.setMinimumX(toDouble(value)); break;
      case "maximumX": raster.setMaximumX(toDouble(value)); break;
      case "minimumY": raster.setMinimumY(toDouble(value)); break;
      case "maximumY": raster.setMaximumY(toDouble(value)); break;
      default: super.apply(property, value);
    }
  }

  @Override
  protected void reset() { raster.clear(); }
}
