/*
 * Supplies true as the key-set marker for EditCaptionViewModel; get and the static provide both
 * return the value of EditCaptionViewModel_HiltModules.KeyModule.provide().
 */
package com.torlavio.unfold.planner.presentation.captions;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditCaptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the boolean from provide on each call.
    return provide();
  }

  public static EditCaptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holds no state, so one shared instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditCaptionViewModel_HiltModules.KeyModule.provide();
  }

  // The single instance is only built when create first touches INSTANCE and loads this holder
  // class.
  public static final class InstanceHolder {
    static final EditCaptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditCaptionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
