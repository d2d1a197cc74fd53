/*
 * Injects an ActivityFeatureNavigator into the navigator field of an ImageBackgroundFragment.
 * create captures the provider, and injectMembers resolves it and writes the field through
 * injectNavigator.
 */
package com.torlavio.unfold.backgroundpicker.imagebackgrounds;

import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ImageBackgroundFragment_MembersInjector implements MembersInjector<ImageBackgroundFragment> {
  private final Provider<ActivityFeatureNavigator> navigatorProvider;

  private ImageBackgroundFragment_MembersInjector(
      Provider<ActivityFeatureNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(ImageBackgroundFragment instance) {
    // The provider is resolved each time a fragment is injected, so each fragment receives
    // whatever instance the provider returns at that moment.
    injectNavigator(instance, navigatorProvider.get());
  }

  public static MembersInjector<ImageBackgroundFragment> create(
      Provider<ActivityFeatureNavigator> navigatorProvider) {
    return new ImageBackgroundFragment_MembersInjector(navigatorProvider);
  }

  /**
   * Writes the field directly, so the field cannot be private and must keep the name the
   * annotation records.
   */
  @InjectedFieldSignature("com.torlavio.unfold.backgroundpicker.imagebackgrounds.ImageBackgroundFragment.navigator")
  public static void injectNavigator(ImageBackgroundFragment instance,
      ActivityFeatureNavigator navigator) {
    instance.navigator = navigator;
  }
}
