/*
 * Fills five fields of a PixelTrackingUpsellDialog, from navigator to capabilities, with values
 * taken from Dagger providers. The constructor is private, so create is the only way to build the
 * injector. injectMembers asks each provider for one value and passes it to the matching static
 * setter. The setters assign the dialog's fields directly, so each field must be reachable from
 * this package and not final.
 */
package com.torlavio.unfold.biosite.presentation.analytics;

import com.torlavio.unfold.biosite.domain.capabilities.BioSiteCapabilities;
import com.torlavio.unfold.library.design.theme.ThemeUtils;
import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator;
import com.torlavio.unfold.network.NetworkBuildConfigProvider;
import com.torlavio.unfold.tracker.BioSiteTracker;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PixelTrackingUpsellDialog_MembersInjector implements MembersInjector<PixelTrackingUpsellDialog> {
  /**
   * There is one provider per injected field, and the constructor takes them in the same order
   * that injectMembers fills the fields.
   */
  private final Provider<ActivityFeatureNavigator> navigatorProvider;

  private final Provider<ThemeUtils> themeUtilsProvider;

  private final Provider<NetworkBuildConfigProvider> networkConfigProvider;

  private final Provider<BioSiteTracker> trackerProvider;

  private final Provider<BioSiteCapabilities> bioSiteCapabilitiesProvider;

  /**
   * Private, so instances come only through create, which passes the five providers through
   * unchanged and in the same order.
   */
  private PixelTrackingUpsellDialog_MembersInjector(
      Provider<ActivityFeatureNavigator> navigatorProvider,
      Provider<ThemeUtils> themeUtilsProvider,
      Provider<NetworkBuildConfigProvider> networkConfigProvider,
      Provider<BioSiteTracker> trackerProvider,
      Provider<BioSiteCapabilities> bioSiteCapabilitiesProvider) {
    this.navigatorProvider = navigatorProvider;
    this.themeUtilsProvider = themeUtilsProvider;
    this.networkConfigProvider = networkConfigProvider;
    this.trackerProvider = trackerProvider;
    this.bioSiteCapabilitiesProvider = bioSiteCapabilitiesProvider;
  }

  public static MembersInjector<PixelTrackingUpsellDialog> create(
      Provider<ActivityFeatureNavigator> navigatorProvider,
      Provider<ThemeUtils> themeUtilsProvider,
      Provider<NetworkBuildConfigProvider> networkConfigProvider,
      Provider<BioSiteTracker> trackerProvider,
      Provider<BioSiteCapabilities> bioSiteCapabilitiesProvider) {
    return new PixelTrackingUpsellDialog_MembersInjector(navigatorProvider, themeUtilsProvider, networkConfigProvider, trackerProvider, bioSiteCapabilitiesProvider);
  }

  @Override
  public void injectMembers(PixelTrackingUpsellDialog instance) {
    // Values are fetched one provider at a time in this fixed order, navigator through
    // capabilities; a provider that throws leaves the later fields unset, while the earlier ones
    // stay assigned.
    injectNavigator(instance, navigatorProvider.get());
    injectThemeUtils(instance, themeUtilsProvider.get());
    injectNetworkConfigProvider(instance, networkConfigProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectBioSiteCapabilities(instance, bioSiteCapabilitiesProvider.get());
  }

  /**
   * Static, so a caller holding an already resolved navigator can set the field without an
   * injector instance; the annotation gives the fully qualified field that is written.
   */
  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.analytics.PixelTrackingUpsellDialog.navigator")
  public static void injectNavigator(PixelTrackingUpsellDialog instance,
      ActivityFeatureNavigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.analytics.PixelTrackingUpsellDialog.themeUtils")
  public static void injectThemeUtils(PixelTrackingUpsellDialog instance, ThemeUtils themeUtils) {
    instance.themeUtils = themeUtils;
  }

  /**
   * The dialog field and this setter share the name networkConfigProvider, but the value assigned
   * is the NetworkBuildConfigProvider itself, not a Dagger provider wrapping it.
   */
  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.analytics.PixelTrackingUpsellDialog.networkConfigProvider")
  public static void injectNetworkConfigProvider(PixelTrackingUpsellDialog instance,
      NetworkBuildConfigProvider networkConfigProvider) {
    instance.networkConfigProvider = networkConfigProvider;
  }

  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.analytics.PixelTrackingUpsellDialog.tracker")
  public static void injectTracker(PixelTrackingUpsellDialog instance, BioSiteTracker tracker) {
    instance.tracker = tracker;
  }

  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.analytics.PixelTrackingUpsellDialog.bioSiteCapabilities")
  public static void injectBioSiteCapabilities(PixelTrackingUpsellDialog instance,
      BioSiteCapabilities bioSiteCapabilities) {
    instance.bioSiteCapabilities = bioSiteCapabilities;
  }
}
