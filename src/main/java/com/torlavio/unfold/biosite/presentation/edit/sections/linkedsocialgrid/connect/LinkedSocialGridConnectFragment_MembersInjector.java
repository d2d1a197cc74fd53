/*
 * Sets the fragment's remoteVideoPlayerProvider field for Dagger. create wraps a provider in an
 * injector, and injectMembers hands that provider to a static setter, which writes the field
 * directly. No RemoteVideoPlayer is built during injection, so the fragment decides when to ask
 * for one.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connect;

import com.torlavio.unfold.uicomponent.video_player.RemoteVideoPlayer;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LinkedSocialGridConnectFragment_MembersInjector implements MembersInjector<LinkedSocialGridConnectFragment> {
  private final Provider<RemoteVideoPlayer> remoteVideoPlayerProvider;

  private LinkedSocialGridConnectFragment_MembersInjector(
      Provider<RemoteVideoPlayer> remoteVideoPlayerProvider) {
    this.remoteVideoPlayerProvider = remoteVideoPlayerProvider;
  }

  @Override
  public void injectMembers(LinkedSocialGridConnectFragment instance) {
    // No get() is called here, so injection builds nothing; the dagger.internal provider is
    // accepted by the javax.inject parameter of the setter below.
    injectRemoteVideoPlayerProvider(instance, remoteVideoPlayerProvider);
  }

  public static MembersInjector<LinkedSocialGridConnectFragment> create(
      Provider<RemoteVideoPlayer> remoteVideoPlayerProvider) {
    return new LinkedSocialGridConnectFragment_MembersInjector(remoteVideoPlayerProvider);
  }

  // The fragment receives the provider itself, not a resolved instance
  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connect.LinkedSocialGridConnectFragment.remoteVideoPlayerProvider")
  public static void injectRemoteVideoPlayerProvider(LinkedSocialGridConnectFragment instance,
      javax.inject.Provider<RemoteVideoPlayer> remoteVideoPlayerProvider) {
    // Direct field write, so the fragment's field must not be private for this to compile from the
    // same package.
    instance.remoteVideoPlayerProvider = remoteVideoPlayerProvider;
  }
}
