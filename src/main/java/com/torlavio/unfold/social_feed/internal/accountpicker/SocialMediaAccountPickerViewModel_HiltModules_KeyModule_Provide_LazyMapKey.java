/*
 * Holds the class name string that stands for the lazy class key of KeyModule's entry.
 */
package com.torlavio.unfold.social_feed.internal.accountpicker;

public final class SocialMediaAccountPickerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.social_feed.internal.accountpicker.SocialMediaAccountPickerViewModel";

  static SocialMediaAccountPickerViewModel keepFieldType;
}
