/*
 * Stand-in for Open Source Physics, written for the Chaotic Electrical Circuits Explorer: not the real library.
 * The Cash-Karp embedded Runge-Kutta pair: a fifth order step with the difference to the fourth order one as its error.
 */
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.opensourcephysics.numerics.ode_solvers.EjsS_ODE;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

public class CashKarp45 implements SolverEngine {
  private static final double[][] A = {
    {},
    { 1.0 / 5 },
    { 3.0 / 40, 9.0 / 40 },
    { 3.0 / 10, -9.0 / 10, 6.0 / 5 },
    { -11.0 / 54, 5.0 / 2, -70.0 / 27, 35.0 / 27 },
    { 1631.0 / 55296, 175.0 / 512, 575.0 / 13824, 44275.0 / 110592, 253.0 / 4096 } };
  private static final double[] B5 = { 37.0 / 378, 0, 250.0 / 621, 125.0 / 594, 0, 512.0 / 1771 };
  private static final double[] B4 = { 2825.0 / 27648, 0, 18575.0 / 48384, 13525.0 / 55296, 277.0 / 14336, 1.0 / 4 };

  private double[][] rates = new double[6][0];
  private double[] stage = new double[0];

  public CashKarp45() {}

  public int getOrder() { return 4; }

  public void step(EjsS_ODE ode, double[] state, double h, double[] result, double[] error) {
    int n = state.length;
    if (stage.length != n) {
      rates = new double[6][n];
      stage = new double[n];
    }
    for (int s = 0; s < 6; s++) {
      for (int i = 0; i < n; i++) {
        double sum = 0;
        for (int j = 0; j < s; j++) sum += A[s][j] * rates[j][i];
        stage[i] = state[i] + h * sum;
      }
      ode.getRate(stage, rates[s]);
    }
    for (int i = 0; i < n; i++) {
      double fifth = 0, fourth = 0;
      for (int s = 0; s < 6; s++) {
        fifth += B5[s] * rates[s][i];
        fourth += B4[s] * rates[s][i];
      }
      result[i] = state[i] + h * fifth;
      error[i] = h * (fifth - fourth);
    }
  }
}
