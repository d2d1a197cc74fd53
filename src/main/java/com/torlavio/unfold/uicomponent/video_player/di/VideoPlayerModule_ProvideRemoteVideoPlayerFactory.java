/*
 * Hands out RemoteVideoPlayer instances the same way. Each get() takes the application context
 * from the provider and passes it to the module, so every injection point receives a separate
 * player to release.
 */
package com.torlavio.unfold.uicomponent.video_player.di;

import android.content.Context;
import com.torlavio.unfold.uicomponent.video_player.RemoteVideoPlayer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies a player for remote videos, in the form of the module's other factories.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class VideoPlayerModule_ProvideRemoteVideoPlayerFactory implements Factory<RemoteVideoPlayer> {
  // Looked up on every get(), so the context is not captured when the factory is created.
  private final Provider<Context> contextProvider;

  // Only create() builds instances.
  private VideoPlayerModule_ProvideRemoteVideoPlayerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RemoteVideoPlayer get() {
    return provideRemoteVideoPlayer(contextProvider.get());
  }

  public static VideoPlayerModule_ProvideRemoteVideoPlayerFactory create(Provider<Context> contextProvider) {
    return new VideoPlayerModule_ProvideRemoteVideoPlayerFactory(contextProvider);
  }

  public static RemoteVideoPlayer provideRemoteVideoPlayer(Context context) {
    // Rejects a null from the module with a NullPointerException before the player reaches any
    // caller.
    return Preconditions.checkNotNullFromProvides(VideoPlayerModule.INSTANCE.provideRemoteVideoPlayer(context));
  }
}
