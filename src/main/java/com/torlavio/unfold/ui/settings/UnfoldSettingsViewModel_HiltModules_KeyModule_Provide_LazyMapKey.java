/*
 * Names UnfoldSettingsViewModel as the string key for KeyModule's lazy class-key map entry.
 */
package com.torlavio.unfold.ui.settings;

public final class UnfoldSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
   static UnfoldSettingsViewModel keepFieldType;
   public static String lazyClassKeyName = "com.torlavio.unfold.ui.settings.UnfoldSettingsViewModel";
}
