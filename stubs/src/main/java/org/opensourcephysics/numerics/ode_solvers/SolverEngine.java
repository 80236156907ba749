/*
 * Stand-in for Open Source Physics, written for the Chaotic Electrical Circuits Explorer: not the real library.
 * A one-step method with an estimate of its local error. Made by reflection through a public no-argument constructor.
 */
package org.opensourcephysics.numerics.ode_solvers;

public interface SolverEngine {
  /** The order of the error estimate: the error shrinks as the step size to this power plus one */
  int getOrder();

  /** One step of size h from the state: writes the new state, and the estimated local error of each component */
  void step(EjsS_ODE ode, double[] state, double h, double[] result, double[] error);
}
