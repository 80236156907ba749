/*
 * Stand-in for Open Source Physics, written for the Chaotic Electrical Circuits Explorer: not the real library.
 * A trail: the points it is given, drawn joined (a raster keeps its points in trails too, drawn as dots). With norepeat, a point equal to the last one is not kept.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.Arrays;

public class ElementTrail implements PlottingPanel2D.Plottable {
  private double[] xs = new double[256], ys = new double[256];
  private int size;
  private boolean noRepeat;
  private final double[] extent = new double[4];

  public synchronized void setNoRepeat(boolean noRepeat) { this.noRepeat = noRepeat; }

  public synchronized void addPoint(double x, double y) {
    if (noRepeat && size > 0 && xs[size - 1] == x && ys[size - 1] == y) return;
    if (size == xs.length) {
      xs = Arrays.copyOf(xs, 2 * size);
      ys = Arrays.copyOf(ys, 2 * size);
    }
    xs[size] = x;
    ys[size] = y;
    extent[0] = size == 0 ? x : Math.min(extent[0], x);
    extent[1] = size == 0 ? x : Math.max(extent[1], x);
    extent[2] = size == 0 ? y : Math.min(extent[2], y);
    extent[3] = size == 0 ? y : Math.max(extent[3], y);
    size++;
  }

  public synchronized void clear() {
    xs = new double[256];
    ys = new double[256];
    size = 0;
  }

  public synchronized double[] getExtent() { return size == 0 ? null : extent.clone(); }

  public void draw(Graphics2D g, PlottingPanel2D panel) { draw(g, panel, Color.BLUE, true); }

  /** Draws the points as dots of that colour, as a raster does */
  public void drawDots(Graphics2D g, PlottingPanel2D panel, Color color) { draw(g, panel, color, false); }

  private void draw(Graphics2D g, PlottingPanel2D panel, Color color, boolean joined) {
    double[] xs, ys;
    int size;
    synchronized (this) { // points below size never change: they are drawn without holding up the one adding
      xs = this.xs;
      ys = this.ys;
      size = this.size;
    }
    g.setColor(color);
    int lastX = 0, lastY = 0;
    for (int i = 0; i < size; i++) {
      int x = panel.xToPix(xs[i]), y = panel.yToPix(ys[i]);
      if (i > 0 && x == lastX && y == lastY) continue;
      if (joined && i > 0) g.drawLine(lastX, lastY, x, y);
      else g.fillRect(x, y, 1, 1);
      lastX = x;
      lastY = y;
    }
  }
}
