/*
 * Dagger factory that builds an EyeDropViewModel from a RecentColorStore taken from its provider:
 * create wraps the provider, and get resolves it and passes the result to newInstance.
 */
package com.torlavio.unfold.backgroundpicker.eyedrop;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EyeDropViewModel_Factory implements Factory<EyeDropViewModel> {
  private final Provider<RecentColorStore> recentColorsStoreProvider;

  private EyeDropViewModel_Factory(Provider<RecentColorStore> recentColorsStoreProvider) {
    this.recentColorsStoreProvider = recentColorsStoreProvider;
  }

  @Override
  public EyeDropViewModel get() {
    // Resolves the store on every call and always constructs a new view model, so no instance is
    // cached here.
    return newInstance(recentColorsStoreProvider.get());
  }

  public static EyeDropViewModel_Factory create(
      Provider<RecentColorStore> recentColorsStoreProvider) {
    return new EyeDropViewModel_Factory(recentColorsStoreProvider);
  }

  public static EyeDropViewModel newInstance(RecentColorStore recentColorsStore) {
    return new EyeDropViewModel(recentColorsStore);
  }
}
