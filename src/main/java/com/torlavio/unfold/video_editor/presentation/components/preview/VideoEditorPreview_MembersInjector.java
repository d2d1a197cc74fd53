/*
 * Fills VideoEditorPreview's videoPlayerProvider field. create() wraps a LocalVideoPlayer
 * provider, and injectMembers() stores that provider in the view, not a player, so the view can
 * ask for a player whenever it needs one.
 */
package com.torlavio.unfold.video_editor.presentation.components.preview;

import com.torlavio.unfold.uicomponent.video_player.LocalVideoPlayer;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class VideoEditorPreview_MembersInjector implements MembersInjector<VideoEditorPreview> {
  private final Provider<LocalVideoPlayer> videoPlayerProvider;

  private VideoEditorPreview_MembersInjector(Provider<LocalVideoPlayer> videoPlayerProvider) {
    this.videoPlayerProvider = videoPlayerProvider;
  }

  @Override
  public void injectMembers(VideoEditorPreview instance) {
    injectVideoPlayerProvider(instance, videoPlayerProvider);
  }

  public static MembersInjector<VideoEditorPreview> create(
      Provider<LocalVideoPlayer> videoPlayerProvider) {
    return new VideoEditorPreview_MembersInjector(videoPlayerProvider);
  }

  @InjectedFieldSignature("com.torlavio.unfold.video_editor.presentation.components.preview.VideoEditorPreview.videoPlayerProvider")
  public static void injectVideoPlayerProvider(VideoEditorPreview instance,
      javax.inject.Provider<LocalVideoPlayer> videoPlayerProvider) {
    // Writes the field directly, so the field must be visible from this package. A second call
    // replaces the provider set by the first.
    instance.videoPlayerProvider = videoPlayerProvider;
  }
}
