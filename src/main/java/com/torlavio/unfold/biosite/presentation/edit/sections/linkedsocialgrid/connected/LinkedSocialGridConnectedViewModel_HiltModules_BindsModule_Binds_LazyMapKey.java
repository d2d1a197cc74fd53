/*
 * Holds the class-name string that serves as the lazy map key for the BindsModule entry of
 * LinkedSocialGridConnectedViewModel.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connected;

public final class LinkedSocialGridConnectedViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connected.LinkedSocialGridConnectedViewModel";

  static LinkedSocialGridConnectedViewModel keepFieldType;
}
