/*
 * Stand-in for the EJS runtime, written for the Chaotic Electrical Circuits Explorer: not the real library.
 * A list of options, separated by ';' in the options property: the selected option is the variable's value.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JComboBox;

import org.colos.ejs.library.control.ControlElement;

public class ControlComboBox extends ControlElement {
  private final JComboBox<String> comboBox = new JComboBox<String>();
  private Object selected;
  private boolean updating;

  public ControlComboBox() {
    comboBox.addActionListener(event -> {
      if (updating) return;
      selected = comboBox.getSelectedItem();
      userChanged(selected);
    });
  }

  @Override
  public Object getObject() { return comboBox; }

  @Override
  protected void apply(String property, Object value) {
    updating = true;
    if ("options".equals(property)) {
      comboBox.removeAllItems();
      for (String option : value.toString().split(";")) comboBox.addItem(option);
      comboBox.setSelectedItem(selected);
    }
    else if ("variable".equals(property)) comboBox.setSelectedItem(selected = value.toString());
    else if ("editable".equals(property)) comboBox.setEnabled(toBoolean(value));
    else super.apply(property, value);
    updating = false;
  }
}
