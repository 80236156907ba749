/*
 * Stand-in for the EJS runtime, written for the Chaotic Electrical Circuits Explorer: not the real library.
 * A menu item: choosing it runs its action.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JMenuItem;

import org.colos.ejs.library.control.ControlElement;

public class ControlMenuItem extends ControlElement {
  private final JMenuItem item = new JMenuItem();

  public ControlMenuItem() {
    item.addActionListener(event -> runActions("action"));
  }

  @Override
  public Object getObject() { return item; }
}
