/*
 * Exposes KeyModule's constant true as a Factory of Boolean, through one shared instance held in a
 * nested holder class.
 */
package com.torlavio.unfold.ui.brandkitv2.portation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PortationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide into a Boolean.
    return provide();
  }

  // The holder class is loaded on first use, so every caller gets the same single instance.
  public static PortationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PortationViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final PortationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PortationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
