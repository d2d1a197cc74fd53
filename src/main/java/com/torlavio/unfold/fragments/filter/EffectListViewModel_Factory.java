/*
 * Builds EffectListViewModel instances for Dagger, giving each one an EffectMenuStateStore drawn
 * from the stored provider.
 */
package com.torlavio.unfold.fragments.filter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EffectListViewModel_Factory implements Factory<EffectListViewModel> {
  private final Provider<EffectMenuStateStore> stateStoreProvider;

  private EffectListViewModel_Factory(Provider<EffectMenuStateStore> stateStoreProvider) {
    this.stateStoreProvider = stateStoreProvider;
  }

  @Override
  public EffectListViewModel get() {
    // Each get builds a new view model and asks the provider for a store again, so whether view
    // models share a store depends on how that provider is bound.
    return newInstance(stateStoreProvider.get());
  }

  public static EffectListViewModel_Factory create(
      Provider<EffectMenuStateStore> stateStoreProvider) {
    return new EffectListViewModel_Factory(stateStoreProvider);
  }

  public static EffectListViewModel newInstance(EffectMenuStateStore stateStore) {
    return new EffectListViewModel(stateStore);
  }
}
