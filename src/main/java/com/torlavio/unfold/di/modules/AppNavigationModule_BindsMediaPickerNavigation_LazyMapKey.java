package com.torlavio.unfold.di.modules;

import com.torlavio.unfold.library.navigation.destinations.mediapicker.MediaPickerDestination;

/**
 * Holds the class name used as the lazy map key for this binding.
 */
public final class AppNavigationModule_BindsMediaPickerNavigation_LazyMapKey {
  static MediaPickerDestination keepFieldType;

  public static String lazyClassKeyName =
      "com.torlavio.unfold.library.navigation.destinations.mediapicker.MediaPickerDestination";
}
