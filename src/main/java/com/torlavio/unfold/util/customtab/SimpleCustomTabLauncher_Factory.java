/*
 * Constructs SimpleCustomTabLauncher objects for Dagger from an Activity and a ThemeUtils, both
 * held as providers until an instance is requested.
 */
package com.torlavio.unfold.util.customtab;

import android.app.Activity;

import com.torlavio.unfold.library.design.theme.ThemeUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SimpleCustomTabLauncher_Factory implements Factory<SimpleCustomTabLauncher> {
  private final Provider<Activity> activityProvider;

  private final Provider<ThemeUtils> themeUtilsProvider;

  private SimpleCustomTabLauncher_Factory(Provider<Activity> activityProvider,
      Provider<ThemeUtils> themeUtilsProvider) {
    this.activityProvider = activityProvider;
    this.themeUtilsProvider = themeUtilsProvider;
  }

  /**
   * Resolves the Activity before ThemeUtils, in argument order, and builds a new launcher on each
   * call. Whichever Activity the provider returns at that moment is the one bound into the
   * launcher.
   */
  @Override
  public SimpleCustomTabLauncher get() {
    return newInstance(activityProvider.get(), themeUtilsProvider.get());
  }

  public static SimpleCustomTabLauncher_Factory create(Provider<Activity> activityProvider,
      Provider<ThemeUtils> themeUtilsProvider) {
    return new SimpleCustomTabLauncher_Factory(activityProvider, themeUtilsProvider);
  }

  public static SimpleCustomTabLauncher newInstance(Activity activity, ThemeUtils themeUtils) {
    return new SimpleCustomTabLauncher(activity, themeUtils);
  }
}
