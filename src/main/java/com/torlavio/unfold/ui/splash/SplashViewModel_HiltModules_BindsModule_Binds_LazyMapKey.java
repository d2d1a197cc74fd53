/*
 * Names SplashViewModel as the string key for BindsModule's lazy class-key map entry.
 */
package com.torlavio.unfold.ui.splash;

public final class SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
   static SplashViewModel keepFieldType;
   public static String lazyClassKeyName = "com.torlavio.unfold.ui.splash.SplashViewModel";
}
