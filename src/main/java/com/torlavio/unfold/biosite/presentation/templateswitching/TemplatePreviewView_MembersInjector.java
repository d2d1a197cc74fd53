/*
 * Sets the lazily resolved RemoteVideoPlayer field on a TemplatePreviewView; the view receives a
 * Lazy wrapper rather than a player, so no player is built during injection.
 */
package com.torlavio.unfold.biosite.presentation.templateswitching;

import com.torlavio.unfold.uicomponent.video_player.RemoteVideoPlayer;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TemplatePreviewView_MembersInjector implements MembersInjector<TemplatePreviewView> {
  private final Provider<RemoteVideoPlayer> videoPlayerProvider;

  public TemplatePreviewView_MembersInjector(Provider<RemoteVideoPlayer> videoPlayerProvider) {
    this.videoPlayerProvider = videoPlayerProvider;
  }

  public static MembersInjector<TemplatePreviewView> create(
      Provider<RemoteVideoPlayer> videoPlayerProvider) {
    return new TemplatePreviewView_MembersInjector(videoPlayerProvider);
  }

  @Override
  public void injectMembers(TemplatePreviewView instance) {
    // DoubleCheck.lazy defers the provider until the first get() and then returns that same player
    // on later calls; each injectMembers call makes a new wrapper, so two views do not share a
    // player through it.
    injectVideoPlayerProvider(instance, DoubleCheck.lazy(videoPlayerProvider));
  }

  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.templateswitching.TemplatePreviewView.videoPlayerProvider")
  public static void injectVideoPlayerProvider(TemplatePreviewView instance,
      Lazy<RemoteVideoPlayer> videoPlayerProvider) {
    instance.videoPlayerProvider = videoPlayerProvider;
  }
}
