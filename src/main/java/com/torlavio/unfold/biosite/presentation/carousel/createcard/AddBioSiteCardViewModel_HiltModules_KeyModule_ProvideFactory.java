/*
 * Supplies the boolean key-set entry for AddBioSiteCardViewModel as a Dagger Factory. Every call
 * is delegated to KeyModule.provide, so get() always returns true.
 */
package com.torlavio.unfold.biosite.presentation.carousel.createcard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddBioSiteCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddBioSiteCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory keeps no state, so one shared instance held in InstanceHolder serves every
    // caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddBioSiteCardViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class delays creating INSTANCE until create() first touches it, and JVM
  // class-initialization rules make that creation happen only once.
  public static final class InstanceHolder {
    private static final AddBioSiteCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddBioSiteCardViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
