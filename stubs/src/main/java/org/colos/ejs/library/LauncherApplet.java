/*
 * Stand-in for the EJS runtime, written for the Chaotic Electrical Circuits Explorer: not the real library.
 * The applet that may launch a model; the model is handed null, so it is a type only.
 */
package org.colos.ejs.library;

public class LauncherApplet {
}
