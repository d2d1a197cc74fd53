/*
 * Gives the class name string that the lazy class key of BindsModule.binds stands for in the
 * view-model map.
 */
package com.torlavio.unfold.biosite.presentation.publish;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PublishBioSiteViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.biosite.presentation.publish.PublishBioSiteViewModel";

  // Its declared type refers to the keyed class.
  static PublishBioSiteViewModel keepFieldType;
}
