/*
 * Fills the five injectable fields of ClickAnalyticsUpsellDialog: navigator, theme utilities,
 * network configuration, tracker and bio site capabilities. create stores one provider per field.
 * injectMembers resolves each provider and hands the value to a static inject method, which writes
 * the field directly on the dialog. Those static methods can also be called alone to set a single
 * field. Injection runs after the dialog is constructed, so its fields stay null until
 * injectMembers has run.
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

public final class ClickAnalyticsUpsellDialog_MembersInjector implements MembersInjector<ClickAnalyticsUpsellDialog> {
  private final Provider<ActivityFeatureNavigator> navigatorProvider;

  private final Provider<ThemeUtils> themeUtilsProvider;

  private final Provider<NetworkBuildConfigProvider> networkConfigProvider;

  private final Provider<BioSiteTracker> trackerProvider;

  private final Provider<BioSiteCapabilities> bioSiteCapabilitiesProvider;

  private ClickAnalyticsUpsellDialog_MembersInjector(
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

  @Override
  public void injectMembers(ClickAnalyticsUpsellDialog instance) {
    // Fields are assigned in this order, navigator first and capabilities last. Each provider is
    // resolved just before its field is set, so if a later provider fails, the earlier fields are
    // already filled.
    injectNavigator(instance, navigatorProvider.get());
    injectThemeUtils(instance, themeUtilsProvider.get());
    injectNetworkConfigProvider(instance, networkConfigProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectBioSiteCapabilities(instance, bioSiteCapabilitiesProvider.get());
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector.
   */
  public static MembersInjector<ClickAnalyticsUpsellDialog> create(
      Provider<ActivityFeatureNavigator> navigatorProvider,
      Provider<ThemeUtils> themeUtilsProvider,
      Provider<NetworkBuildConfigProvider> networkConfigProvider,
      Provider<BioSiteTracker> trackerProvider,
      Provider<BioSiteCapabilities> bioSiteCapabilitiesProvider) {
    return new ClickAnalyticsUpsellDialog_MembersInjector(navigatorProvider, themeUtilsProvider, networkConfigProvider, trackerProvider, bioSiteCapabilitiesProvider);
  }

  /**
   * The annotation names the exact field each setter writes. Because the field is assigned
   * directly, it must be visible from this package and so cannot be private.
   */
  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.analytics.ClickAnalyticsUpsellDialog.bioSiteCapabilities")
  public static void injectBioSiteCapabilities(ClickAnalyticsUpsellDialog instance,
      BioSiteCapabilities bioSiteCapabilities) {
    instance.bioSiteCapabilities = bioSiteCapabilities;
  }

  /**
   * Overwrites any navigator already on the dialog, so a second injection simply replaces it.
   */
  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.analytics.ClickAnalyticsUpsellDialog.navigator")
  public static void injectNavigator(ClickAnalyticsUpsellDialog instance,
      ActivityFeatureNavigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.analytics.ClickAnalyticsUpsellDialog.networkConfigProvider")
  public static void injectNetworkConfigProvider(ClickAnalyticsUpsellDialog instance,
      NetworkBuildConfigProvider networkConfigProvider) {
    instance.networkConfigProvider = networkConfigProvider;
  }

  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.analytics.ClickAnalyticsUpsellDialog.themeUtils")
  public static void injectThemeUtils(ClickAnalyticsUpsellDialog instance,
      ThemeUtils themeUtils) {
    instance.themeUtils = themeUtils;
  }

  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.analytics.ClickAnalyticsUpsellDialog.tracker")
  public static void injectTracker(ClickAnalyticsUpsellDialog instance, BioSiteTracker tracker) {
    // Runs fourth in injectMembers, before the capabilities field is set.
    instance.tracker = tracker;
  }
}
