/*
 * Sets the navigator field of a VideoMusicScrubbingBottomSheet. create() wraps a provider, and
 * each injectMembers() call asks that provider for an ActivityFeatureNavigator and assigns the
 * result through injectNavigator().
 */
package com.torlavio.unfold.video_editor.presentation.components.scrubbing;

import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class VideoMusicScrubbingBottomSheet_MembersInjector implements MembersInjector<VideoMusicScrubbingBottomSheet> {
  private final Provider<ActivityFeatureNavigator> navigatorProvider;

  private VideoMusicScrubbingBottomSheet_MembersInjector(
      Provider<ActivityFeatureNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(VideoMusicScrubbingBottomSheet instance) {
    // The navigator is resolved here, once per injection, so the sheet keeps the value the
    // provider returned at that moment rather than a way to fetch a new one.
    injectNavigator(instance, navigatorProvider.get());
  }

  public static MembersInjector<VideoMusicScrubbingBottomSheet> create(
      Provider<ActivityFeatureNavigator> navigatorProvider) {
    return new VideoMusicScrubbingBottomSheet_MembersInjector(navigatorProvider);
  }

  @InjectedFieldSignature("com.torlavio.unfold.video_editor.presentation.components.scrubbing.VideoMusicScrubbingBottomSheet.navigator")
  public static void injectNavigator(VideoMusicScrubbingBottomSheet instance,
      ActivityFeatureNavigator navigator) {
    instance.navigator = navigator;
  }
}
