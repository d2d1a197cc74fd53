/*
 * Fills VideoClipPreview's videoPlayerProvider field for Dagger. create stores a LocalVideoPlayer
 * provider. injectMembers hands that provider, not a resolved player, to
 * injectVideoPlayerProvider, which assigns it to the field, so the view can obtain a player later
 * when it needs one.
 */
package com.torlavio.unfold.duration_picker.components.preview;

import com.torlavio.unfold.uicomponent.video_player.LocalVideoPlayer;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class VideoClipPreview_MembersInjector implements MembersInjector<VideoClipPreview> {
  private final Provider<LocalVideoPlayer> videoPlayerProvider;

  private VideoClipPreview_MembersInjector(Provider<LocalVideoPlayer> videoPlayerProvider) {
    this.videoPlayerProvider = videoPlayerProvider;
  }

  @Override
  public void injectMembers(VideoClipPreview instance) {
    injectVideoPlayerProvider(instance, videoPlayerProvider);
  }

  public static MembersInjector<VideoClipPreview> create(
      Provider<LocalVideoPlayer> videoPlayerProvider) {
    return new VideoClipPreview_MembersInjector(videoPlayerProvider);
  }

  @InjectedFieldSignature("com.torlavio.unfold.duration_picker.components.preview.VideoClipPreview.videoPlayerProvider")
  public static void injectVideoPlayerProvider(VideoClipPreview instance,
      javax.inject.Provider<LocalVideoPlayer> videoPlayerProvider) {
    // The provider itself is stored, so whether each get on the view side returns a new player or
    // a shared one is up to that provider.
    instance.videoPlayerProvider = videoPlayerProvider;
  }
}
