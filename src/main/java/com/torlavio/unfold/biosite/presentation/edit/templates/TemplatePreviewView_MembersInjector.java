/*
 * Fills TemplatePreviewView's videoPlayerProvider field with a lazy RemoteVideoPlayer.
 * injectMembers wraps the provider in DoubleCheck.lazy, so no player is created until the first
 * get() on that Lazy. Later get() calls return that same instance.
 */
package com.torlavio.unfold.biosite.presentation.edit.templates;

import com.torlavio.unfold.uicomponent.video_player.RemoteVideoPlayer;

import dagger.internal.InjectedFieldSignature;
import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "DaggerInternalApi"
})
public final class TemplatePreviewView_MembersInjector implements MembersInjector<TemplatePreviewView> {
  private final Provider<RemoteVideoPlayer> videoPlayerProvider;

  private TemplatePreviewView_MembersInjector(Provider<RemoteVideoPlayer> videoPlayerProvider) {
    this.videoPlayerProvider = videoPlayerProvider;
  }

  @Override
  public void injectMembers(TemplatePreviewView instance) {
    // Every injectMembers call makes a new Lazy, so two injected views hold separately memoized
    // players unless the underlying provider is itself scoped.
    injectVideoPlayerProvider(instance, DoubleCheck.lazy(videoPlayerProvider));
  }

  public static MembersInjector<TemplatePreviewView> create(
      Provider<RemoteVideoPlayer> videoPlayerProvider) {
    return new TemplatePreviewView_MembersInjector(videoPlayerProvider);
  }

  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.edit.templates.TemplatePreviewView.videoPlayerProvider")
  public static void injectVideoPlayerProvider(TemplatePreviewView instance,
      Lazy<RemoteVideoPlayer> videoPlayerProvider) {
    // The field is written directly from this class, so it must stay accessible within the
    // package.
    instance.videoPlayerProvider = videoPlayerProvider;
  }
}
