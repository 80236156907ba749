/*
 * Stand-in for Open Source Physics, written for the Chaotic Electrical Circuits Explorer: not the real library.
 * A plot: title, axes with tick labels and titles, and its trails and rasters drawn in data coordinates.
 * A range is fixed by minimumX and maximumX where autoscale is off, else fitted to the data.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JPanel;

public class PlottingPanel2D extends JPanel {
  /** What a plot draws */
  public interface Plottable {
    void draw(Graphics2D g, PlottingPanel2D panel);

    /** {xmin, xmax, ymin, ymax} of the data, or null while there is none */
    double[] getExtent();
  }

  private static final int LEFT = 55, RIGHT = 15, TOP = 25, BOTTOM = 40;

  private final List<Plottable> drawables = new CopyOnWriteArrayList<Plottable>();
  private boolean autoscaleX = true, autoscaleY = true;
  private double minimumX = 0, maximumX = 1;
  private String title = "", titleX = "", titleY = "";
  private double xmin, xmax, ymin, ymax; // the ranges drawn

  public PlottingPanel2D() {
    setBackground(Color.WHITE);
    setPreferredSize(new Dimension(300, 300));
  }

  public void addDrawable(Plottable drawable) { drawables.add(drawable); }

  public void setAutoscaleX(boolean autoscale) { autoscaleX = autoscale; }

  public void setAutoscaleY(boolean autoscale) { autoscaleY = autoscale; }

  public void setMinimumX(double minimum) { minimumX = minimum; }

  public void setMaximumX(double maximum) { maximumX = maximum; }

  public void setTitle(String title) { this.title = title; }

  public void setTitleX(String title) { titleX = title; }

  public void setTitleY(String title) { titleY = title; }

  public int xToPix(double x) { return LEFT + (int) Math.round((x - xmin) / (xmax - xmin) * (getWidth() - LEFT - RIGHT)); }

  public int yToPix(double y) { return getHeight() - BOTTOM - (int) Math.round((y - ymin) / (ymax - ymin) * (getHeight() - TOP - BOTTOM)); }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    measure();
    Graphics2D g = (Graphics2D) graphics.create();
    int width = getWidth() - LEFT - RIGHT, height = getHeight() - TOP - BOTTOM;
    FontMetrics metrics = g.getFontMetrics();
    g.setColor(Color.BLACK);
    g.drawString(title, (getWidth() - metrics.stringWidth(title)) / 2, TOP - 8);
    g.drawString(titleX, LEFT + (width - metrics.stringWidth(titleX)) / 2, getHeight() - 6);
    double step = tickStep(xmax - xmin);
    for (long i = (long) Math.ceil(xmin / step); i * step <= xmax; i++) {
      int x = xToPix(i * step);
      String label = label(i * step, step);
      g.setColor(Color.LIGHT_GRAY);
      g.drawLine(x, TOP, x, TOP + height);
      g.setColor(Color.BLACK);
      g.drawString(label, x - metrics.stringWidth(label) / 2, TOP + height + metrics.getAscent() + 3);
    }
    step = tickStep(ymax - ymin);
    for (long i = (long) Math.ceil(ymin / step); i * step <= ymax; i++) {
      int y = yToPix(i * step);
      String label = label(i * step, step);
      g.setColor(Color.LIGHT_GRAY);
      g.drawLine(LEFT, y, LEFT + width, y);
      g.setColor(Color.BLACK);
      g.drawString(label, LEFT - metrics.stringWidth(label) - 4, y + metrics.getAscent() / 2);
    }
    g.drawRect(LEFT, TOP, width, height);
    Graphics2D rotated = (Graphics2D) g.create();
    rotated.rotate(-Math.PI / 2);
    rotated.drawString(titleY, -(TOP + (height + metrics.stringWidth(titleY)) / 2), metrics.getAscent());
    rotated.dispose();
    g.clipRect(LEFT, TOP, width + 1, height + 1);
    for (Plottable drawable : drawables) drawable.draw(g, this);
    g.dispose();
  }

  /** Sets the ranges to draw */
  private void measure() {
    double[] data = { Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY };
    for (Plottable drawable : drawables) data = union(data, drawable.getExtent());
    double[] x = autoscaleX ? fit(data[0], data[1]) : range(minimumX, maximumX);
    double[] y = autoscaleY ? fit(data[2], data[3]) : range(data[2], data[3]);
    xmin = x[0];
    xmax = x[1];
    ymin = y[0];
    ymax = y[1];
  }

  /** The extent that holds both, either of which may be null */
  public static double[] union(double[] extent, double[] other) {
    if (extent == null || other == null) return extent == null ? other : extent;
    double[] both = new double[4];
    for (int i = 0; i < 4; i++) both[i] = i % 2 == 0 ? Math.min(extent[i], other[i]) : Math.max(extent[i], other[i]);
    return both;
  }

  private static double[] fit(double min, double max) {
    double margin = 0.05 * (max - min);
    return range(min - margin, max + margin);
  }

  private static double[] range(double min, double max) {
    if (!(min <= max)) return new double[] { -1, 1 };
    if (max - min < 1e-9 * Math.max(1, Math.abs(max))) return new double[] { min - 1, max + 1 };
    return new double[] { min, max };
  }

  private static double tickStep(double range) {
    double raw = range / 5, magnitude = Math.pow(10, Math.floor(Math.log10(raw))), fraction = raw / magnitude;
    return magnitude * (fraction < 1.5 ? 1 : fraction < 3.5 ? 2 : fraction < 7.5 ? 5 : 10);
  }

  private static String label(double value, double step) {
    return String.format(Locale.US, "%." + Math.max(0, (int) -Math.floor(Math.log10(step))) + "f", value);
  }
}
