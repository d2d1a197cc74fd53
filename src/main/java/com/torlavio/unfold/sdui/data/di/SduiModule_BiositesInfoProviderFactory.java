/*
 * Supplies SduiBiositesInfoProvider by passing an instance from the impl provider to the module's
 * biositesInfoProvider method and rejecting a null result. Instances come only from create, which
 * pairs a module with that provider.
 */
package com.torlavio.unfold.sdui.data.di;

import com.torlavio.unfold.sdui.data.SduiBiositesInfoProviderImpl;
import com.torlavio.unfold.sdui.domain.SduiBiositesInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Hands the bio site repositories' implementation out as the SDUI nodes' SduiBiositesInfoProvider.
 */
public final class SduiModule_BiositesInfoProviderFactory implements Factory<SduiBiositesInfoProvider> {
  private final SduiModule module;

  private final Provider<SduiBiositesInfoProviderImpl> implProvider;

  private SduiModule_BiositesInfoProviderFactory(SduiModule module,
      Provider<SduiBiositesInfoProviderImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SduiBiositesInfoProvider get() {
    // Each get asks the impl provider again, so whether callers share one instance depends on that
    // provider's binding.
    return biositesInfoProvider(module, implProvider.get());
  }

  public static SduiModule_BiositesInfoProviderFactory create(SduiModule module,
      Provider<SduiBiositesInfoProviderImpl> implProvider) {
    return new SduiModule_BiositesInfoProviderFactory(module, implProvider);
  }

  public static SduiBiositesInfoProvider biositesInfoProvider(SduiModule instance,
      SduiBiositesInfoProviderImpl impl) {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.biositesInfoProvider(impl));
  }
}
