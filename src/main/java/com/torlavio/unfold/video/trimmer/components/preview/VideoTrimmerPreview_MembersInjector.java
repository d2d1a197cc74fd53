/*
 * Injects a VideoTrimmerPreview's members: it stores a Provider of LocalVideoPlayer and writes
 * that provider into the view's videoPlayerProvider field. create builds the injector.
 * injectMembers delegates to the static injectVideoPlayerProvider, which performs the single field
 * assignment.
 */
package com.torlavio.unfold.video.trimmer.components.preview;

import com.torlavio.unfold.uicomponent.video_player.LocalVideoPlayer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoTrimmerPreview_MembersInjector implements MembersInjector<VideoTrimmerPreview> {
  private final Provider<LocalVideoPlayer> videoPlayerProvider;

  public VideoTrimmerPreview_MembersInjector(Provider<LocalVideoPlayer> videoPlayerProvider) {
    this.videoPlayerProvider = videoPlayerProvider;
  }

  public static MembersInjector<VideoTrimmerPreview> create(
      Provider<LocalVideoPlayer> videoPlayerProvider) {
    return new VideoTrimmerPreview_MembersInjector(videoPlayerProvider);
  }

  @Override
  public void injectMembers(VideoTrimmerPreview instance) {
    // Passes the provider itself, not a resolved player, so the view decides when and how often to
    // call get() for a LocalVideoPlayer.
    injectVideoPlayerProvider(instance, videoPlayerProvider);
  }

  @InjectedFieldSignature("com.torlavio.unfold.video.trimmer.components.preview.VideoTrimmerPreview.videoPlayerProvider")
  public static void injectVideoPlayerProvider(VideoTrimmerPreview instance,
      Provider<LocalVideoPlayer> videoPlayerProvider) {
    // Writes the field directly, so videoPlayerProvider must stay non-private and visible to this
    // package. Renaming it also requires updating the InjectedFieldSignature string above.
    instance.videoPlayerProvider = videoPlayerProvider;
  }
}
