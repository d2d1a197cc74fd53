/*
 * Injects an ActivityFeatureNavigator into the navigator field of a VideoBackgroundFragment.
 * create captures the provider, and injectMembers resolves it and writes the field through
 * injectNavigator.
 */
package com.torlavio.unfold.backgroundpicker.videobackgrounds;

import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class VideoBackgroundFragment_MembersInjector implements MembersInjector<VideoBackgroundFragment> {
  private final Provider<ActivityFeatureNavigator> navigatorProvider;

  private VideoBackgroundFragment_MembersInjector(
      Provider<ActivityFeatureNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(VideoBackgroundFragment instance) {
    // The provider is resolved each time a fragment is injected, so each fragment receives
    // whatever instance the provider returns at that moment.
    injectNavigator(instance, navigatorProvider.get());
  }

  public static MembersInjector<VideoBackgroundFragment> create(
      Provider<ActivityFeatureNavigator> navigatorProvider) {
    return new VideoBackgroundFragment_MembersInjector(navigatorProvider);
  }

  /**
   * Writes the field directly, so the field cannot be private and must keep the name the
   * annotation records.
   */
  @InjectedFieldSignature("com.torlavio.unfold.backgroundpicker.videobackgrounds.VideoBackgroundFragment.navigator")
  public static void injectNavigator(VideoBackgroundFragment instance,
      ActivityFeatureNavigator navigator) {
    instance.navigator = navigator;
  }
}
