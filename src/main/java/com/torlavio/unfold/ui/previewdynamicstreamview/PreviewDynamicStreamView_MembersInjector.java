/*
 * Fills PreviewDynamicStreamView's single injected field with a lazy wrapper built by
 * DoubleCheck.lazy from the video player provider. The player is not created during injection. The
 * first get() on the wrapper calls the provider, and later calls return that same object.
 */
package com.torlavio.unfold.ui.previewdynamicstreamview;

import com.torlavio.unfold.uicomponent.video_player.RemoteVideoPlayer;

import dagger.internal.InjectedFieldSignature;
import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class PreviewDynamicStreamView_MembersInjector implements MembersInjector<PreviewDynamicStreamView> {
  private final Provider<RemoteVideoPlayer> videoPlayerProvider;

  private PreviewDynamicStreamView_MembersInjector(
      Provider<RemoteVideoPlayer> videoPlayerProvider) {
    this.videoPlayerProvider = videoPlayerProvider;
  }

  public static MembersInjector<PreviewDynamicStreamView> create(
      Provider<RemoteVideoPlayer> videoPlayerProvider) {
    return new PreviewDynamicStreamView_MembersInjector(videoPlayerProvider);
  }

  @Override
  public void injectMembers(PreviewDynamicStreamView instance) {
    injectVideoPlayerProvider(instance, DoubleCheck.lazy(videoPlayerProvider));
  }

  @InjectedFieldSignature("com.torlavio.unfold.ui.previewdynamicstreamview.PreviewDynamicStreamView.videoPlayerProvider")
  public static void injectVideoPlayerProvider(PreviewDynamicStreamView instance,
      Lazy<RemoteVideoPlayer> videoPlayerProvider) {
    // Despite its provider-like name, the field receives a Lazy, so callers obtain the player
    // through its get() and share the cached result.
    instance.videoPlayerProvider = videoPlayerProvider;
  }
}
