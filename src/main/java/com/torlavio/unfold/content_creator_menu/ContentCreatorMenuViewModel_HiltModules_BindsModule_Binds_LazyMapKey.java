/*
 * Names ContentCreatorMenuViewModel as the string used for the lazy class key of
 * BindsModule.binds.
 */
package com.torlavio.unfold.content_creator_menu;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContentCreatorMenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.content_creator_menu.ContentCreatorMenuViewModel";

  // Its declared type refers to the keyed class.
  static ContentCreatorMenuViewModel keepFieldType;
}
