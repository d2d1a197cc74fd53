/*
 * Fills three fields of SeeAllAssetsActivity from providers: theme utilities, a brands tracker and
 * a feature navigator. create stores the providers, and injectMembers reads each provider once per
 * call and passes the value to a static setter. The setters assign the activity's fields directly,
 * so those fields must be visible from this package.
 */
package com.torlavio.unfold.ui.brandkitv2.seeall;

import com.torlavio.unfold.library.design.theme.ThemeUtils;
import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator;
import com.torlavio.unfold.tracker.BrandsTracker;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SeeAllAssetsActivity_MembersInjector implements MembersInjector<SeeAllAssetsActivity> {
  // Each provider is read again on every injectMembers call, so each activity gets whatever
  // instance the binding's scope supplies.
  private final Provider<ThemeUtils> themeUtilsProvider;

  private final Provider<BrandsTracker> brandsTrackerProvider;

  private final Provider<ActivityFeatureNavigator> navigatorProvider;

  private SeeAllAssetsActivity_MembersInjector(Provider<ThemeUtils> themeUtilsProvider,
      Provider<BrandsTracker> brandsTrackerProvider,
      Provider<ActivityFeatureNavigator> navigatorProvider) {
    this.themeUtilsProvider = themeUtilsProvider;
    this.brandsTrackerProvider = brandsTrackerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  // Assigns themeUtils, brandsTracker and navigator, in that order; no assignment depends on
  // another.
  @Override
  public void injectMembers(SeeAllAssetsActivity instance) {
    injectThemeUtils(instance, themeUtilsProvider.get());
    injectBrandsTracker(instance, brandsTrackerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  // Returns the interface type, so callers depend only on MembersInjector.
  public static MembersInjector<SeeAllAssetsActivity> create(
      Provider<ThemeUtils> themeUtilsProvider, Provider<BrandsTracker> brandsTrackerProvider,
      Provider<ActivityFeatureNavigator> navigatorProvider) {
    return new SeeAllAssetsActivity_MembersInjector(themeUtilsProvider, brandsTrackerProvider, navigatorProvider);
  }

  // The annotation names the field this setter writes, so a setter can be matched to its injected
  // field.
  @InjectedFieldSignature("com.torlavio.unfold.ui.brandkitv2.seeall.SeeAllAssetsActivity.brandsTracker")
  public static void injectBrandsTracker(SeeAllAssetsActivity instance, BrandsTracker brandsTracker) {
    instance.brandsTracker = brandsTracker;
  }

  // Overwrites any navigator already set on the instance.
  @InjectedFieldSignature("com.torlavio.unfold.ui.brandkitv2.seeall.SeeAllAssetsActivity.navigator")
  public static void injectNavigator(SeeAllAssetsActivity instance,
      ActivityFeatureNavigator navigator) {
    instance.navigator = navigator;
  }

  // Also usable on its own to set just the theme utilities, for example in tests.
  @InjectedFieldSignature("com.torlavio.unfold.ui.brandkitv2.seeall.SeeAllAssetsActivity.themeUtils")
  public static void injectThemeUtils(SeeAllAssetsActivity instance, ThemeUtils themeUtils) {
    instance.themeUtils = themeUtils;
  }
}
