/*
 * Stand-in for the EJS runtime, written for the Chaotic Electrical Circuits Explorer: not the real library.
 * A locale that pages are registered for: one item for each name, "_default_" being the default one.
 */
package org.colos.ejs.library.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LocaleItem {
  private static final Map<String,LocaleItem> ITEMS = new ConcurrentHashMap<String,LocaleItem>();
  private final String name;

  private LocaleItem(String name) { this.name = name; }

  public static LocaleItem getLocaleItem(String name) {
    return ITEMS.computeIfAbsent(name, LocaleItem::new);
  }

  public boolean isDefaultItem() { return "_default_".equals(name); }
}
