package com.torlavio.unfold.ui.splash;

public final class SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal SplashViewModel's fully qualified name exactly, or the map lookup misses it.
   */
  public static String lazyClassKeyName = "com.torlavio.unfold.ui.splash.SplashViewModel";

  // Keeps the key class referenced so it survives shrinking
  static SplashViewModel keepFieldType = null;
}
