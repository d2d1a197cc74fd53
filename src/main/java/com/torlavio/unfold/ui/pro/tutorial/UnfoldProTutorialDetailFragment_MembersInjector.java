/*
 * Fills the two injected fields of a tutorial detail fragment from providers captured at
 * construction. injectMembers resolves the dispatchers right away but hands the video player
 * provider itself to the fragment, so a player is only obtained when the fragment calls get() on
 * it. The static inject methods set one field each; injectMembers delegates to them, and other
 * generated code can call them directly.
 */
package com.torlavio.unfold.ui.pro.tutorial;

import com.torlavio.unfold.threading.CoroutineDispatchers;
import com.torlavio.unfold.uicomponent.video_player.RemoteVideoPlayer;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class UnfoldProTutorialDetailFragment_MembersInjector implements MembersInjector<UnfoldProTutorialDetailFragment> {
  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<RemoteVideoPlayer> remoteVideoPlayerProvider;

  private UnfoldProTutorialDetailFragment_MembersInjector(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<RemoteVideoPlayer> remoteVideoPlayerProvider) {
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.remoteVideoPlayerProvider = remoteVideoPlayerProvider;
  }

  @Override
  public void injectMembers(UnfoldProTutorialDetailFragment instance) {
    // get() runs once per injection, so which instance arrives depends on the provider's scope.
    injectCoroutineDispatchers(instance, coroutineDispatchersProvider.get());
    // Passes the provider rather than an instance, so injection creates no player; a
    // dagger.internal.Provider is accepted where a javax.inject.Provider is declared.
    injectRemoteVideoPlayerProvider(instance, remoteVideoPlayerProvider);
  }

  /**
   * Only way to build the injector, since the constructor is private; the providers are stored,
   * not invoked.
   */
  public static MembersInjector<UnfoldProTutorialDetailFragment> create(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<RemoteVideoPlayer> remoteVideoPlayerProvider) {
    return new UnfoldProTutorialDetailFragment_MembersInjector(coroutineDispatchersProvider, remoteVideoPlayerProvider);
  }

  @InjectedFieldSignature("com.torlavio.unfold.ui.pro.tutorial.UnfoldProTutorialDetailFragment.coroutineDispatchers")
  public static void injectCoroutineDispatchers(UnfoldProTutorialDetailFragment instance,
      CoroutineDispatchers coroutineDispatchers) {
    // Writes the field directly, so the fragment's field cannot be private.
    instance.coroutineDispatchers = coroutineDispatchers;
  }

  @InjectedFieldSignature("com.torlavio.unfold.ui.pro.tutorial.UnfoldProTutorialDetailFragment.remoteVideoPlayerProvider")
  public static void injectRemoteVideoPlayerProvider(UnfoldProTutorialDetailFragment instance,
      javax.inject.Provider<RemoteVideoPlayer> remoteVideoPlayerProvider) {
    instance.remoteVideoPlayerProvider = remoteVideoPlayerProvider;
  }
}
