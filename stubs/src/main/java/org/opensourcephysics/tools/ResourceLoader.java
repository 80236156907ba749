/*
 * Stand-in for Open Source Physics, written for the Chaotic Electrical Circuits Explorer: not the real library.
 * Finds the images that the view names: on the class path, then under each search path, as a resource or a file.
 */
package org.opensourcephysics.tools;

import java.io.File;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.ImageIcon;

public class ResourceLoader {
  private static final List<String> searchPaths = new CopyOnWriteArrayList<String>();

  public static void addSearchPath(String path) {
    if (path != null && !searchPaths.contains(path)) searchPaths.add(path);
  }

  /** The image of that name, or null */
  public static ImageIcon getIcon(String name) {
    // A name that is a web address gives null in this stub. The library's ResourceLoader also
    // loads from URLs.
    String relative = name.startsWith("/") ? name.substring(1) : name;
    URL url = ResourceLoader.class.getClassLoader().getResource(relative);
    for (int i = 0; url == null && i < searchPaths.size(); i++) {
      String path = searchPaths.get(i) + (searchPaths.get(i).endsWith("/") ? "" : "/") + relative;
      url = ResourceLoader.class.getClassLoader().getResource(path);
      try {
        if (url == null && new File(path).isFile()) url = new File(path).toURI().toURL();
      } catch (Exception exc) {
        url = null;
      }
    }
    return url == null ? null : new ImageIcon(url);
  }
}
