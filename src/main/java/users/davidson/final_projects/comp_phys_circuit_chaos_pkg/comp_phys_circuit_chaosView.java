/*
 * Keeps the public fields of a comp_phys_circuit_chaos model and a window of menus, plots, sliders
 * and number fields in step, using the EjsControl element registry. The constructor links model
 * and view, builds the widgets on the Swing event thread, syncs twice, then listens to 33 named
 * variables. read(String) copies one widget value into the model. propagateValues pushes model
 * values out, skipping any variable that blockVariable has flagged until read or reset clears the
 * flag. Widgets name variables, parents and model methods only by string, so those strings must
 * match the model's fields and the branches here.
 */
package users.davidson.final_projects.comp_phys_circuit_chaos_pkg;

class comp_phys_circuit_chaosView extends org.colos.ejs.library.control.EjsControl implements org.colos.ejs.library.View {
	// Input variables
	private comp_phys_circuit_chaosSimulation _simulation = null;
	/**
	 * Model obtained from _simulation.getModel() in the constructor; read writes into its fields
	 * and propagateValues reads them, so it must be set before either runs.
	 */
	private comp_phys_circuit_chaos _model = null;
	// Output widgets
	public java.awt.Component drawingFrame;
	public javax.swing.JMenuBar menuBar;
	public javax.swing.JMenu mode;
	/**
	 * The four Mode items; each is wired to one _model method in createControl.
	 */
	public javax.swing.JMenuItem chuas;
	public javax.swing.JMenuItem auto;
	public javax.swing.JMenuItem chuasBif;
	public javax.swing.JMenuItem autoBif;
	public javax.swing.JMenu presets;
	/**
	 * Preset items under the presets menu; the three Chua items follow chuaVis and auto1 follows
	 * autoVis.
	 */
	public javax.swing.JMenuItem chua1;
	public javax.swing.JMenuItem chua2;
	public javax.swing.JMenuItem chua3;
	public javax.swing.JMenuItem auto1;
	public javax.swing.JPanel chuaPlots;
	public org.opensourcephysics.drawing2d.PlottingPanel2D chuaVc1Plot;
	public org.opensourcephysics.drawing2d.ElementTrail chuaV_c1;
	public org.opensourcephysics.drawing2d.PlottingPanel2D chuaVc2Plot;
	public org.opensourcephysics.drawing2d.ElementTrail chuaV_c2;
	public org.opensourcephysics.drawing2d.PlottingPanel2D chuaVPhasePlot;
	public org.opensourcephysics.drawing2d.ElementTrail chuaVPhase;
	public javax.swing.JPanel aroPlots;
	public org.opensourcephysics.drawing2d.PlottingPanel2D aroVcPlot;
	public org.opensourcephysics.drawing2d.ElementTrail aroV_c;
	public org.opensourcephysics.drawing2d.PlottingPanel2D aroVc1Plot;
	public org.opensourcephysics.drawing2d.ElementTrail aroV_c1;
	public org.opensourcephysics.drawing2d.PlottingPanel2D aroVPhasePlot;
	public org.opensourcephysics.drawing2d.ElementTrail aroVPhase;
	public javax.swing.JPanel plotSliders;
	/**
	 * Sliders bound to shift1 and shift2; each ranges from a model-computed minimum up to 0.
	 */
	public org.colos.ejs.library.control.swing.JSliderDouble plotShift;
	public org.colos.ejs.library.control.swing.JSliderDouble plotShift2;
	/**
	 * Empty panel that fills the third cell of the plotSliders grid.
	 */
	public javax.swing.JPanel dummy;
	public javax.swing.JPanel chuaBif;
	public org.opensourcephysics.drawing2d.PlottingPanel2D plottingPanel;
	/**
	 * The two bifurcation rasters get fixed bounds, set in createControl and set again in reset.
	 */
	public org.opensourcephysics.display2d.DataRaster chuaDataRaster;
	public javax.swing.JPanel aroBif;
	public org.opensourcephysics.drawing2d.PlottingPanel2D plottingPanel2;
	public org.opensourcephysics.display2d.DataRaster aroDataRaster;
	public javax.swing.JPanel buttonsPanel;
	/**
	 * JButton of a two-state control whose state is bound to _isPaused.
	 */
	public javax.swing.JButton playPauseButton;
	public javax.swing.JButton resetButton;
	public javax.swing.JLabel tLabel;
	public javax.swing.JTextField tField;
	public javax.swing.JLabel bifCompLabel;
	/**
	 * Both combo boxes write the same componentString variable.
	 */
	public javax.swing.JComboBox chuaComponents;
	public javax.swing.JComboBox autoComponents;
	public javax.swing.JLabel lowerLabel;
	public javax.swing.JTextField lowerField;
	public javax.swing.JLabel upperLabel;
	public javax.swing.JTextField upperField;
	public javax.swing.JLabel stepLabel;
	public javax.swing.JTextField stepField;
	public javax.swing.JPanel chuaParameters;
	public javax.swing.JLabel RLabel;
	public javax.swing.JTextField RField;
	public javax.swing.JLabel R1Label;
	public javax.swing.JTextField R1Field;
	public javax.swing.JLabel R2Label;
	public javax.swing.JTextField R2Field;
	public javax.swing.JLabel R3Label;
	public javax.swing.JTextField R3Field;
	public javax.swing.JLabel R4_Label;
	public javax.swing.JTextField R4Field;
	public javax.swing.JLabel LLabel;
	public javax.swing.JTextField LField;
	public javax.swing.JLabel C1Label;
	public javax.swing.JTextField C1Field;
	public javax.swing.JLabel C2Label;
	public javax.swing.JTextField C2Field;
	public javax.swing.JPanel aroParameters;
	public javax.swing.JLabel v_init;
	public javax.swing.JTextField v_initField;
	public javax.swing.JLabel RLabel2;
	public javax.swing.JTextField RField2;
	public javax.swing.JLabel LLabel2;
	public javax.swing.JTextField LField2;
	public javax.swing.JLabel CLabel;
	public javax.swing.JTextField CField;
	public javax.swing.JLabel C1Label2;
	public javax.swing.JTextField C1Field2;
	// Boolean variables indicating if a variable is being set (and therefore should not be updated)
	private boolean __v_c_canBeChanged__ = true, __v_c1_canBeChanged__ = true, __v_c2_canBeChanged__ = true, __v_init_canBeChanged__ = true, __t_canBeChanged__ = true, __dt_canBeChanged__ = true, __i_l_canBeChanged__ = true, __i_a_canBeChanged__ = true, __i_b_canBeChanged__ = true, __R_canBeChanged__ = true, __R_1_canBeChanged__ = true, __R_2_canBeChanged__ = true, __R_3_canBeChanged__ = true, __R_4_canBeChanged__ = true, __L_canBeChanged__ = true, __C_canBeChanged__ = true, __C_1_canBeChanged__ = true, __C_2_canBeChanged__ = true, __bifStart_canBeChanged__ = true, __bifEnd_canBeChanged__ = true, __step_canBeChanged__ = true, __componentString_canBeChanged__ = true, __plotWidth_canBeChanged__ = true, __shift1_canBeChanged__ = true, __shift2_canBeChanged__ = true, __min1_canBeChanged__ = true, __max1_canBeChanged__ = true, __min2_canBeChanged__ = true, __max2_canBeChanged__ = true, __chuaVis_canBeChanged__ = true, __chuaBifVis_canBeChanged__ = true, __autoVis_canBeChanged__ = true, __autoBifVis_canBeChanged__ = true;

	/**
	 * Order matters here. The model is reset before initialize and the first update. Widgets exist
	 * before addElementsMenuEntries and the second update. Listeners start only after model
	 * updates are switched back on.
	 */
	public comp_phys_circuit_chaosView(comp_phys_circuit_chaosSimulation _simulation, String _reference, java.awt.Frame _frame) {
		super(_simulation,_reference,_frame);
		this._simulation = _simulation;
		// The cast throws ClassCastException if the simulation's model is not a
		// comp_phys_circuit_chaos; everything below relies on _model being set.
		_model = (comp_phys_circuit_chaos) _simulation.getModel();
		_model._view = this; // A "backwards" pointer. Useful to access this view and its widgets from the model
		// The names registered here are the same prefixes used by the action and property strings
		// in createControl, such as "_model._method_for_chuas_action()".
		addTarget("_simulation",_simulation);
		addTarget("_model",_model);
		// Model fields get their start values here, before the first update below pushes them into
		// the view.
		_model._resetModel();
		initialize();
		setUpdateSimulation(false); // Turn off the update of the back-end model
		// When the jnlp.codebase system property is absent, getProperty returns null and the URL
		// constructor throws MalformedURLException. The empty catch swallows that, and any other
		// failure, leaving the codebase unset.
		try { setUserCodebase(new java.net.URL(java.lang.System.getProperty("jnlp.codebase"))); } catch (Exception exc) {}
		update(); // Update this view and the back-end model before visualizing the elements
		// createControl touches Swing components, so it runs directly when already on the event
		// dispatch thread, and otherwise through invokeAndWait, which blocks until every widget
		// field is assigned. An exception caught from either path is only printed, and the
		// constructor goes on.
		if (javax.swing.SwingUtilities.isEventDispatchThread()) {
			createControl();
		} else {
			try { javax.swing.SwingUtilities.invokeAndWait(new Runnable() { public void run() {
				createControl();
			}});
			} catch (java.lang.reflect.InvocationTargetException exc) { exc.printStackTrace();
			} catch (java.lang.InterruptedException exc) { exc.printStackTrace(); }
		}
		addElementsMenuEntries(); // Add the entries to the Element menu
		update(); // Update this view and the back-end model
		setUpdateSimulation(true); // Turn on the update of the back-end model
		// Activate the listeners
		addListener("v_c");
		addListener("v_c1");
		addListener("v_c2");
		addListener("v_init");
		addListener("t");
		addListener("dt");
		addListener("i_l");
		addListener("i_a");
		addListener("i_b");
		addListener("R");
		addListener("R_1");
		addListener("R_2");
		addListener("R_3");
		addListener("R_4");
		addListener("L");
		addListener("C");
		addListener("C_1");
		addListener("C_2");
		addListener("bifStart");
		addListener("bifEnd");
		addListener("step");
		addListener("componentString");
		addListener("plotWidth");
		addListener("shift1");
		addListener("shift2");
		addListener("min1");
		addListener("max1");
		addListener("min2");
		addListener("max2");
		addListener("chuaVis");
		addListener("chuaBifVis");
		addListener("autoVis");
		addListener("autoBifVis");
	} // end of constructor

	/**
	 * The no-argument read does nothing; model fields change only through read(String), one
	 * variable at a time.
	 */
	public void read() { }

	/**
	 * Copies the named widget value into the matching model field with getDouble, getString or
	 * getBoolean, then sets that variable's flag back to true so propagateValues resumes pushing
	 * it. The ifs are not chained with else, so every call makes all 33 comparisons; the names are
	 * distinct, so at most one branch runs. A null or unknown name matches nothing, since
	 * "v_c".equals(null) is false. For example, read("R_2") sets _model.R_2 and re-enables
	 * __R_2_canBeChanged__.
	 */
	public void read(String _variable) {
		if ("v_c".equals(_variable)) {
			_model.v_c = getDouble("v_c");
		__v_c_canBeChanged__ = true;
		}
		if ("v_c1".equals(_variable)) {
			_model.v_c1 = getDouble("v_c1");
		__v_c1_canBeChanged__ = true;
		}
		if ("v_c2".equals(_variable)) {
			_model.v_c2 = getDouble("v_c2");
		__v_c2_canBeChanged__ = true;
		}
		if ("v_init".equals(_variable)) {
			_model.v_init = getDouble("v_init");
		__v_init_canBeChanged__ = true;
		}
		if ("t".equals(_variable)) {
			_model.t = getDouble("t");
		__t_canBeChanged__ = true;
		}
		if ("dt".equals(_variable)) {
			_model.dt = getDouble("dt");
		__dt_canBeChanged__ = true;
		}
		if ("i_l".equals(_variable)) {
			_model.i_l = getDouble("i_l");
		__i_l_canBeChanged__ = true;
		}
		if ("i_a".equals(_variable)) {
			_model.i_a = getDouble("i_a");
		__i_a_canBeChanged__ = true;
		}
		if ("i_b".equals(_variable)) {
			_model.i_b = getDouble("i_b");
		__i_b_canBeChanged__ = true;
		}
		if ("R".equals(_variable)) {
			_model.R = getDouble("R");
		__R_canBeChanged__ = true;
		}
		if ("R_1".equals(_variable)) {
			_model.R_1 = getDouble("R_1");
		__R_1_canBeChanged__ = true;
		}
		if ("R_2".equals(_variable)) {
			_model.R_2 = getDouble("R_2");
		__R_2_canBeChanged__ = true;
		}
		if ("R_3".equals(_variable)) {
			_model.R_3 = getDouble("R_3");
		__R_3_canBeChanged__ = true;
		}
		if ("R_4".equals(_variable)) {
			_model.R_4 = getDouble("R_4");
		__R_4_canBeChanged__ = true;
		}
		if ("L".equals(_variable)) {
			_model.L = getDouble("L");
		__L_canBeChanged__ = true;
		}
		if ("C".equals(_variable)) {
			_model.C = getDouble("C");
		__C_canBeChanged__ = true;
		}
		if ("C_1".equals(_variable)) {
			_model.C_1 = getDouble("C_1");
		__C_1_canBeChanged__ = true;
		}
		if ("C_2".equals(_variable)) {
			_model.C_2 = getDouble("C_2");
		__C_2_canBeChanged__ = true;
		}
		if ("bifStart".equals(_variable)) {
			_model.bifStart = getDouble("bifStart");
		__bifStart_canBeChanged__ = true;
		}
		if ("bifEnd".equals(_variable)) {
			_model.bifEnd = getDouble("bifEnd");
		__bifEnd_canBeChanged__ = true;
		}
		if ("step".equals(_variable)) {
			_model.step = getDouble("step");
		__step_canBeChanged__ = true;
		}
		if ("componentString".equals(_variable)) {
			// componentString is the one text variable; it holds the component name chosen in the
			// chuaComponents or autoComponents combo box.
			_model.componentString = getString("componentString");
		__componentString_canBeChanged__ = true;
		}
		if ("plotWidth".equals(_variable)) {
			_model.plotWidth = getDouble("plotWidth");
		__plotWidth_canBeChanged__ = true;
		}
		if ("shift1".equals(_variable)) {
			_model.shift1 = getDouble("shift1");
		__shift1_canBeChanged__ = true;
		}
		if ("shift2".equals(_variable)) {
			_model.shift2 = getDouble("shift2");
		__shift2_canBeChanged__ = true;
		}
		if ("min1".equals(_variable)) {
			_model.min1 = getDouble("min1");
		__min1_canBeChanged__ = true;
		}
		if ("max1".equals(_variable)) {
			_model.max1 = getDouble("max1");
		__max1_canBeChanged__ = true;
		}
		if ("min2".equals(_variable)) {
			_model.min2 = getDouble("min2");
		__min2_canBeChanged__ = true;
		}
		if ("max2".equals(_variable)) {
			_model.max2 = getDouble("max2");
		__max2_canBeChanged__ = true;
		}
		if ("chuaVis".equals(_variable)) {
			// The four visibility variables are booleans; they drive the visible property of the
			// mode panels, the preset items and the combo boxes.
			_model.chuaVis = getBoolean("chuaVis");
		__chuaVis_canBeChanged__ = true;
		}
		if ("chuaBifVis".equals(_variable)) {
			_model.chuaBifVis = getBoolean("chuaBifVis");
		__chuaBifVis_canBeChanged__ = true;
		}
		if ("autoVis".equals(_variable)) {
			_model.autoVis = getBoolean("autoVis");
		__autoVis_canBeChanged__ = true;
		}
		if ("autoBifVis".equals(_variable)) {
			_model.autoBifVis = getBoolean("autoBifVis");
		__autoBifVis_canBeChanged__ = true;
		}
	}

	/**
	 * Pushes model state into the view. _isPlaying and _isPaused come from the simulation and are
	 * always set; each model variable is set only while its flag is true. For example, after
	 * blockVariable("bifStart") setValue is skipped for bifStart, so lowerField is not overwritten
	 * from _model.bifStart until read("bifStart") or reset restores the flag.
	 */
	public void propagateValues() {
		setValue("_isPlaying", _simulation.isPlaying());
		// _isPaused is bound to playPauseButton and to the editable property of every parameter,
		// bound and step field, so those fields can be edited only while the simulation is paused.
		setValue("_isPaused", _simulation.isPaused());
		if(__v_c_canBeChanged__) setValue("v_c",_model.v_c);
		if(__v_c1_canBeChanged__) setValue("v_c1",_model.v_c1);
		if(__v_c2_canBeChanged__) setValue("v_c2",_model.v_c2);
		if(__v_init_canBeChanged__) setValue("v_init",_model.v_init);
		if(__t_canBeChanged__) setValue("t",_model.t);
		if(__dt_canBeChanged__) setValue("dt",_model.dt);
		if(__i_l_canBeChanged__) setValue("i_l",_model.i_l);
		if(__i_a_canBeChanged__) setValue("i_a",_model.i_a);
		if(__i_b_canBeChanged__) setValue("i_b",_model.i_b);
		if(__R_canBeChanged__) setValue("R",_model.R);
		if(__R_1_canBeChanged__) setValue("R_1",_model.R_1);
		if(__R_2_canBeChanged__) setValue("R_2",_model.R_2);
		if(__R_3_canBeChanged__) setValue("R_3",_model.R_3);
		if(__R_4_canBeChanged__) setValue("R_4",_model.R_4);
		if(__L_canBeChanged__) setValue("L",_model.L);
		if(__C_canBeChanged__) setValue("C",_model.C);
		if(__C_1_canBeChanged__) setValue("C_1",_model.C_1);
		if(__C_2_canBeChanged__) setValue("C_2",_model.C_2);
		if(__bifStart_canBeChanged__) setValue("bifStart",_model.bifStart);
		if(__bifEnd_canBeChanged__) setValue("bifEnd",_model.bifEnd);
		if(__step_canBeChanged__) setValue("step",_model.step);
		// Unlike the rest, componentString is pushed as a String; the bifurcation plot panels also
		// use it, through %componentString%, as their x-axis title.
		if(__componentString_canBeChanged__) setValue("componentString",_model.componentString);
		if(__plotWidth_canBeChanged__) setValue("plotWidth",_model.plotWidth);
		if(__shift1_canBeChanged__) setValue("shift1",_model.shift1);
		if(__shift2_canBeChanged__) setValue("shift2",_model.shift2);
		if(__min1_canBeChanged__) setValue("min1",_model.min1);
		if(__max1_canBeChanged__) setValue("max1",_model.max1);
		if(__min2_canBeChanged__) setValue("min2",_model.min2);
		if(__max2_canBeChanged__) setValue("max2",_model.max2);
		if(__chuaVis_canBeChanged__) setValue("chuaVis",_model.chuaVis);
		if(__chuaBifVis_canBeChanged__) setValue("chuaBifVis",_model.chuaBifVis);
		if(__autoVis_canBeChanged__) setValue("autoVis",_model.autoVis);
		if(__autoBifVis_canBeChanged__) setValue("autoBifVis",_model.autoBifVis);
	}

	/**
	 * Turns off propagation for one variable by clearing its flag; read or reset turns it back on.
	 * Unknown or null names are ignored, and blocking an already blocked variable leaves it
	 * blocked. Like read, every call checks all 33 names.
	 */
	public void blockVariable(String _variable) {
		if("v_c".equals(_variable)) __v_c_canBeChanged__ = false;	
		if("v_c1".equals(_variable)) __v_c1_canBeChanged__ = false;	
		if("v_c2".equals(_variable)) __v_c2_canBeChanged__ = false;	
		if("v_init".equals(_variable)) __v_init_canBeChanged__ = false;	
		if("t".equals(_variable)) __t_canBeChanged__ = false;	
		if("dt".equals(_variable)) __dt_canBeChanged__ = false;	
		if("i_l".equals(_variable)) __i_l_canBeChanged__ = false;	
		if("i_a".equals(_variable)) __i_a_canBeChanged__ = false;	
		if("i_b".equals(_variable)) __i_b_canBeChanged__ = false;	
		if("R".equals(_variable)) __R_canBeChanged__ = false;	
		if("R_1".equals(_variable)) __R_1_canBeChanged__ = false;	
		if("R_2".equals(_variable)) __R_2_canBeChanged__ = false;	
		if("R_3".equals(_variable)) __R_3_canBeChanged__ = false;	
		if("R_4".equals(_variable)) __R_4_canBeChanged__ = false;	
		if("L".equals(_variable)) __L_canBeChanged__ = false;	
		if("C".equals(_variable)) __C_canBeChanged__ = false;	
		if("C_1".equals(_variable)) __C_1_canBeChanged__ = false;	
		if("C_2".equals(_variable)) __C_2_canBeChanged__ = false;	
		if("bifStart".equals(_variable)) __bifStart_canBeChanged__ = false;	
		if("bifEnd".equals(_variable)) __bifEnd_canBeChanged__ = false;	
		if("step".equals(_variable)) __step_canBeChanged__ = false;	
		if("componentString".equals(_variable)) __componentString_canBeChanged__ = false;	
		if("plotWidth".equals(_variable)) __plotWidth_canBeChanged__ = false;	
		if("shift1".equals(_variable)) __shift1_canBeChanged__ = false;	
		if("shift2".equals(_variable)) __shift2_canBeChanged__ = false;	
		if("min1".equals(_variable)) __min1_canBeChanged__ = false;	
		if("max1".equals(_variable)) __max1_canBeChanged__ = false;	
		if("min2".equals(_variable)) __min2_canBeChanged__ = false;	
		if("max2".equals(_variable)) __max2_canBeChanged__ = false;	
		if("chuaVis".equals(_variable)) __chuaVis_canBeChanged__ = false;	
		if("chuaBifVis".equals(_variable)) __chuaBifVis_canBeChanged__ = false;	
		if("autoVis".equals(_variable)) __autoVis_canBeChanged__ = false;	
		if("autoBifVis".equals(_variable)) __autoBifVis_canBeChanged__ = false;	
	}

	/**
	 * Builds every element through addElement, naming it by string, chaining setProperty calls and
	 * keeping the Swing object returned by getObject in the matching field. Each element names its
	 * parent by string, and the order across this method and createControl50 adds every parent
	 * before its children. Bare values such as "chuaVis" or "t" name a listened variable. Values
	 * wrapped in % signs are expressions such as a _model method call or %componentString%, and
	 * action strings name _model methods to run.
	 */
	private void createControl() {
		// A frame that starts hidden at 100 by 100 pixels and is not kept in any field; no other
		// element here names it as a parent.
		addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"_TOP_SECRET_")
			.setProperty("waitForReset","true")
			.setProperty("visible","false")
			.setProperty("background","green")
			.setProperty("size","100,100");
		// Main window, 1272 by 374 at position 0,32, with exit set to true. Its VBOX layout stacks
		// its child panels vertically in the order they are added: plot panels, slider row,
		// bifurcation panels, button strip, then the parameter rows.
		drawingFrame = (java.awt.Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"drawingFrame")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("exit","true")
			.setProperty("waitForReset","true")
			.setProperty("title","Chaos in Electrical Circuits")
			.setProperty("layout","VBOX")
			.setProperty("visible","true")
			.setProperty("location","0,32")
			.setProperty("size","1272,374")
			.getObject();
		// Menu bar holding two menus. The Mode menu runs a model method for each item. The Presets
		// menu holds items whose visibility follows the current mode flags.
		menuBar = (javax.swing.JMenuBar) addElement(new org.colos.ejs.library.control.swing.ControlMenuBar(),"menuBar")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent","drawingFrame")
			.getObject();
		mode = (javax.swing.JMenu) addElement(new org.colos.ejs.library.control.swing.ControlMenu(),"mode")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent","menuBar")
			.setProperty("text","Mode")
			.setProperty("alignment","LEFT")
			.getObject();
		// Each of the four Mode items only runs one _model method when chosen; this class does no
		// switching itself, and the panels below show or hide through their visible bindings.
		chuas = (javax.swing.JMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlMenuItem(),"chuas")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent","mode")
			.setProperty("text","Chua's Circuit")
			.setProperty("action","_model._method_for_chuas_action()")
			.getObject();
		auto = (javax.swing.JMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlMenuItem(),"auto")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent","mode")
			.setProperty("text","Autonomous Relaxation Oscillator")
			.setProperty("action","_model._method_for_auto_action()")
			.getObject();
		chuasBif = (javax.swing.JMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlMenuItem(),"chuasBif")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent","mode")
			.setProperty("text","Bifurcation of Chua's Circuit")
			.setProperty("action","_model._method_for_chuasBif_action()")
			.getObject();
		autoBif = (javax.swing.JMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlMenuItem(),"autoBif")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent","mode")
			.setProperty("text","Bifurcation of A.R.O.")
			.setProperty("action","_model._method_for_autoBif_action()")
			.getObject();
		// Visibility of the whole Presets menu comes from _model._method_for_presets_visible().
		// Each item inside also binds its own visible property to chuaVis or autoVis, so an item
		// shows only when both allow it.
		presets = (javax.swing.JMenu) addElement(new org.colos.ejs.library.control.swing.ControlMenu(),"presets")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent","menuBar")
			.setProperty("text","Presets")
			.setProperty("alignment","LEFT")
			.setProperty("visible","%_model._method_for_presets_visible()%")
			.getObject();
		// The three Chua items bind visible to chuaVis, and the single A.R.O. item binds it to
		// autoVis.
		chua1 = (javax.swing.JMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlMenuItem(),"chua1")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent","presets")
			.setProperty("text","Chua 1")
			.setProperty("action","_model._method_for_chua1_action()")
			.setProperty("visible","chuaVis")
			.getObject();
		chua2 = (javax.swing.JMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlMenuItem(),"chua2")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent","presets")
			.setProperty("text","Chua 2")
			.setProperty("action","_model._method_for_chua2_action()")
			.setProperty("visible","chuaVis")
			.getObject();
		chua3 = (javax.swing.JMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlMenuItem(),"chua3")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent","presets")
			.setProperty("text","Chua 3")
			.setProperty("action","_model._method_for_chua3_action()")
			.setProperty("visible","chuaVis")
			.getObject();
		auto1 = (javax.swing.JMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlMenuItem(),"auto1")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent","presets")
			.setProperty("text","A.R.O. 1")
			.setProperty("action","_model._method_for_auto1_action()")
			.setProperty("visible","autoVis")
			.getObject();
		// Three equal cells in one row (GRID:1,3) hold the V_C1, V_C2 and phase plots; the panel
		// shows only while chuaVis is true.
		chuaPlots = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"chuaPlots")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent","drawingFrame")
			.setProperty("layout","GRID:1,3,0,0")
			.setProperty("visible","chuaVis")
			.getObject();
		// X is fixed to the window min1..max1 while y autoscales, so the visible time span changes
		// only when min1 or max1 change; e.g. min1 = 5 and max1 = 15 show t from 5 to 15 whatever
		// the trail holds.
		chuaVc1Plot = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(),"chuaVc1Plot")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent","chuaPlots")
			.setProperty("autoscaleX","false")
			.setProperty("autoscaleY","true")
			.setProperty("minimumX","min1")
			.setProperty("maximumX","max1")
			.setProperty("title","V_C1")
			.setProperty("titleX","t")
			.setProperty("titleY","V")
			.getObject();
		// Trail point is (t, v_c1), taken from the listened variables. norepeat keeps a point
		// equal to the previous one from being added again, so an update that leaves t and v_c1
		// unchanged adds nothing.
		chuaV_c1 = (org.opensourcephysics.drawing2d.ElementTrail) addElement(new org.colos.ejs.library.control.drawing2d.ControlTrail2D(),"chuaV_c1")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent","chuaVc1Plot")
			.setProperty("inputX","t")
			.setProperty("inputY","v_c1")
			.setProperty("norepeat","true")
			.getObject();
		// Uses min2 and max2, a second window separate from min1 and max1, so the V_C2 time axis
		// can be placed apart from the V_C1 one.
		chuaVc2Plot = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(),"chuaVc2Plot")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent","chuaPlots")
			.setProperty("autoscaleX","false")
			.setProperty("autoscaleY","true")
			.setProperty("minimumX","min2")
			.setProperty("maximumX","max2")
			.setProperty("title","V_C2")
			.setProperty("titleX","t")
			.setProperty("titleY","V")
			.getObject();
		chuaV_c2 = (org.opensourcephysics.drawing2d.ElementTrail) addElement(new org.colos.ejs.library.control.drawing2d.ControlTrail2D(),"chuaV_c2")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent","chuaVc2Plot")
			.setProperty("inputX","t")
			.setProperty("inputY","v_c2")
			.setProperty("norepeat","true")
			.getObject();
		// Both axes autoscale here because the phase plot has no time axis; its trail plots v_c1
		// against v_c2.
		chuaVPhasePlot = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(),"chuaVPhasePlot")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent","chuaPlots")
			.setProperty("autoscaleX","true")
			.setProperty("autoscaleY","true")
			.setProperty("title","Voltage Phase Space")
			.setProperty("titleX","V_C1")
			.setProperty("titleY","V_C2")
			.getObject();
		chuaVPhase = (org.opensourcephysics.drawing2d.ElementTrail) addElement(new org.colos.ejs.library.control.drawing2d.ControlTrail2D(),"chuaVPhase")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent","chuaVPhasePlot")
			.setProperty("inputX","v_c1")
			.setProperty("inputY","v_c2")
			.setProperty("norepeat","true")
			.getObject();
		// Oscillator plots in a horizontal box, shown while autoVis is true. They reuse min1/max1
		// and min2/max2, so the same pair of windows serves whichever mode's plots are visible.
		aroPlots = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"aroPlots")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent","drawingFrame")
			.setProperty("layout","HBOX")
			.setProperty("visible","autoVis")
			.getObject();
		aroVcPlot = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(),"aroVcPlot")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","aroPlots")
			.setProperty("autoscaleX","false")
			.setProperty("autoscaleY","true")
			.setProperty("minimumX","min1")
			.setProperty("maximumX","max1")
			.setProperty("title","V_c")
			.setProperty("titleX","t")
			.setProperty("titleY","V_c")
			.getObject();
		// Only this mode's trails use v_c; the Chua trails use v_c1 and v_c2.
		aroV_c = (org.opensourcephysics.drawing2d.ElementTrail) addElement(new org.colos.ejs.library.control.drawing2d.ControlTrail2D(),"aroV_c")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent","aroVcPlot")
			.setProperty("inputX","t")
			.setProperty("inputY","v_c")
			.setProperty("norepeat","true")
			.getObject();
		// Same v_c1 variable as the Chua V_C1 trail, but drawn here in the second window,
		// min2..max2.
		aroVc1Plot = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(),"aroVc1Plot")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent","aroPlots")
			.setProperty("autoscaleX","false")
			.setProperty("autoscaleY","true")
			.setProperty("minimumX","min2")
			.setProperty("maximumX","max2")
			.setProperty("title","V_C1")
			.setProperty("titleX","t")
			.setProperty("titleY","V_C1")
			.getObject();
		aroV_c1 = (org.opensourcephysics.drawing2d.ElementTrail) addElement(new org.colos.ejs.library.control.drawing2d.ControlTrail2D(),"aroV_c1")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent","aroVc1Plot")
			.setProperty("inputX","t")
			.setProperty("inputY","v_c1")
			.setProperty("norepeat","true")
			.getObject();
		aroVPhasePlot = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(),"aroVPhasePlot")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent","aroPlots")
			.setProperty("autoscaleX","true")
			.setProperty("autoscaleY","true")
			.setProperty("title","Voltage Phase Space")
			.setProperty("titleX","V_C")
			.setProperty("titleY","V_C1")
			.getObject();
		// Phase trail of v_c against v_c1, with both axes autoscaled.
		aroVPhase = (org.opensourcephysics.drawing2d.ElementTrail) addElement(new org.colos.ejs.library.control.drawing2d.ControlTrail2D(),"aroVPhase")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent","aroVPhasePlot")
			.setProperty("inputX","v_c")
			.setProperty("inputY","v_c1")
			.setProperty("norepeat","true")
			.getObject();
		// Slider row shown when _model._method_for_plotSliders_visible() returns true. In its 1 by
		// 3 grid the two sliders take the first two cells and the empty dummy panel the third,
		// lining the sliders up with the first two columns of chuaPlots.
		plotSliders = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"plotSliders")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent","drawingFrame")
			.setProperty("layout","GRID:1,3,0,0")
			.setProperty("visible","%_model._method_for_plotSliders_visible()%")
			.getObject();
		// Slider for shift1, ranging from the value of _model._method_for_plotShift_minimum() up
		// to 0, so shift1 set here is never above 0; e.g. a minimum of -50 lets shift1 run from
		// -50 to 0. Enabled and visible also come from model methods.
		plotShift = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"plotShift")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("position","west")
			.setProperty("parent","plotSliders")
			.setProperty("variable","shift1")
			.setProperty("minimum","%_model._method_for_plotShift_minimum()%")
			.setProperty("maximum","0")
			.setProperty("enabled","%_model._method_for_plotShift_enabled()%")
			.setProperty("visible","%_model._method_for_plotShift_visible()%")
			.setProperty("size","400,20")
			.getObject();
		// Same as plotShift but for shift2, with its own model-computed minimum, enabled and
		// visible values.
		plotShift2 = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"plotShift2")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","plotSliders")
			.setProperty("variable","shift2")
			.setProperty("minimum","%_model._method_for_plotShift2_minimum()%")
			.setProperty("maximum","0")
			.setProperty("enabled","%_model._method_for_plotShift2_enabled()%")
			.setProperty("visible","%_model._method_for_plotShift2_visible()%")
			.setProperty("size","400,20")
			.getObject();
		dummy = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"dummy")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent","plotSliders")
			.setProperty("layout","border")
			.getObject();
		// Bifurcation view for Chua's circuit, shown while chuaBifVis is true; the border layout
		// puts its plot in the center so it fills the panel.
		chuaBif = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"chuaBif")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent","drawingFrame")
			.setProperty("layout","border")
			.setProperty("visible","chuaBifVis")
			.getObject();
		// Autoscaled panel whose x-axis title is the current componentString, e.g. "R_2" after
		// that entry is chosen in chuaComponents.
		plottingPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(),"plottingPanel")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","chuaBif")
			.setProperty("autoscaleX","true")
			.setProperty("autoscaleY","true")
			.setProperty("title","Bifurcation of Chua's Circuit")
			.setProperty("titleX","%componentString%")
			.setProperty("titleY","V_C1")
			.getObject();
		// Raster covers x 0 to 2.0 and y -1.3 to 1.3 regardless of bifStart, bifEnd or the panel's
		// autoscale; reset restores these same bounds.
		chuaDataRaster = (org.opensourcephysics.display2d.DataRaster) addElement(new org.colos.ejs.library.control.drawables.ControlDataRaster(),"chuaDataRaster")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent","plottingPanel")
			.setProperty("minimumX","0")
			.setProperty("maximumX","2.0")
			.setProperty("minimumY","-1.3")
			.setProperty("maximumY","1.3")
			.getObject();
		// Bifurcation view for the oscillator, shown while autoBifVis is true and laid out like
		// chuaBif.
		aroBif = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"aroBif")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent","drawingFrame")
			.setProperty("layout","border")
			.setProperty("visible","autoBifVis")
			.getObject();
		plottingPanel2 = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(),"plottingPanel2")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","aroBif")
			.setProperty("autoscaleX","true")
			.setProperty("autoscaleY","true")
			.setProperty("title","Bifurcation of R with A.R.O.")
			.setProperty("titleX","%componentString%")
			.setProperty("titleY","V_C")
			.getObject();
		// Same fixed bounds as chuaDataRaster.
		aroDataRaster = (org.opensourcephysics.display2d.DataRaster) addElement(new org.colos.ejs.library.control.drawables.ControlDataRaster(),"aroDataRaster")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent","plottingPanel2")
			.setProperty("minimumX","0")
			.setProperty("maximumX","2.0")
			.setProperty("minimumY","-1.3")
			.setProperty("maximumY","1.3")
			.getObject();
		// Control strip holding the run buttons, the time readout and the bifurcation settings,
		// centered in a flow layout with no gaps.
		buttonsPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"buttonsPanel")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("position","south")
			.setProperty("parent","drawingFrame")
			.setProperty("layout","FLOW:center,0,0")
			.setProperty("borderType","LOWERED_ETCHED")
			.getObject();
		// Two-state button whose state follows _isPaused as pushed by propagateValues. The on
		// state shows the play image and runs actionOn; the off state shows the pause image and
		// runs actionOff.
		playPauseButton = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlTwoStateButton(),"playPauseButton")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent","buttonsPanel")
			.setProperty("variable","_isPaused")
			.setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
			.setProperty("actionOn","_model._method_for_playPauseButton_actionOn()")
			.setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif")
			.setProperty("actionOff","_model._method_for_playPauseButton_actionOff()")
			.getObject();
		// Runs the model's reset handler; this class's own reset method is separate and only
		// restores widget properties and flags.
		resetButton = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(),"resetButton")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent","buttonsPanel")
			.setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
			.setProperty("action","_model._method_for_resetButton_action()")
			.getObject();
		tLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"tLabel")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent","buttonsPanel")
			.setProperty("text"," t = ")
			.getObject();
		// Read-only readout of t with two decimals in 7 columns, e.g. t = 12.3456 shows as 12.35.
		tField = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"tField")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent","buttonsPanel")
			.setProperty("variable","t")
			.setProperty("format","0.00")
			.setProperty("editable","false")
			.setProperty("columns","7")
			.getObject();
		// This label, the bound labels and fields and the step label and field each take
		// visibility from their own _model method, so each can be shown or hidden on its own.
		bifCompLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"bifCompLabel")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent","buttonsPanel")
			.setProperty("text"," Component for bifurcation ")
			.setProperty("visible","%_model._method_for_bifCompLabel_visible()%")
			.getObject();
		// Lists the eight Chua component names, which match model variables. The choice goes to
		// componentString, editability comes from a model method, the action runs a model method,
		// and the box shows while chuaBifVis is true.
		chuaComponents = (javax.swing.JComboBox) addElement(new org.colos.ejs.library.control.swing.ControlComboBox(),"chuaComponents")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent","buttonsPanel")
			.setProperty("options","R;R_1;R_2;R_3;R_4;C_1;C_2;L")
			.setProperty("variable","%componentString%")
			.setProperty("editable","%_model._method_for_chuaComponents_editable()%")
			.setProperty("action","_model._method_for_chuaComponents_action()")
			.setProperty("visible","chuaBifVis")
			.getObject();
		// Five oscillator choices, also bound to componentString and running their own model
		// action; shown while autoBifVis is true.
		autoComponents = (javax.swing.JComboBox) addElement(new org.colos.ejs.library.control.swing.ControlComboBox(),"autoComponents")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent","buttonsPanel")
			.setProperty("options","R;C;C_1;L;v_init")
			.setProperty("variable","componentString")
			.setProperty("action","_model._method_for_autoComponents_action()")
			.setProperty("visible","autoBifVis")
			.getObject();
		lowerLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"lowerLabel")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent","buttonsPanel")
			.setProperty("text"," Lower bound ")
			.setProperty("visible","%_model._method_for_lowerLabel_visible()%")
			.getObject();
		// Lower end of the bifurcation range, bifStart, shown with two decimals and editable only
		// while paused; entering a value also runs _model._method_for_lowerField_action().
		lowerField = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"lowerField")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent","buttonsPanel")
			.setProperty("variable","bifStart")
			.setProperty("format","0.00")
			.setProperty("editable","_isPaused")
			.setProperty("action","_model._method_for_lowerField_action()")
			.setProperty("columns","4")
			.setProperty("visible","%_model._method_for_lowerField_visible()%")
			.getObject();
		upperLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"upperLabel")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent","buttonsPanel")
			.setProperty("text"," Upper bound ")
			.setProperty("visible","%_model._method_for_upperLabel_visible()%")
			.getObject();
		// Upper end, bifEnd, formatted and made editable the same way as lowerField, with no
		// action of its own.
		upperField = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"upperField")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent","buttonsPanel")
			.setProperty("variable","bifEnd")
			.setProperty("format","0.00")
			.setProperty("editable","_isPaused")
			.setProperty("columns","4")
			.setProperty("visible","%_model._method_for_upperField_visible()%")
			.getObject();
		// The remaining elements are added in createControl50, which must run after this point
		// because its widgets name buttonsPanel and drawingFrame as parents.
		createControl50();
	}

	/**
	 * Continues the element list: the step setting in buttonsPanel, then the Chua and oscillator
	 * parameter rows in drawingFrame.
	 */
	private void createControl50() {
		stepLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"stepLabel")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent","buttonsPanel")
			.setProperty("text"," Step ")
			.setProperty("visible","%_model._method_for_stepLabel_visible()%")
			.getObject();
		// Bifurcation step with three decimals where the bound fields use two; e.g. 0.125 shows in
		// full, where the 0.00 format would show 0.12.
		stepField = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"stepField")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent","buttonsPanel")
			.setProperty("variable","step")
			.setProperty("format","0.000")
			.setProperty("editable","_isPaused")
			.setProperty("columns","5")
			.setProperty("visible","%_model._method_for_stepField_visible()%")
			.getObject();
		// Chua parameter row, shown when _model._method_for_chuaParameters_visible() returns true;
		// each field below binds one variable and is editable only while paused.
		chuaParameters = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"chuaParameters")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent","drawingFrame")
			.setProperty("layout","HBOX")
			.setProperty("visible","%_model._method_for_chuaParameters_visible()%")
			.getObject();
		RLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"RLabel")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent","chuaParameters")
			.setProperty("text"," R = ")
			.getObject();
		// Binds the same R as RField2 in the oscillator row, so both fields show one value.
		RField = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"RField")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent","chuaParameters")
			.setProperty("variable","R")
			.setProperty("editable","_isPaused")
			.getObject();
		R1Label = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"R1Label")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","chuaParameters")
			.setProperty("text"," R1 = ")
			.getObject();
		R1Field = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"R1Field")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent","chuaParameters")
			.setProperty("variable","R_1")
			.setProperty("editable","_isPaused")
			.getObject();
		R2Label = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"R2Label")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent","chuaParameters")
			.setProperty("text"," R2 = ")
			.getObject();
		R2Field = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"R2Field")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent","chuaParameters")
			.setProperty("variable","R_2")
			.setProperty("editable","_isPaused")
			.getObject();
		R3Label = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"R3Label")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent","chuaParameters")
			.setProperty("text"," R3 = ")
			.getObject();
		R3Field = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"R3Field")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent","chuaParameters")
			.setProperty("variable","R_3")
			.setProperty("editable","_isPaused")
			.getObject();
		R4_Label = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"R4_Label")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent","chuaParameters")
			.setProperty("text"," R4 = ")
			.getObject();
		R4Field = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"R4Field")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent","chuaParameters")
			.setProperty("variable","R_4")
			.setProperty("editable","_isPaused")
			.getObject();
		LLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"LLabel")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent","chuaParameters")
			.setProperty("text"," L = ")
			.getObject();
		LField = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"LField")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent","chuaParameters")
			.setProperty("variable","L")
			.setProperty("editable","_isPaused")
			.getObject();
		C1Label = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"C1Label")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent","chuaParameters")
			.setProperty("text"," C1 = ")
			.getObject();
		C1Field = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"C1Field")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent","chuaParameters")
			.setProperty("variable","C_1")
			.setProperty("editable","_isPaused")
			.getObject();
		C2Label = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"C2Label")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent","chuaParameters")
			.setProperty("text"," C2 = ")
			.getObject();
		C2Field = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"C2Field")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent","chuaParameters")
			.setProperty("variable","C_2")
			.setProperty("editable","_isPaused")
			.getObject();
		// Oscillator parameter row with its own visibility method. RField2, LField2 and C1Field2
		// bind R, L and C_1, the same variables as the Chua row, so a value set in one mode shows
		// in the other.
		aroParameters = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"aroParameters")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent","drawingFrame")
			.setProperty("layout","HBOX")
			.setProperty("visible","%_model._method_for_aroParameters_visible()%")
			.getObject();
		// A label whose element name matches the variable v_init; the variable itself is bound by
		// v_initField below.
		v_init = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"v_init")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","aroParameters")
			.setProperty("text"," Source V ")
			.getObject();
		// Source voltage field bound to v_init, editable only while paused.
		v_initField = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"v_initField")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent","aroParameters")
			.setProperty("variable","v_init")
			.setProperty("editable","_isPaused")
			.getObject();
		RLabel2 = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"RLabel2")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent","aroParameters")
			.setProperty("text"," R = ")
			.getObject();
		RField2 = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"RField2")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent","aroParameters")
			.setProperty("variable","R")
			.setProperty("editable","_isPaused")
			.getObject();
		LLabel2 = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"LLabel2")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent","aroParameters")
			.setProperty("text"," L = ")
			.getObject();
		LField2 = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"LField2")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent","aroParameters")
			.setProperty("variable","L")
			.setProperty("editable","_isPaused")
			.getObject();
		CLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"CLabel")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent","aroParameters")
			.setProperty("text"," C = ")
			.getObject();
		// C appears only in the oscillator row; the Chua row uses C_1 and C_2 instead.
		CField = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"CField")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent","aroParameters")
			.setProperty("variable","C")
			.setProperty("editable","_isPaused")
			.getObject();
		C1Label2 = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"C1Label2")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent","aroParameters")
			.setProperty("text"," C1 = ")
			.getObject();
		C1Field2 = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"C1Field2")
			.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty("parent","aroParameters")
			.setProperty("variable","C_1")
			.setProperty("editable","_isPaused")
			.getObject();
	}

	/**
	 * Restores the fixed look of each element by name, then clears every block flag and hands over
	 * to EjsControl.reset. Only literal properties are set again. Bound or computed ones such as
	 * visible, variable, minimumX or titleX are left to the next propagation. getElement calls
	 * with no setProperty only look the element up and change nothing.
	 */
	public void reset() {
		getElement("drawingFrame")
			.setProperty("title","Chaos in Electrical Circuits")
			.setProperty("visible","true");
		getElement("menuBar");
		getElement("mode")
			.setProperty("text","Mode")
			.setProperty("alignment","LEFT");
		getElement("chuas")
			.setProperty("text","Chua's Circuit");
		getElement("auto")
			.setProperty("text","Autonomous Relaxation Oscillator");
		getElement("chuasBif")
			.setProperty("text","Bifurcation of Chua's Circuit");
		getElement("autoBif")
			.setProperty("text","Bifurcation of A.R.O.");
		getElement("presets")
			.setProperty("text","Presets")
			.setProperty("alignment","LEFT");
		getElement("chua1")
			.setProperty("text","Chua 1");
		getElement("chua2")
			.setProperty("text","Chua 2");
		getElement("chua3")
			.setProperty("text","Chua 3");
		getElement("auto1")
			.setProperty("text","A.R.O. 1");
		// Panels are only looked up; their layout and visible binding stay as createControl set
		// them.
		getElement("chuaPlots");
		getElement("chuaVc1Plot")
			.setProperty("autoscaleX","false")
			.setProperty("autoscaleY","true")
			.setProperty("title","V_C1")
			.setProperty("titleX","t")
			.setProperty("titleY","V");
		getElement("chuaV_c1")
			.setProperty("norepeat","true");
		getElement("chuaVc2Plot")
			.setProperty("autoscaleX","false")
			.setProperty("autoscaleY","true")
			.setProperty("title","V_C2")
			.setProperty("titleX","t")
			.setProperty("titleY","V");
		getElement("chuaV_c2")
			.setProperty("norepeat","true");
		getElement("chuaVPhasePlot")
			.setProperty("autoscaleX","true")
			.setProperty("autoscaleY","true")
			.setProperty("title","Voltage Phase Space")
			.setProperty("titleX","V_C1")
			.setProperty("titleY","V_C2");
		getElement("chuaVPhase")
			.setProperty("norepeat","true");
		getElement("aroPlots");
		getElement("aroVcPlot")
			.setProperty("autoscaleX","false")
			.setProperty("autoscaleY","true")
			.setProperty("title","V_c")
			.setProperty("titleX","t")
			.setProperty("titleY","V_c");
		getElement("aroV_c")
			.setProperty("norepeat","true");
		getElement("aroVc1Plot")
			.setProperty("autoscaleX","false")
			.setProperty("autoscaleY","true")
			.setProperty("title","V_C1")
			.setProperty("titleX","t")
			.setProperty("titleY","V_C1");
		getElement("aroV_c1")
			.setProperty("norepeat","true");
		getElement("aroVPhasePlot")
			.setProperty("autoscaleX","true")
			.setProperty("autoscaleY","true")
			.setProperty("title","Voltage Phase Space")
			.setProperty("titleX","V_C")
			.setProperty("titleY","V_C1");
		getElement("aroVPhase")
			.setProperty("norepeat","true");
		getElement("plotSliders");
		// The slider minimum comes from a model method and is not reset here; only the fixed
		// maximum of 0 and the size are.
		getElement("plotShift")
			.setProperty("maximum","0")
			.setProperty("size","400,20");
		getElement("plotShift2")
			.setProperty("maximum","0")
			.setProperty("size","400,20");
		getElement("dummy");
		getElement("chuaBif");
		// titleX is bound to componentString, so it is not reset here.
		getElement("plottingPanel")
			.setProperty("autoscaleX","true")
			.setProperty("autoscaleY","true")
			.setProperty("title","Bifurcation of Chua's Circuit")
			.setProperty("titleY","V_C1");
		// Same raster bounds as in createControl.
		getElement("chuaDataRaster")
			.setProperty("minimumX","0")
			.setProperty("maximumX","2.0")
			.setProperty("minimumY","-1.3")
			.setProperty("maximumY","1.3");
		getElement("aroBif");
		getElement("plottingPanel2")
			.setProperty("autoscaleX","true")
			.setProperty("autoscaleY","true")
			.setProperty("title","Bifurcation of R with A.R.O.")
			.setProperty("titleY","V_C");
		getElement("aroDataRaster")
			.setProperty("minimumX","0")
			.setProperty("maximumX","2.0")
			.setProperty("minimumY","-1.3")
			.setProperty("maximumY","1.3");
		getElement("buttonsPanel")
			.setProperty("borderType","LOWERED_ETCHED");
		// Only the images are restored; the button state follows _isPaused.
		getElement("playPauseButton")
			.setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
			.setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
		getElement("resetButton")
			.setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif");
		getElement("tLabel")
			.setProperty("text"," t = ");
		getElement("tField")
			.setProperty("format","0.00")
			.setProperty("editable","false")
			.setProperty("columns","7");
		getElement("bifCompLabel")
			.setProperty("text"," Component for bifurcation ");
		// Option lists are restored; the selection stays bound to componentString.
		getElement("chuaComponents")
			.setProperty("options","R;R_1;R_2;R_3;R_4;C_1;C_2;L");
		getElement("autoComponents")
			.setProperty("options","R;C;C_1;L;v_init");
		getElement("lowerLabel")
			.setProperty("text"," Lower bound ");
		// Format and width only; editable follows _isPaused.
		getElement("lowerField")
			.setProperty("format","0.00")
			.setProperty("columns","4");
		getElement("upperLabel")
			.setProperty("text"," Upper bound ");
		getElement("upperField")
			.setProperty("format","0.00")
			.setProperty("columns","4");
		getElement("stepLabel")
			.setProperty("text"," Step ");
		getElement("stepField")
			.setProperty("format","0.000")
			.setProperty("columns","5");
		getElement("chuaParameters");
		getElement("RLabel")
			.setProperty("text"," R = ");
		// Field elements with nothing literal to restore are only looked up; their variable
		// binding and editable state need no reset.
		getElement("RField");
		getElement("R1Label")
			.setProperty("text"," R1 = ");
		getElement("R1Field");
		getElement("R2Label")
			.setProperty("text"," R2 = ");
		getElement("R2Field");
		getElement("R3Label")
			.setProperty("text"," R3 = ");
		getElement("R3Field");
		getElement("R4_Label")
			.setProperty("text"," R4 = ");
		getElement("R4Field");
		getElement("LLabel")
			.setProperty("text"," L = ");
		getElement("LField");
		getElement("C1Label")
			.setProperty("text"," C1 = ");
		getElement("C1Field");
		getElement("C2Label")
			.setProperty("text"," C2 = ");
		getElement("C2Field");
		getElement("aroParameters");
		getElement("v_init")
			.setProperty("text"," Source V ");
		getElement("v_initField");
		getElement("RLabel2")
			.setProperty("text"," R = ");
		getElement("RField2");
		getElement("LLabel2")
			.setProperty("text"," L = ");
		getElement("LField2");
		getElement("CLabel")
			.setProperty("text"," C = ");
		getElement("CField");
		getElement("C1Label2")
			.setProperty("text"," C1 = ");
		getElement("C1Field2");
		// Clearing every flag makes the next propagateValues push all 33 model values, including
		// any variable that was blocked mid-edit.
		__v_c_canBeChanged__ = true;
		__v_c1_canBeChanged__ = true;
		__v_c2_canBeChanged__ = true;
		__v_init_canBeChanged__ = true;
		__t_canBeChanged__ = true;
		__dt_canBeChanged__ = true;
		__i_l_canBeChanged__ = true;
		__i_a_canBeChanged__ = true;
		__i_b_canBeChanged__ = true;
		__R_canBeChanged__ = true;
		__R_1_canBeChanged__ = true;
		__R_2_canBeChanged__ = true;
		__R_3_canBeChanged__ = true;
		__R_4_canBeChanged__ = true;
		__L_canBeChanged__ = true;
		__C_canBeChanged__ = true;
		__C_1_canBeChanged__ = true;
		__C_2_canBeChanged__ = true;
		__bifStart_canBeChanged__ = true;
		__bifEnd_canBeChanged__ = true;
		__step_canBeChanged__ = true;
		__componentString_canBeChanged__ = true;
		__plotWidth_canBeChanged__ = true;
		__shift1_canBeChanged__ = true;
		__shift2_canBeChanged__ = true;
		__min1_canBeChanged__ = true;
		__max1_canBeChanged__ = true;
		__min2_canBeChanged__ = true;
		__max2_canBeChanged__ = true;
		__chuaVis_canBeChanged__ = true;
		__chuaBifVis_canBeChanged__ = true;
		__autoVis_canBeChanged__ = true;
		__autoBifVis_canBeChanged__ = true;
		// The base-class reset runs last, after local properties and flags are restored.
		super.reset();
	}

}
