/*
 * Fills BrandKitV2Activity's injected fields: theme utilities, the brands tracker and the feature
 * navigator. create() captures one provider per field. injectMembers resolves each provider and
 * writes the value through a static setter for that field. The setters assign the activity's
 * fields directly, so those fields must stay non-private and in this package.
 */
package com.torlavio.unfold.ui.brandkitv2.main;

import com.torlavio.unfold.library.design.theme.ThemeUtils;
import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator;
import com.torlavio.unfold.tracker.BrandsTracker;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BrandKitV2Activity_MembersInjector implements MembersInjector<BrandKitV2Activity> {
  private final Provider<ThemeUtils> themeUtilsProvider;

  private final Provider<BrandsTracker> brandsTrackerProvider;

  private final Provider<ActivityFeatureNavigator> navigatorProvider;

  private BrandKitV2Activity_MembersInjector(Provider<ThemeUtils> themeUtilsProvider,
      Provider<BrandsTracker> brandsTrackerProvider,
      Provider<ActivityFeatureNavigator> navigatorProvider) {
    this.themeUtilsProvider = themeUtilsProvider;
    this.brandsTrackerProvider = brandsTrackerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<BrandKitV2Activity> create(
      Provider<ThemeUtils> themeUtilsProvider, Provider<BrandsTracker> brandsTrackerProvider,
      Provider<ActivityFeatureNavigator> navigatorProvider) {
    return new BrandKitV2Activity_MembersInjector(themeUtilsProvider, brandsTrackerProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(BrandKitV2Activity instance) {
    // Each provider is asked once per injectMembers call, and the assignments run in a fixed
    // order: theme utilities, tracker, then navigator.
    injectThemeUtils(instance, themeUtilsProvider.get());
    injectBrandsTracker(instance, brandsTrackerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Static, so it can be called with a value already at hand and no injector; it assigns without a
   * null check.
   */
  @InjectedFieldSignature("com.torlavio.unfold.ui.brandkitv2.main.BrandKitV2Activity.themeUtils")
  public static void injectThemeUtils(BrandKitV2Activity instance, ThemeUtils themeUtils) {
    instance.themeUtils = themeUtils;
  }

  @InjectedFieldSignature("com.torlavio.unfold.ui.brandkitv2.main.BrandKitV2Activity.brandsTracker")
  public static void injectBrandsTracker(BrandKitV2Activity instance,
      BrandsTracker brandsTracker) {
    instance.brandsTracker = brandsTracker;
  }

  @InjectedFieldSignature("com.torlavio.unfold.ui.brandkitv2.main.BrandKitV2Activity.navigator")
  public static void injectNavigator(BrandKitV2Activity instance,
      ActivityFeatureNavigator navigator) {
    instance.navigator = navigator;
  }
}
