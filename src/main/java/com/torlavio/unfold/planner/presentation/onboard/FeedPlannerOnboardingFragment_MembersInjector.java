/*
 * Fills five fields of a FeedPlannerOnboardingFragment from Dagger providers. create stores one
 * provider per field. injectMembers then resolves each provider in turn and passes the value to a
 * matching static inject method, which assigns the fragment's field directly. The static methods
 * can also be called on their own, and each @InjectedFieldSignature names the field it writes.
 */
package com.torlavio.unfold.planner.presentation.onboard;

import com.torlavio.unfold.config.RemoteFeatureConfigProvider;
import com.torlavio.unfold.dialog.infopopup.InfoPopupOptions;
import com.torlavio.unfold.domain.customtab.CustomTabLauncher;
import com.torlavio.unfold.library.design.theme.ThemeUtils;
import com.torlavio.unfold.network.di.ForNetworkNotConnected;
import com.torlavio.unfold.tracker.PlannerTracker;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FeedPlannerOnboardingFragment_MembersInjector implements MembersInjector<FeedPlannerOnboardingFragment> {
  private final Provider<InfoPopupOptions> notConnectedInfoPopupOptionsProvider;

  private final Provider<PlannerTracker> plannerTrackerProvider;

  private final Provider<ThemeUtils> themeUtilsProvider;

  private final Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProverProvider;

  private final Provider<CustomTabLauncher> customTabLauncherProvider;

  private FeedPlannerOnboardingFragment_MembersInjector(
      Provider<InfoPopupOptions> notConnectedInfoPopupOptionsProvider,
      Provider<PlannerTracker> plannerTrackerProvider,
      Provider<ThemeUtils> themeUtilsProvider,
      Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProverProvider,
      Provider<CustomTabLauncher> customTabLauncherProvider) {
    this.notConnectedInfoPopupOptionsProvider = notConnectedInfoPopupOptionsProvider;
    this.plannerTrackerProvider = plannerTrackerProvider;
    this.themeUtilsProvider = themeUtilsProvider;
    this.remoteFeatureConfigProverProvider = remoteFeatureConfigProverProvider;
    this.customTabLauncherProvider = customTabLauncherProvider;
  }

  /**
   * Fields are filled in the order the providers are declared, and each provider is resolved once
   * per call. Injecting the same fragment a second time replaces every field with whatever the
   * providers return then.
   */
  @Override
  public void injectMembers(FeedPlannerOnboardingFragment instance) {
    injectNotConnectedInfoPopupOptions(instance, notConnectedInfoPopupOptionsProvider.get());
    injectPlannerTracker(instance, plannerTrackerProvider.get());
    injectThemeUtils(instance, themeUtilsProvider.get());
    injectRemoteFeatureConfigProver(instance, remoteFeatureConfigProverProvider.get());
    injectCustomTabLauncher(instance, customTabLauncherProvider.get());
  }

  /**
   * Returns a new injector on each call. The providers are stored but not called until
   * injectMembers runs, so their values are resolved per injection.
   */
  public static MembersInjector<FeedPlannerOnboardingFragment> create(
      Provider<InfoPopupOptions> notConnectedInfoPopupOptionsProvider,
      Provider<PlannerTracker> plannerTrackerProvider, Provider<ThemeUtils> themeUtilsProvider,
      Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProverProvider,
      Provider<CustomTabLauncher> customTabLauncherProvider) {
    return new FeedPlannerOnboardingFragment_MembersInjector(notConnectedInfoPopupOptionsProvider, plannerTrackerProvider, themeUtilsProvider, remoteFeatureConfigProverProvider, customTabLauncherProvider);
  }

  /**
   * This method is static, so the assignment can be done without an injector instance. It writes
   * the fragment field directly, so that field must be visible from this package.
   */
  @InjectedFieldSignature("com.torlavio.unfold.planner.presentation.onboard.FeedPlannerOnboardingFragment.notConnectedInfoPopupOptions")
  @ForNetworkNotConnected
  public static void injectNotConnectedInfoPopupOptions(
      FeedPlannerOnboardingFragment instance, InfoPopupOptions notConnectedInfoPopupOptions) {
    // There is no null check here; whatever the provider returned, including null, is stored as it
    // is.
    instance.notConnectedInfoPopupOptions = notConnectedInfoPopupOptions;
  }

  @InjectedFieldSignature("com.torlavio.unfold.planner.presentation.onboard.FeedPlannerOnboardingFragment.plannerTracker")
  public static void injectPlannerTracker(FeedPlannerOnboardingFragment instance,
      PlannerTracker plannerTracker) {
    instance.plannerTracker = plannerTracker;
  }

  @InjectedFieldSignature("com.torlavio.unfold.planner.presentation.onboard.FeedPlannerOnboardingFragment.themeUtils")
  public static void injectThemeUtils(FeedPlannerOnboardingFragment instance,
      ThemeUtils themeUtils) {
    instance.themeUtils = themeUtils;
  }

  @InjectedFieldSignature("com.torlavio.unfold.planner.presentation.onboard.FeedPlannerOnboardingFragment.remoteFeatureConfigProver")
  public static void injectRemoteFeatureConfigProver(FeedPlannerOnboardingFragment instance,
      RemoteFeatureConfigProvider remoteFeatureConfigProver) {
    instance.remoteFeatureConfigProver = remoteFeatureConfigProver;
  }

  @InjectedFieldSignature("com.torlavio.unfold.planner.presentation.onboard.FeedPlannerOnboardingFragment.customTabLauncher")
  public static void injectCustomTabLauncher(FeedPlannerOnboardingFragment instance,
      CustomTabLauncher customTabLauncher) {
    instance.customTabLauncher = customTabLauncher;
  }
}
