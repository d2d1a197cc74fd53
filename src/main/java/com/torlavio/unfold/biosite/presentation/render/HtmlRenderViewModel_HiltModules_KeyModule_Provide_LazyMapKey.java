/*
 * Names HtmlRenderViewModel as the string used for the lazy class key of KeyModule.provide.
 */
package com.torlavio.unfold.biosite.presentation.render;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HtmlRenderViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.biosite.presentation.render.HtmlRenderViewModel";

  // Its declared type refers to the keyed class.
  static HtmlRenderViewModel keepFieldType;
}
