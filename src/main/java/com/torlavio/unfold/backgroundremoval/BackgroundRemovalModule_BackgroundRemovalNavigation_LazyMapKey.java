/*
 * Holds the class name used as a lazy map key for BackgroundRemovalDestination, along with a typed
 * static field that keeps a reference to that class.
 */
package com.torlavio.unfold.backgroundremoval;

import com.torlavio.unfold.library.navigation.destinations.backgroundremoval.BackgroundRemovalDestination;

public final class BackgroundRemovalModule_BackgroundRemovalNavigation_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.library.navigation.destinations.backgroundremoval.BackgroundRemovalDestination";

  // Keeps a reference to the keyed class.
  static BackgroundRemovalDestination keepFieldType;
}
