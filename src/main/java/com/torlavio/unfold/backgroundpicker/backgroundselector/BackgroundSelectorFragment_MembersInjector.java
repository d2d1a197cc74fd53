/*
 * Fills the navigator and unfoldProAdminLauncher fields of a BackgroundSelectorFragment that
 * already exists, writing each value straight into the fragment's fields. injectMembers takes one
 * value from each provider and hands it to the matching static inject method, navigator first and
 * launcher second. The static methods can also set a single field without touching the other,
 * which is useful when only one dependency needs replacing.
 */
package com.torlavio.unfold.backgroundpicker.backgroundselector;

import com.torlavio.unfold.backgroundpicker.launcher.UnfoldProAdminLauncher;
import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BackgroundSelectorFragment_MembersInjector implements MembersInjector<BackgroundSelectorFragment> {
  /**
   * Providers are held rather than values, so nothing is resolved until injectMembers runs.
   */
  private final Provider<ActivityFeatureNavigator> navigatorProvider;

  private final Provider<UnfoldProAdminLauncher> unfoldProAdminLauncherProvider;

  private BackgroundSelectorFragment_MembersInjector(
      Provider<ActivityFeatureNavigator> navigatorProvider,
      Provider<UnfoldProAdminLauncher> unfoldProAdminLauncherProvider) {
    this.navigatorProvider = navigatorProvider;
    this.unfoldProAdminLauncherProvider = unfoldProAdminLauncherProvider;
  }

  public static MembersInjector<BackgroundSelectorFragment> create(
      Provider<ActivityFeatureNavigator> navigatorProvider,
      Provider<UnfoldProAdminLauncher> unfoldProAdminLauncherProvider) {
    return new BackgroundSelectorFragment_MembersInjector(navigatorProvider, unfoldProAdminLauncherProvider);
  }

  @Override
  public void injectMembers(BackgroundSelectorFragment instance) {
    // Both fields are written on every call, so injecting the same fragment again replaces them
    // with fresh provider results.
    injectNavigator(instance, navigatorProvider.get());
    injectUnfoldProAdminLauncher(instance, unfoldProAdminLauncherProvider.get());
  }

  /**
   * Plain field assignment with no null check, so whatever the provider yields, including null,
   * ends up in the fragment.
   */
  @InjectedFieldSignature("com.torlavio.unfold.backgroundpicker.backgroundselector.BackgroundSelectorFragment.navigator")
  public static void injectNavigator(BackgroundSelectorFragment instance,
      ActivityFeatureNavigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Requires the unfoldProAdminLauncher field to be assignable from this package.
   */
  @InjectedFieldSignature("com.torlavio.unfold.backgroundpicker.backgroundselector.BackgroundSelectorFragment.unfoldProAdminLauncher")
  public static void injectUnfoldProAdminLauncher(BackgroundSelectorFragment instance,
      UnfoldProAdminLauncher unfoldProAdminLauncher) {
    instance.unfoldProAdminLauncher = unfoldProAdminLauncher;
  }
}
