/*
 * Holds the class name string that stands for the lazy class key of BindsModule's binding.
 */
package com.torlavio.unfold.social_feed.internal.accountpicker;

public final class SocialMediaAccountPickerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.social_feed.internal.accountpicker.SocialMediaAccountPickerViewModel";

  static SocialMediaAccountPickerViewModel keepFieldType;
}
