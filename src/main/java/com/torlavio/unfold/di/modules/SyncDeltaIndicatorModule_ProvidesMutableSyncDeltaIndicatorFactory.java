/*
 * Supplies a MutableSyncDeltaIndicator for injection by asking the stored SyncDeltaIndicatorModule
 * instance. It has no other dependency, so it keeps no providers.
 */
package com.torlavio.unfold.di.modules;

import com.torlavio.unfold.data.sync.MutableSyncDeltaIndicator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SyncDeltaIndicatorModule_ProvidesMutableSyncDeltaIndicatorFactory implements Factory<MutableSyncDeltaIndicator> {
  private final SyncDeltaIndicatorModule module;

  private SyncDeltaIndicatorModule_ProvidesMutableSyncDeltaIndicatorFactory(
      SyncDeltaIndicatorModule module) {
    this.module = module;
  }

  @Override
  public MutableSyncDeltaIndicator get() {
    // Each call goes back to the module method. Nothing is stored here, so whether the same
    // indicator comes back is up to that method.
    return providesMutableSyncDeltaIndicator(module);
  }

  public static SyncDeltaIndicatorModule_ProvidesMutableSyncDeltaIndicatorFactory create(
      SyncDeltaIndicatorModule module) {
    return new SyncDeltaIndicatorModule_ProvidesMutableSyncDeltaIndicatorFactory(module);
  }

  public static MutableSyncDeltaIndicator providesMutableSyncDeltaIndicator(
      SyncDeltaIndicatorModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesMutableSyncDeltaIndicator());
  }
}
