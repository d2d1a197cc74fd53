/*
 * Builds BioSiteThemePickerDataSource instances from a BioSiteBridge provider. create captures the
 * provider, and each get() fetches a bridge and passes it to newInstance, which calls the
 * constructor.
 */
package com.torlavio.unfold.biosite.presentation.edit.theme;

import com.torlavio.unfold.biosite.presentation.bridge.BioSiteBridge;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BioSiteThemePickerDataSource_Factory implements Factory<BioSiteThemePickerDataSource> {
  private final Provider<BioSiteBridge> bioSiteBridgeProvider;

  private BioSiteThemePickerDataSource_Factory(Provider<BioSiteBridge> bioSiteBridgeProvider) {
    this.bioSiteBridgeProvider = bioSiteBridgeProvider;
  }

  @Override
  public BioSiteThemePickerDataSource get() {
    // Nothing is cached: each call constructs a new data source, and data sources share a bridge
    // only if the provider is scoped.
    return newInstance(bioSiteBridgeProvider.get());
  }

  public static BioSiteThemePickerDataSource_Factory create(
      Provider<BioSiteBridge> bioSiteBridgeProvider) {
    return new BioSiteThemePickerDataSource_Factory(bioSiteBridgeProvider);
  }

  public static BioSiteThemePickerDataSource newInstance(BioSiteBridge bioSiteBridge) {
    return new BioSiteThemePickerDataSource(bioSiteBridge);
  }
}
