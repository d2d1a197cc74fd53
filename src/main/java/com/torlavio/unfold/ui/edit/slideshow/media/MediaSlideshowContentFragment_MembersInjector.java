/*
 * Fills the navigator field of a MediaSlideshowContentFragment from a Provider captured by
 * create(), the only way to build this injector. injectMembers resolves the provider and hands the
 * value to the static injectNavigator, which other code can also call on its own.
 */
package com.torlavio.unfold.ui.edit.slideshow.media;

import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MediaSlideshowContentFragment_MembersInjector implements MembersInjector<MediaSlideshowContentFragment> {
  private final Provider<ActivityFeatureNavigator> navigatorProvider;

  private MediaSlideshowContentFragment_MembersInjector(
      Provider<ActivityFeatureNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(MediaSlideshowContentFragment instance) {
    // get() runs on every injection, so whether fragments share one navigator depends on the
    // provider's scope.
    injectNavigator(instance, navigatorProvider.get());
  }

  public static MembersInjector<MediaSlideshowContentFragment> create(
      Provider<ActivityFeatureNavigator> navigatorProvider) {
    return new MediaSlideshowContentFragment_MembersInjector(navigatorProvider);
  }

  @InjectedFieldSignature("com.torlavio.unfold.ui.edit.slideshow.media.MediaSlideshowContentFragment.navigator")
  public static void injectNavigator(MediaSlideshowContentFragment instance,
      ActivityFeatureNavigator navigator) {
    // Writes the field directly, so navigator must not be private in the fragment.
    instance.navigator = navigator;
  }
}
