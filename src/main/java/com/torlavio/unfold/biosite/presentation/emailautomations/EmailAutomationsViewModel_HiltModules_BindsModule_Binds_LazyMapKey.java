/*
 * Holds the view model's qualified name as the string key for BindsModule.binds; it must match the
 * class's actual name.
 */
package com.torlavio.unfold.biosite.presentation.emailautomations;

@SuppressWarnings("KotlinInternal")
public final class EmailAutomationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.biosite.presentation.emailautomations.EmailAutomationsViewModel";

  static EmailAutomationsViewModel keepFieldType;
}
