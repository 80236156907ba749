/*
 * Stand-in for Open Source Physics, written for the Chaotic Electrical Circuits Explorer: not the real library.
 * Advances an ODE's own state by a step through adaptive internal steps of a solver engine, within the tolerances.
 * After each internal step it looks for state events, locates the first by bisection, moves the state there and runs
 * the event's action. A step it cannot take ends with an error code and message.
 */
package org.opensourcephysics.numerics.ode_solvers;

import java.util.ArrayList;
import java.util.List;

public class InterpolatorEventSolver {
  public enum ERROR { NO_ERROR, RATE_NOT_FINITE, STEP_TOO_SMALL, TOO_MANY_STEPS }

  private final SolverEngine engine;
  private final EjsS_ODE ode;
  private final List<StateEvent> events = new ArrayList<StateEvent>(), crossed = new ArrayList<StateEvent>();
  private double stepSize = 0.1, internalStepSize = 0.1, h = 0.1;
  private int maximumInternalSteps = 10000;
  private double absoluteTolerance = 1e-6, relativeTolerance = 1e-6;
  private ERROR errorCode = ERROR.NO_ERROR;
  private String errorMessage = "";
  private double[] result = new double[0], error, rate;

  public InterpolatorEventSolver(SolverEngine engine, EjsS_ODE ode) {
    this.engine = engine;
    this.ode = ode;
  }

  public void initialize(double stepSize) {
    this.stepSize = stepSize;
    setInternalStepSize(stepSize);
    reinitialize();
  }

  public void setStepSize(double stepSize) { this.stepSize = stepSize; }

  /** The first internal step */
  public void setInternalStepSize(double stepSize) { internalStepSize = h = stepSize; }

  public void setMaximumInternalSteps(int steps) { maximumInternalSteps = steps; }

  public void setTolerances(double absolute, double relative) {
    absoluteTolerance = absolute;
    relativeTolerance = relative;
  }

  /** The stand-in always ends at the internal step's own points: the program asks for no more */
  public void setBestInterpolation(boolean best) {}

  /** The stand-in starts with the internal step size it is given: the program asks for no estimate */
  public void setEstimateFirstStep(boolean estimate) {}

  /** The stand-in reports errors by code only: the program asks for no exceptions */
  public void setEnableExceptions(boolean enable) {}

  public void removeAllEvents() { events.clear(); }

  public void addEvent(StateEvent event) { events.add(event); }

  /** The state was changed: start again from it */
  public void reinitialize() {
    h = internalStepSize;
    errorCode = ERROR.NO_ERROR;
    errorMessage = "";
  }

  /** The user changed the state: start again from it */
  public void userReinitialize() { reinitialize(); }

  /** Advances the state by the step size; returns the time advanced */
  public double step() { return advance(false); }

  /** Takes one internal step; returns its size */
  public double maxStep() { return advance(true); }

  public double getIndependentVariableValue() {
    double[] state = ode.getState();
    return state[state.length - 1];
  }

  public double getInternalStepSize() { return h; }

  public ERROR getErrorCode() { return errorCode; }

  public String getErrorMessage() { return errorMessage; }

  private double advance(boolean single) {
    double[] state = ode.getState();
    int n = state.length;
    if (result.length != n) {
      result = new double[n];
      error = new double[n];
      rate = new double[n];
    }
    errorCode = ERROR.NO_ERROR;
    errorMessage = "";
    double done = 0;
    for (int steps = 1; stepSize - done > 1e-12 * stepSize; steps++) {
      if (steps > maximumInternalSteps) return fail(ERROR.TOO_MANY_STEPS, "more than " + maximumInternalSteps + " internal steps", done);
      double step = Math.min(h, stepSize - done);
      engine.step(ode, state, step, result, error);
      double ratio = errorRatio(state);
      if (!(ratio <= 1)) { // rejected: try a smaller step
        boolean finite = ratio < Double.POSITIVE_INFINITY;
        if (!finite) {
          ode.getRate(state, rate);
          for (double value : rate) if (!(Math.abs(value) < Double.POSITIVE_INFINITY)) return fail(ERROR.RATE_NOT_FINITE, "a rate is not finite", done);
        }
        h = step * (finite ? Math.max(0.1, 0.9 * Math.pow(ratio, -1.0 / (engine.getOrder() + 1))) : 0.1);
        if (h < 1e-10 * stepSize) return fail(ERROR.STEP_TOO_SMALL, "the internal step size is too small for the tolerances", done);
        continue;
      }
      double grown = step * Math.min(5, 0.9 * Math.pow(Math.max(ratio, 1e-10), -1.0 / (engine.getOrder() + 1)));
      crossed.clear();
      // This stub never asks getTypeOfEvent or getRootFindingMethod. Every event counts only when
      // it goes from positive to zero or negative, and it is always located by bisection. The
      // library's solver also handles the other event types and root-finding methods.
      for (StateEvent event : events) if (event.evaluate(state) > 0 && event.evaluate(result) <= 0) crossed.add(event);
      StateEvent first = null;
      for (StateEvent event : crossed) {
        double at = locate(event, state, step);
        if (first == null || at < step) {
          first = event;
          step = at;
        }
      }
      if (first != null) engine.step(ode, state, step, result, error);
      System.arraycopy(result, 0, state, 0, n);
      done += step;
      if (first != null) first.action();
      else if (step == h || grown > h) h = grown;
      if (single) break;
    }
    return done;
  }

  /** Where in the step the event's value reaches zero, within its tolerance, by bisection */
  private double locate(StateEvent event, double[] state, double step) {
    double before = 0, after = step;
    for (int i = 0; i < event.getMaxIterations(); i++) {
      double middle = (before + after) / 2;
      engine.step(ode, state, middle, result, error);
      double value = event.evaluate(result);
      if (value > 0) before = middle;
      else {
        after = middle;
        if (value >= -event.getTolerance()) break;
      }
    }
    return after;
  }

  /** The largest error relative to the tolerances: 1 or less is within them */
  private double errorRatio(double[] state) {
    double ratio = 0;
    for (int i = 0; i < state.length; i++) {
      double scale = absoluteTolerance + relativeTolerance * Math.max(Math.abs(state[i]), Math.abs(result[i]));
      double value = Math.abs(error[i]) / scale;
      if (Double.isNaN(value)) return value;
      ratio = Math.max(ratio, value);
    }
    return ratio;
  }

  private double fail(ERROR code, String message, double done) {
    errorCode = code;
    errorMessage = "InterpolatorEventSolver: " + message + " at t = " + getIndependentVariableValue();
    return done;
  }
}
