/*
 * Supplies the InfoPopupOptions used when the network is not connected. It gets an Application
 * from a provider and passes it to the InfoPopupModule singleton, whose result must not be null.
 */
package com.torlavio.unfold.di.modules;

import android.app.Application;

import com.torlavio.unfold.dialog.infopopup.InfoPopupOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class InfoPopupModule_ProvidesInfoPopupConfigForNetworkNotConnectedFactory implements Factory<InfoPopupOptions> {
  private final Provider<Application> applicationProvider;

  private InfoPopupModule_ProvidesInfoPopupConfigForNetworkNotConnectedFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InfoPopupOptions get() {
    // The Application is fetched only when the options are requested, and again on every get,
    // since this factory stores no result.
    return providesInfoPopupConfigForNetworkNotConnected(applicationProvider.get());
  }

  public static InfoPopupModule_ProvidesInfoPopupConfigForNetworkNotConnectedFactory create(
      Provider<Application> applicationProvider) {
    return new InfoPopupModule_ProvidesInfoPopupConfigForNetworkNotConnectedFactory(applicationProvider);
  }

  /**
   * Static, so callers holding an Application can get the options without a factory; a null return
   * throws.
   */
  public static InfoPopupOptions providesInfoPopupConfigForNetworkNotConnected(Application application) {
    return Preconditions.checkNotNullFromProvides(InfoPopupModule.INSTANCE.providesInfoPopupConfigForNetworkNotConnected(application));
  }
}
