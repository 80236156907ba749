/*
 * Tests the parts of the explorer that integrate: the oscillator's stepping and its lamp event,
 * the bifurcation scans of both circuits, and the question asked when the event solver fails. Each
 * test starts a fresh model with the inherited start() and acts on the widgets on the event thread
 * through click and type. It then reads the model's public fields and the plots' extents. Two
 * helpers hold the shared steps. scan sets the bounds and the step, then waits for the run to
 * pause itself. answer waits for the Error dialog, checks the solver's error code and clicks the
 * named button.
 */
package users.davidson.final_projects.comp_phys_circuit_chaos_pkg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JDialog;

import org.junit.Test;
import org.opensourcephysics.display2d.DataRaster;
import org.opensourcephysics.numerics.ode_solvers.InterpolatorEventSolver.ERROR;

/** The jobs that integrate: the oscillator, the two bifurcation scans and the solver's error */
public class CircuitJobsTest extends ExplorerTestSupport {

  @Test
  public void theOscillatorsLampFiresEachTimeTheVoltagesAreOneApart() throws Exception {
    comp_phys_circuit_chaos model = start();
    click(model._view.auto);
    // Only the oscillator's labels and fields may show under the buttons panel's parent, in window
    // order; Chua's fields must be gone.
    assertEquals(Arrays.asList("t =", "0.00", "Source V", "1.2", "R =", "1", "L =", "0.09", "C =", "1", "C1 =", "1"),
        shownTexts(model._view.buttonsPanel.getParent()));
    int fires = 0;
    // A drop in v_c of more than 0.3 in one step counts as a firing, and v_c - v_c1 may never pass
    // 1 by more than 1e-5.
    for (int i = 0; i < 600; i++) {
      double before = model.v_c;
      model._stepModel();
      assertTrue("v_c never passes v_c1 + 1", model.v_c - model.v_c1 <= 1 + 1e-5);
      if (model.v_c < before - 0.3) fires++;
    }
    assertTrue("a saw-tooth", fires >= 5);
    click(model._view.playPauseButton);
    // Play runs on a thread of its own, so the test polls every 10 ms for up to 10 s.
    waitFor("t past 5", () -> model.t > 5, 10000);
    click(model._view.playPauseButton);
    // The extent is read as x min, x max, y min, y max: the trail ends at the present time, and
    // v_c stays at or above 0 and below the source's 1.2.
    double[] vc = model._view.aroV_c.getExtent();
    assertTrue(vc[1] == model.t && vc[2] >= 0 && vc[3] < 1.2);
  }

  @Test
  public void theLampFiresWhereItsEventIsLocatedWithinItsTolerance() throws Exception {
    comp_phys_circuit_chaos model = start();
    click(model._view.auto);
    int fires = 0;
    // The loop ends at the fifth firing, so exactly 5 firings within 3000 internal steps are
    // expected.
    for (int i = 0; i < 3000 && fires < 5; i++) {
      double before = model.v_c;
      model._getODE("aroODE").solverStep(); // one internal step: it ends where the lamp fires, if it does
      if (model.v_c < before - 0.3) {
        fires++;
        assertEquals("the voltages were 1 apart within the tolerance when it fired", 0, model.v_c - model.v_c1, 1e-5);
      }
    }
    assertEquals(5, fires);
  }

  @Test
  public void chuasBifurcationScanPlotsEachValueAndPausesPastTheUpperBound() throws Exception {
    comp_phys_circuit_chaos model = start();
    comp_phys_circuit_chaosView view = model._view;
    click(view.autoBif);
    onEdt(() -> view.autoComponents.setSelectedItem("v_init")); // a component that Chua's circuit has not
    flush();
    // Switching to Chua's scan sets the component back to R, whatever the oscillator's list held.
    click(view.chuasBif);
    assertEquals("the component that the mode sets to the lower bound", "R", model.componentString);
    assertTrue(view.plottingPanel.isShowing() && view.chuaComponents.isShowing() && view.stepField.isShowing());
    assertFalse(view.chuaPlots.isShowing() || view.autoComponents.isShowing() || view.presets.isVisible());
    // The chosen component goes to the lower bound and the one chosen before returns to its
    // default: C_2 gives R 0.7 and C_2 0.1, then R gives R 0.1 and C_2 2.
    onEdt(() -> view.chuaComponents.setSelectedItem("C_2"));
    flush();
    assertArrayEquals(new double[] { 0.7, 0.1 }, new double[] { model.R, model.C_2 }, 0);
    onEdt(() -> view.chuaComponents.setSelectedItem("R"));
    flush();
    assertArrayEquals(new double[] { 0.1, 2 }, new double[] { model.R, model.C_2 }, 0);
    double[] points = scan(model, view.chuaDataRaster);
    // R ends past the upper bound 1.025, and every plotted value stays within ±1.3.
    assertTrue(model.R > 1.025 && points[2] > -1.3 && points[3] < 1.3);
  }

  @Test
  public void theOscillatorsBifurcationScanPlotsEachValueAndPausesPastTheUpperBound() throws Exception {
    comp_phys_circuit_chaos model = start();
    comp_phys_circuit_chaosView view = model._view;
    click(view.chuasBif);
    onEdt(() -> view.chuaComponents.setSelectedItem("R_1")); // a component that the oscillator has not
    flush();
    click(view.autoBif);
    assertEquals("the component that the mode sets to the lower bound", "R", model.componentString);
    assertTrue(view.plottingPanel2.isShowing() && view.autoComponents.isShowing() && view.aroParameters.isShowing());
    onEdt(() -> view.autoComponents.setSelectedItem("C"));
    flush();
    assertArrayEquals(new double[] { 1, 0.1 }, new double[] { model.R, model.C }, 0);
    double[] points = scan(model, view.aroDataRaster);
    assertTrue(model.C > 1.025 && points[2] > 0 && points[3] < 1.3);
  }

  /** Scans the component from 1 to 1.025 by 0.01: the raster has points at the values 1 and 1.02, at either end */
  private static double[] scan(comp_phys_circuit_chaos model, DataRaster raster) throws Exception {
    // Steps of 0.01 from 1 give 1, 1.01 and 1.02; the next value, 1.03, is past 1.025, so the scan
    // pauses itself.
    type(model._view.lowerField, "1");
    type(model._view.upperField, "1.025");
    type(model._view.stepField, "0.01");
    click(model._view.playPauseButton);
    waitFor("the scan to pause itself", model::_isPaused, 60000);
    double[] points = raster.getExtent();
    assertArrayEquals(new double[] { 1.0, 1.02 }, Arrays.copyOf(points, 2), 1e-9);
    return points;
  }

  @Test
  public void aCircuitTheSolverCannotIntegrateAsksWhetherToIgnoreTheErrors() throws Exception {
    comp_phys_circuit_chaos model = start();
    // With C1 at 0, the solver's rate is not finite.
    type(model._view.C1Field, "0");
    click(model._view.playPauseButton);
    answer(model, ERROR.RATE_NOT_FINITE, "No"); // goes on, and asks again
    answer(model, ERROR.RATE_NOT_FINITE, "Cancel");
    // Cancel pauses the run.
    waitFor("the pause", model::_isPaused, 5000);
    type(model._view.C1Field, "1e-9"); // too stiff for the internal steps allowed
    click(model._view.playPauseButton);
    // Yes ignores further errors, so no dialog is open 300 ms later and the run is still playing.
    answer(model, ERROR.TOO_MANY_STEPS, "Yes");
    Thread.sleep(300);
    assertNull("no more questions", errorDialog());
    assertTrue(model._simulation.isPlaying());
  }

  private static JDialog errorDialog() {
    for (Window window : Window.getWindows()) {
      if (window instanceof JDialog && window.isShowing() && "Error".equals(((JDialog) window).getTitle())) return (JDialog) window;
    }
    return null;
  }

  /** Answers the dialog, once it is shown, after checking the error of the step that waits for the answer */
  private static void answer(comp_phys_circuit_chaos model, ERROR error, String answer) throws Exception {
    waitFor("the dialog Error", () -> errorDialog() != null, 10000);
    Thread.sleep(200); // the dialog waits for the answer only once it has been shown
    // The error code is still that of the step waiting for the answer.
    assertEquals(error, model._getEventSolver("chuaODE").getErrorCode());
    // Each button whose text matches is clicked on the event thread; if no text matches, nothing
    // is clicked.
    for (JButton button : find(errorDialog().getContentPane(), JButton.class)) {
      if (answer.equals(button.getText())) onEdt(button::doClick);
    }
  }
}
