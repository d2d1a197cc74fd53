/*
 * Dagger Factory for SimpleTrackMapper: each get call resolves the video and audio UserMediaTrack
 * mappers from their providers and passes both to a new SimpleTrackMapper. Providers are held
 * rather than instances, so resolution waits until get and is repeated on every call.
 */
package com.torlavio.unfold.video.timeline.editor.data.inputfactory;

import com.torlavio.unfold.video.timeline.editor.domain.entity.UserMediaTrack;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SimpleTrackMapper_Factory implements Factory<SimpleTrackMapper> {
  /**
   * Held as a provider so the mapper is looked up only when get runs.
   */
  private final Provider<VideoTrackMapper<UserMediaTrack>> userMediaVideoTrackMapperProvider;

  private final Provider<AudioTrackMapper<UserMediaTrack>> userMediaAudioTrackMapperProvider;

  private SimpleTrackMapper_Factory(
      Provider<VideoTrackMapper<UserMediaTrack>> userMediaVideoTrackMapperProvider,
      Provider<AudioTrackMapper<UserMediaTrack>> userMediaAudioTrackMapperProvider) {
    this.userMediaVideoTrackMapperProvider = userMediaVideoTrackMapperProvider;
    this.userMediaAudioTrackMapperProvider = userMediaAudioTrackMapperProvider;
  }

  @Override
  public SimpleTrackMapper get() {
    return newInstance(userMediaVideoTrackMapperProvider.get(), userMediaAudioTrackMapperProvider.get());
  }

  public static SimpleTrackMapper_Factory create(
      Provider<VideoTrackMapper<UserMediaTrack>> userMediaVideoTrackMapperProvider,
      Provider<AudioTrackMapper<UserMediaTrack>> userMediaAudioTrackMapperProvider) {
    return new SimpleTrackMapper_Factory(userMediaVideoTrackMapperProvider, userMediaAudioTrackMapperProvider);
  }

  /**
   * Builds a new SimpleTrackMapper from ready mappers without any provider lookup; get delegates
   * here after resolving both.
   */
  public static SimpleTrackMapper newInstance(
      VideoTrackMapper<UserMediaTrack> userMediaVideoTrackMapper,
      AudioTrackMapper<UserMediaTrack> userMediaAudioTrackMapper) {
    return new SimpleTrackMapper(userMediaVideoTrackMapper, userMediaAudioTrackMapper);
  }
}
