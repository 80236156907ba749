/*
 * Stand-in for the EJS runtime, written for the Chaotic Electrical Circuits Explorer: not the real library.
 * A field for a number: a number confirmed with Enter sets the variable; other text is refused, shown in red.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Color;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

public class ControlParsedNumberField extends ControlElement {
  private static final Color REFUSED = new Color(255, 180, 180);

  private final JTextField field = new JTextField();
  private final Color background = field.getBackground();
  private DecimalFormat format = formatFor("0.######");
  private double value;

  public ControlParsedNumberField() {
    field.addActionListener(event -> {
      if (!field.isEditable()) return;
      try {
        // This stub accepts only plain decimal numbers, while the EJS library's parsed field also
        // evaluates arithmetic expressions, so text such as 2*pi is refused here.
        double number = Double.parseDouble(field.getText().trim());
        show(number);
        userChanged(number);
      } catch (NumberFormatException exc) {
        field.setBackground(REFUSED);
      }
    });
  }

  @Override
  public Object getObject() { return field; }

  @Override
  protected void apply(String property, Object value) {
    if ("variable".equals(property)) show(toDouble(value));
    else if ("format".equals(property)) {
      format = formatFor(value.toString());
      show(this.value);
    }
    else if ("editable".equals(property)) field.setEditable(toBoolean(value));
    else if ("columns".equals(property)) field.setColumns(Integer.parseInt(value.toString().trim()));
    else super.apply(property, value);
  }

  private void show(double number) {
    value = number;
    field.setText(format.format(number));
    if (field.getBackground() == REFUSED) field.setBackground(background);
  }

  private static DecimalFormat formatFor(String pattern) {
    return new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US));
  }
}
