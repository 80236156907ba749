/*
 * Stand-in for the EJS runtime, written for the Chaotic Electrical Circuits Explorer: not the real library.
 * A panel of the view, with its layout and border.
 */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.LayoutManager;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel(new BorderLayout());

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void apply(String property, Object value) {
    if ("layout".equals(property)) panel.setLayout(layoutFor(value.toString(), panel));
    else if ("borderType".equals(property)) {
      panel.setBorder(BorderFactory.createEtchedBorder(value.toString().startsWith("RAISED") ? EtchedBorder.RAISED : EtchedBorder.LOWERED));
    }
    else super.apply(property, value);
  }

  /** VBOX, HBOX, GRID:rows,columns,hgap,vgap, FLOW:alignment,hgap,vgap, or border */
  static LayoutManager layoutFor(String layout, Container target) {
    String[] parts = layout.split("[:,]");
    switch (parts[0].trim().toUpperCase()) {
      case "VBOX":
        return new BoxLayout(target, BoxLayout.Y_AXIS);
      case "HBOX":
        return new BoxLayout(target, BoxLayout.X_AXIS);
      case "GRID":
        return new GridLayout(number(parts, 1), number(parts, 2), number(parts, 3), number(parts, 4));
      case "FLOW":
        String alignment = parts.length > 1 ? parts[1].trim().toLowerCase() : "center";
        int align = "left".equals(alignment) ? FlowLayout.LEFT : "right".equals(alignment) ? FlowLayout.RIGHT : FlowLayout.CENTER;
        return new FlowLayout(align, number(parts, 2), number(parts, 3));
      default:
        return new BorderLayout();
    }
  }

  private static int number(String[] parts, int index) {
    return index < parts.length ? Integer.parseInt(parts[index].trim()) : 0;
  }
}
