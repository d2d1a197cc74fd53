/*
 * Supplies KeyModule's true marker as a Boolean. The factory holds no state, so create() always
 * returns the one shared instance kept in InstanceHolder.
 */
package com.torlavio.unfold.subscriptions.presentation.upsell.lifetime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LifetimeUpsellViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LifetimeUpsellViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LifetimeUpsellViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the single instance until the first create() call, and the
   * JVM's class initialization makes that build happen once.
   */
  public static final class InstanceHolder {
    private static final LifetimeUpsellViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LifetimeUpsellViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
