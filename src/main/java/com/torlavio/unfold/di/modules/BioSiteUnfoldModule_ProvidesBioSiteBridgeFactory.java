/*
 * Supplies the BioSiteBridge binding. get() pulls an UnfoldBioSiteBridge from the wrapped provider
 * and passes it through the module's provides method, which returns it as the interface. Instances
 * come only from create(), because the constructor is private.
 */
package com.torlavio.unfold.di.modules;

import com.torlavio.unfold.biosite.presentation.bridge.BioSiteBridge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BioSiteUnfoldModule_ProvidesBioSiteBridgeFactory implements Factory<BioSiteBridge> {
  private final Provider<UnfoldBioSiteBridge> bridgeProvider;

  private BioSiteUnfoldModule_ProvidesBioSiteBridgeFactory(Provider<UnfoldBioSiteBridge> bridgeProvider) {
    this.bridgeProvider = bridgeProvider;
  }

  @Override
  public BioSiteBridge get() {
    // Nothing is cached here: each call asks the provider again, so whether callers share one
    // bridge depends on that provider.
    return providesBioSiteBridge(bridgeProvider.get());
  }

  public static BioSiteUnfoldModule_ProvidesBioSiteBridgeFactory create(Provider<UnfoldBioSiteBridge> bridgeProvider) {
    return new BioSiteUnfoldModule_ProvidesBioSiteBridgeFactory(bridgeProvider);
  }

  public static BioSiteBridge providesBioSiteBridge(UnfoldBioSiteBridge bridge) {
    return Preconditions.checkNotNullFromProvides(BioSiteUnfoldModule.INSTANCE.providesBioSiteBridge(bridge));
  }
}
