/*
 * Connects the chaos model to its view, sets how many model steps run per redraw, then resets, and
 * names drawingFrame as the main window.
 */
package users.davidson.final_projects.comp_phys_circuit_chaos_pkg;

import org.colos.ejs.library.Simulation;

// EJS Simulation

class comp_phys_circuit_chaosSimulation extends Simulation {

  public comp_phys_circuit_chaosSimulation(comp_phys_circuit_chaos _model, String _replaceName, java.awt.Frame _replaceOwnerFrame, java.net.URL _codebase, boolean _allowAutoplay) {
    setModel(_model);
    _model._simulation = this;
    setView(new comp_phys_circuit_chaosView(this,_replaceName,_replaceOwnerFrame));
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Reset comes last, once the model, its back-reference and the view are all attached.
    reset();
  }

  public String getMainWindow() { return "drawingFrame"; }

} // End of class
