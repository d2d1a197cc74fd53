/*
 * Hands out LocalVideoPlayer instances for injection. get() reads the application context from its
 * provider and calls the module's provideLocalVideoPlayer. No scope caches the result, so each
 * get() builds a new player, which its caller must release.
 */
package com.torlavio.unfold.uicomponent.video_player.di;

import android.content.Context;
import com.torlavio.unfold.uicomponent.video_player.LocalVideoPlayer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies a player for local videos, in the form of the module's other factories.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class VideoPlayerModule_ProvideLocalVideoPlayerFactory implements Factory<LocalVideoPlayer> {
  // Read on every get(), not when the factory is built.
  private final Provider<Context> contextProvider;

  // Private, so instances come only from create().
  private VideoPlayerModule_ProvideLocalVideoPlayerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalVideoPlayer get() {
    return provideLocalVideoPlayer(contextProvider.get());
  }

  public static VideoPlayerModule_ProvideLocalVideoPlayerFactory create(Provider<Context> contextProvider) {
    return new VideoPlayerModule_ProvideLocalVideoPlayerFactory(contextProvider);
  }

  public static LocalVideoPlayer provideLocalVideoPlayer(Context context) {
    // Throws NullPointerException if the module returns null, which the module's non-null Kotlin
    // return type already rules out.
    return Preconditions.checkNotNullFromProvides(VideoPlayerModule.INSTANCE.provideLocalVideoPlayer(context));
  }
}
