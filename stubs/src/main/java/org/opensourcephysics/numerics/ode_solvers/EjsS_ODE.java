/*
 * Stand-in for Open Source Physics, written for the Chaotic Electrical Circuits Explorer: not the real library.
 * An ODE of an EJS model: its state, the independent variable last, and its rates.
 */
package org.opensourcephysics.numerics.ode_solvers;

public interface EjsS_ODE {
  double[] getState();

  void getRate(double[] state, double[] rate);

  InterpolatorEventSolver getEventSolver();

  void setSolverClass(Class<?> solverClass);

  String setSolverClass(String solverName);

  void setEnabled(boolean enabled);

  double getIndependentVariableValue();

  double getInternalStepSize();

  void initializeSolver();

  double step();

  double solverStep();
}
