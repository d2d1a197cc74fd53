/*
 * Fills the legacyRouter and navigator fields of a MediaSlideshowSpeedPresetsFragment from two
 * providers captured by create(). injectMembers resolves each provider and assigns the value
 * through its static setter, and each setter can also be called on its own to set one field.
 */
package com.torlavio.unfold.ui.edit.slideshow.speed;

import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator;
import com.torlavio.unfold.router.LegacyRouter;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MediaSlideshowSpeedPresetsFragment_MembersInjector implements MembersInjector<MediaSlideshowSpeedPresetsFragment> {
  private final Provider<LegacyRouter> legacyRouterProvider;

  private final Provider<ActivityFeatureNavigator> navigatorProvider;

  private MediaSlideshowSpeedPresetsFragment_MembersInjector(
      Provider<LegacyRouter> legacyRouterProvider,
      Provider<ActivityFeatureNavigator> navigatorProvider) {
    this.legacyRouterProvider = legacyRouterProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(MediaSlideshowSpeedPresetsFragment instance) {
    // legacyRouter is set before navigator, so if navigatorProvider.get() throws, legacyRouter is
    // already assigned while navigator stays unset.
    injectLegacyRouter(instance, legacyRouterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static MembersInjector<MediaSlideshowSpeedPresetsFragment> create(
      Provider<LegacyRouter> legacyRouterProvider,
      Provider<ActivityFeatureNavigator> navigatorProvider) {
    return new MediaSlideshowSpeedPresetsFragment_MembersInjector(legacyRouterProvider, navigatorProvider);
  }

  @InjectedFieldSignature("com.torlavio.unfold.ui.edit.slideshow.speed.MediaSlideshowSpeedPresetsFragment.legacyRouter")
  public static void injectLegacyRouter(MediaSlideshowSpeedPresetsFragment instance,
      LegacyRouter legacyRouter) {
    // Writes the field directly, so legacyRouter must not be private in the fragment.
    instance.legacyRouter = legacyRouter;
  }

  @InjectedFieldSignature("com.torlavio.unfold.ui.edit.slideshow.speed.MediaSlideshowSpeedPresetsFragment.navigator")
  public static void injectNavigator(MediaSlideshowSpeedPresetsFragment instance,
      ActivityFeatureNavigator navigator) {
    // The same rule holds for navigator: the fragment must not declare it private.
    instance.navigator = navigator;
  }
}
