/*
 * Stand-in for the EJS runtime, written for the Chaotic Electrical Circuits Explorer: not the real library.
 * A slider over a range of doubles.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

public class JSliderDouble extends JSlider {
  private static final int TICKS = 1000;
  private double minimum = 0, maximum = 1, doubleValue = 0;

  public JSliderDouble() { super(0, TICKS, 0); }

  public void setDoubleMinimum(double minimum) {
    this.minimum = minimum;
    setDoubleValue(doubleValue);
  }

  public void setDoubleMaximum(double maximum) {
    this.maximum = maximum;
    setDoubleValue(doubleValue);
  }

  public void setDoubleValue(double value) {
    super.setValue(maximum > minimum ? (int) Math.round((value - minimum) / (maximum - minimum) * TICKS) : TICKS);
    doubleValue = value;
  }

  /** The user moved the slider */
  @Override
  public void setValue(int value) {
    doubleValue = minimum + (maximum - minimum) * value / TICKS;
    super.setValue(value);
  }

  public double getDoubleValue() { return doubleValue; }
}
