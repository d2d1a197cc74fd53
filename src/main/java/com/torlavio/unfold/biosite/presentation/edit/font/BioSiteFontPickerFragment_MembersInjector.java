/*
 * Sets the navigator field on an existing BioSiteFontPickerFragment. create wraps an
 * ActivityFeatureNavigator provider; injectMembers takes one value from it on each call and writes
 * it through the static injectNavigator.
 */
package com.torlavio.unfold.biosite.presentation.edit.font;

import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BioSiteFontPickerFragment_MembersInjector implements MembersInjector<BioSiteFontPickerFragment> {
  private final Provider<ActivityFeatureNavigator> navigatorProvider;

  private BioSiteFontPickerFragment_MembersInjector(
      Provider<ActivityFeatureNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(BioSiteFontPickerFragment instance) {
    // The provider is asked again on every injection, so its own binding decides whether fragments
    // share one navigator.
    injectNavigator(instance, navigatorProvider.get());
  }

  public static MembersInjector<BioSiteFontPickerFragment> create(
      Provider<ActivityFeatureNavigator> navigatorProvider) {
    return new BioSiteFontPickerFragment_MembersInjector(navigatorProvider);
  }

  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.edit.font.BioSiteFontPickerFragment.navigator")
  public static void injectNavigator(BioSiteFontPickerFragment instance,
      ActivityFeatureNavigator navigator) {
    // Writes the field directly, so the field must not be private.
    instance.navigator = navigator;
  }
}
