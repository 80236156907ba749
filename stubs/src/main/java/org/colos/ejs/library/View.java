/*
 * Stand-in for the EJS runtime, written for the Chaotic Electrical Circuits Explorer: not the real library.
 * What a Simulation and the model ask of a view.
 */
package org.colos.ejs.library;

import java.awt.Component;

public interface View {
  /** The Swing component of the named element (the content of a window) */
  Component getComponent(String name);

  /** Takes the model's values and shows them */
  void update();

  /** Returns every element to its initial state: trails and rasters are emptied */
  void reset();
}
