/*
 * Stand-in for Open Source Physics, written for the Chaotic Electrical Circuits Explorer: not the real library.
 * A raster of points, each a dot of its index's colour; points outside its minimum and maximum X and Y are not kept.
 * The program appends inside a step of the run.
 */
package org.opensourcephysics.display2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.Arrays;

import org.opensourcephysics.drawing2d.ElementTrail;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class DataRaster implements PlottingPanel2D.Plottable {
  private static final Color[] COLORS = { Color.RED, Color.BLUE, Color.GREEN.darker(), Color.MAGENTA, Color.ORANGE, Color.BLACK };

  private ElementTrail[] points = new ElementTrail[0]; // the points of each index, kept as the trail keeps them
  private double minimumX = 0, maximumX = 1, minimumY = 0, maximumY = 1;

  public void setMinimumX(double minimum) { minimumX = minimum; }

  public void setMaximumX(double maximum) { maximumX = maximum; }

  public void setMinimumY(double minimum) { minimumY = minimum; }

  public void setMaximumY(double maximum) { maximumY = maximum; }

  public synchronized void append(int index, double x, double y) {
    if (x < minimumX || x > maximumX || y < minimumY || y > maximumY) return;
    if (index >= points.length) points = Arrays.copyOf(points, index + 1);
    if (points[index] == null) points[index] = new ElementTrail();
    points[index].addPoint(x, y);
  }

  public synchronized void clear() { points = new ElementTrail[0]; }

  public synchronized double[] getExtent() {
    double[] all = null;
    for (ElementTrail trail : points) all = PlottingPanel2D.union(all, trail == null ? null : trail.getExtent());
    return all;
  }

  public void draw(Graphics2D g, PlottingPanel2D panel) {
    ElementTrail[] points;
    synchronized (this) {
      points = this.points;
    }
    for (int index = 0; index < points.length; index++) {
      if (points[index] != null) points[index].drawDots(g, panel, COLORS[index % COLORS.length]);
    }
  }
}
