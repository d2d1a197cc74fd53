/*
 * Injects the RemoteVideoPlayer provider into a LinkedSocialGridConnectFragment. injectMembers
 * forwards the stored Provider to the static setter, which writes it straight into the fragment's
 * field. The fragment receives the Provider itself rather than a player, so it can obtain players
 * when it needs them instead of at injection time.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.linkedsocialgrid.connect;

import com.torlavio.unfold.uicomponent.video_player.RemoteVideoPlayer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LinkedSocialGridConnectFragment_MembersInjector implements MembersInjector<LinkedSocialGridConnectFragment> {
  // Held and passed on unresolved; this class never calls get() on it.
  private final Provider<RemoteVideoPlayer> remoteVideoPlayerProvider;

  public LinkedSocialGridConnectFragment_MembersInjector(
      Provider<RemoteVideoPlayer> remoteVideoPlayerProvider) {
    this.remoteVideoPlayerProvider = remoteVideoPlayerProvider;
  }

  public static MembersInjector<LinkedSocialGridConnectFragment> create(
      Provider<RemoteVideoPlayer> remoteVideoPlayerProvider) {
    return new LinkedSocialGridConnectFragment_MembersInjector(remoteVideoPlayerProvider);
  }

  @Override
  public void injectMembers(LinkedSocialGridConnectFragment instance) {
    injectRemoteVideoPlayerProvider(instance, remoteVideoPlayerProvider);
  }

  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.linkedsocialgrid.connect.LinkedSocialGridConnectFragment.remoteVideoPlayerProvider")
  public static void injectRemoteVideoPlayerProvider(LinkedSocialGridConnectFragment instance,
      Provider<RemoteVideoPlayer> remoteVideoPlayerProvider) {
    // This is a direct field write, so the fragment's field must not be private. Renaming the
    // field also requires changing the path string in the InjectedFieldSignature above.
    instance.remoteVideoPlayerProvider = remoteVideoPlayerProvider;
  }
}
