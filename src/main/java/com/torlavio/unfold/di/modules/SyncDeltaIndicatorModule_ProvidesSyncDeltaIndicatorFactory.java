/*
 * Supplies a SyncDeltaIndicator that the module builds from a MutableSyncDeltaIndicator. The
 * mutable indicator comes from a provider, so this factory depends on whatever binding supplies
 * that type, and it resolves that provider only inside get.
 */
package com.torlavio.unfold.di.modules;

import com.torlavio.unfold.data.sync.MutableSyncDeltaIndicator;
import com.torlavio.unfold.data.sync.SyncDeltaIndicator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SyncDeltaIndicatorModule_ProvidesSyncDeltaIndicatorFactory implements Factory<SyncDeltaIndicator> {
  private final SyncDeltaIndicatorModule module;

  private final Provider<MutableSyncDeltaIndicator> mutableProvider;

  private SyncDeltaIndicatorModule_ProvidesSyncDeltaIndicatorFactory(
      SyncDeltaIndicatorModule module, Provider<MutableSyncDeltaIndicator> mutableProvider) {
    this.module = module;
    this.mutableProvider = mutableProvider;
  }

  @Override
  public SyncDeltaIndicator get() {
    // The mutable indicator is resolved first and then handed to the stored module instance. A new
    // resolution happens on every call.
    return providesSyncDeltaIndicator(module, mutableProvider.get());
  }

  public static SyncDeltaIndicatorModule_ProvidesSyncDeltaIndicatorFactory create(
      SyncDeltaIndicatorModule module, Provider<MutableSyncDeltaIndicator> mutableProvider) {
    return new SyncDeltaIndicatorModule_ProvidesSyncDeltaIndicatorFactory(module, mutableProvider);
  }

  public static SyncDeltaIndicator providesSyncDeltaIndicator(SyncDeltaIndicatorModule module,
      MutableSyncDeltaIndicator mutable) {
    // A null from the module throws here.
    return Preconditions.checkNotNullFromProvides(module.providesSyncDeltaIndicator(mutable));
  }
}
