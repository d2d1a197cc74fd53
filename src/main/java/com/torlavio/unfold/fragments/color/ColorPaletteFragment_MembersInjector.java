/*
 * Fills the navigator field of a ColorPaletteFragment through Dagger's MembersInjector contract.
 * create wraps a navigator provider, and injectMembers asks it for a navigator on each call and
 * hands that value to the static setter, which writes the field directly.
 */
package com.torlavio.unfold.fragments.color;

import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ColorPaletteFragment_MembersInjector implements MembersInjector<ColorPaletteFragment> {
  private final Provider<ActivityFeatureNavigator> navigatorProvider;

  private ColorPaletteFragment_MembersInjector(
      Provider<ActivityFeatureNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(ColorPaletteFragment instance) {
    // The provider is asked again on every injection, so whether fragments share one navigator
    // depends only on how that provider is bound.
    injectNavigator(instance, navigatorProvider.get());
  }

  public static MembersInjector<ColorPaletteFragment> create(
      Provider<ActivityFeatureNavigator> navigatorProvider) {
    return new ColorPaletteFragment_MembersInjector(navigatorProvider);
  }

  @InjectedFieldSignature("com.torlavio.unfold.fragments.color.ColorPaletteFragment.navigator")
  public static void injectNavigator(ColorPaletteFragment instance,
      ActivityFeatureNavigator navigator) {
    instance.navigator = navigator;
  }
}
