/*
 * Sets the two injectable fields of PixelTrackingActivity: the theme utilities and the custom tab
 * launcher. create captures one provider for each. injectMembers resolves them and writes each one
 * through a static setter that assigns the field directly. The fields are filled after
 * construction, so the activity sees them only once injection has run.
 */
package com.torlavio.unfold.biosite.presentation.analytics;

import com.torlavio.unfold.domain.customtab.CustomTabLauncher;
import com.torlavio.unfold.library.design.theme.ThemeUtils;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PixelTrackingActivity_MembersInjector implements MembersInjector<PixelTrackingActivity> {
  private final Provider<ThemeUtils> themeUtilsProvider;

  private final Provider<CustomTabLauncher> customTabLauncherProvider;

  private PixelTrackingActivity_MembersInjector(Provider<ThemeUtils> themeUtilsProvider,
      Provider<CustomTabLauncher> customTabLauncherProvider) {
    this.themeUtilsProvider = themeUtilsProvider;
    this.customTabLauncherProvider = customTabLauncherProvider;
  }

  @Override
  public void injectMembers(PixelTrackingActivity instance) {
    // Theme utilities are set before the custom tab launcher, which is the reverse of the order
    // the setters are declared below; only this call sequence decides the order at runtime.
    injectThemeUtils(instance, themeUtilsProvider.get());
    injectCustomTabLauncher(instance, customTabLauncherProvider.get());
  }

  public static MembersInjector<PixelTrackingActivity> create(
      Provider<ThemeUtils> themeUtilsProvider,
      Provider<CustomTabLauncher> customTabLauncherProvider) {
    return new PixelTrackingActivity_MembersInjector(themeUtilsProvider, customTabLauncherProvider);
  }

  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.analytics.PixelTrackingActivity.customTabLauncher")
  public static void injectCustomTabLauncher(PixelTrackingActivity instance,
      CustomTabLauncher customTabLauncher) {
    instance.customTabLauncher = customTabLauncher;
  }

  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.analytics.PixelTrackingActivity.themeUtils")
  public static void injectThemeUtils(PixelTrackingActivity instance, ThemeUtils themeUtils) {
    instance.themeUtils = themeUtils;
  }
}
