/*
 * Builds BioSiteBackgroundPickerDataSource objects for Dagger from two providers, one for
 * capabilities and one for the bridge. create wraps the providers in a factory. Each later get()
 * asks both providers for a value and passes them to newInstance, which calls the data source
 * constructor directly.
 */
package com.torlavio.unfold.biosite.presentation.edit.background;

import com.torlavio.unfold.biosite.domain.capabilities.BioSiteCapabilities;
import com.torlavio.unfold.biosite.presentation.bridge.BioSiteBridge;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BioSiteBackgroundPickerDataSource_Factory implements Factory<BioSiteBackgroundPickerDataSource> {
  private final Provider<BioSiteCapabilities> bioSiteCapabilitiesProvider;

  private final Provider<BioSiteBridge> bioSiteBridgeProvider;

  private BioSiteBackgroundPickerDataSource_Factory(
      Provider<BioSiteCapabilities> bioSiteCapabilitiesProvider,
      Provider<BioSiteBridge> bioSiteBridgeProvider) {
    this.bioSiteCapabilitiesProvider = bioSiteCapabilitiesProvider;
    this.bioSiteBridgeProvider = bioSiteBridgeProvider;
  }

  @Override
  public BioSiteBackgroundPickerDataSource get() {
    // Capabilities are requested before the bridge, matching the constructor's parameter order,
    // and a new data source is built on every call.
    return newInstance(bioSiteCapabilitiesProvider.get(), bioSiteBridgeProvider.get());
  }

  public static BioSiteBackgroundPickerDataSource_Factory create(
      Provider<BioSiteCapabilities> bioSiteCapabilitiesProvider,
      Provider<BioSiteBridge> bioSiteBridgeProvider) {
    return new BioSiteBackgroundPickerDataSource_Factory(bioSiteCapabilitiesProvider, bioSiteBridgeProvider);
  }

  /**
   * Builds the object from values the caller already holds, so it can be used without providers;
   * get() routes through here, so both paths construct it the same way.
   */
  public static BioSiteBackgroundPickerDataSource newInstance(
      BioSiteCapabilities bioSiteCapabilities, BioSiteBridge bioSiteBridge) {
    return new BioSiteBackgroundPickerDataSource(bioSiteCapabilities, bioSiteBridge);
  }
}
