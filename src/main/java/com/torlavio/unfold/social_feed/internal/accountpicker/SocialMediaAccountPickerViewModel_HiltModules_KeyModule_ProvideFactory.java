/*
 * Supplies the Boolean for KeyModule's key-set entry by delegating to KeyModule.provide, which
 * returns true. create hands out one shared instance, held in InstanceHolder and built when that
 * holder class first loads.
 */
package com.torlavio.unfold.social_feed.internal.accountpicker;

import dagger.internal.Factory;

public final class SocialMediaAccountPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SocialMediaAccountPickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SocialMediaAccountPickerViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final SocialMediaAccountPickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SocialMediaAccountPickerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
