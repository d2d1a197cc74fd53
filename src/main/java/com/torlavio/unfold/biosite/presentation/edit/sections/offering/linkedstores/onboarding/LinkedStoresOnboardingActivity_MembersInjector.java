/*
 * Sets the customTabLauncher field on a LinkedStoresOnboardingActivity. injectMembers takes one
 * value from the provider on each call and hands it to the static injectCustomTabLauncher, which
 * other code may also call directly with a ready launcher.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.onboarding;

import com.torlavio.unfold.domain.customtab.CustomTabLauncher;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LinkedStoresOnboardingActivity_MembersInjector implements MembersInjector<LinkedStoresOnboardingActivity> {
  private final Provider<CustomTabLauncher> customTabLauncherProvider;

  private LinkedStoresOnboardingActivity_MembersInjector(
      Provider<CustomTabLauncher> customTabLauncherProvider) {
    this.customTabLauncherProvider = customTabLauncherProvider;
  }

  @Override
  public void injectMembers(LinkedStoresOnboardingActivity instance) {
    injectCustomTabLauncher(instance, customTabLauncherProvider.get());
  }

  public static MembersInjector<LinkedStoresOnboardingActivity> create(
      Provider<CustomTabLauncher> customTabLauncherProvider) {
    return new LinkedStoresOnboardingActivity_MembersInjector(customTabLauncherProvider);
  }

  /**
   * Assigns the field directly, so customTabLauncher must be visible from this package, and it
   * stays null until injection runs.
   */
  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.onboarding.LinkedStoresOnboardingActivity.customTabLauncher")
  public static void injectCustomTabLauncher(LinkedStoresOnboardingActivity instance,
      CustomTabLauncher customTabLauncher) {
    instance.customTabLauncher = customTabLauncher;
  }
}
