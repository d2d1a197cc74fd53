/*
 * Holds the fully qualified class-name string used as the lazy class key for KeyModule's key-set
 * entry.
 */
package com.torlavio.unfold.ui.edit.slideshow.template;

public final class TemplateSlideshowViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.ui.edit.slideshow.template.TemplateSlideshowViewModel";

  static TemplateSlideshowViewModel keepFieldType;
}
