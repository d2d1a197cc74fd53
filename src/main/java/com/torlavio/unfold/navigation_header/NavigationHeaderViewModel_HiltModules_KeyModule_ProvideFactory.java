/*
 * Supplies, as a Dagger Factory, the true value that KeyModule.provide gives for the view model's
 * class key. get and the static provide both forward to KeyModule, and create hands every caller
 * the same instance held in InstanceHolder.
 */
package com.torlavio.unfold.navigation_header;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NavigationHeaderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NavigationHeaderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holds no state, so one shared instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NavigationHeaderViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built the first time InstanceHolder is used, which happens in create.
     */
    static final NavigationHeaderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NavigationHeaderViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
