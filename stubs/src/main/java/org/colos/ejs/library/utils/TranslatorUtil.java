/*
 * Stand-in for the EJS runtime, written for the Chaotic Electrical Circuits Explorer: not the real library.
 * The model's translator: the program has one language, so it translates nothing.
 */
package org.colos.ejs.library.utils;

public class TranslatorUtil {
}
