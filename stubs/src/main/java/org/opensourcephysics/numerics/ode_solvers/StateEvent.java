/*
 * Stand-in for Open Source Physics, written for the Chaotic Electrical Circuits Explorer: not the real library.
 * A state event: it happens where its value, positive before, becomes zero or negative.
 */
package org.opensourcephysics.numerics.ode_solvers;

public interface StateEvent {
  /** The program uses type 0 only: positive before, zero or negative after */
  int getTypeOfEvent();

  /** The program uses method 0 only: bisection */
  int getRootFindingMethod();

  int getMaxIterations();

  double getTolerance();

  double evaluate(double[] state);

  /** Runs at the event; it may change the state */
  boolean action();
}
