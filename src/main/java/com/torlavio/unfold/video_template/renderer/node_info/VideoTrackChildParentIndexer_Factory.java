/*
 * Builds VideoTrackChildParentIndexer objects for Dagger. Each get call pulls a NaiveLogger from
 * the stored provider and passes it to newInstance. create wraps a provider in a new factory,
 * while newInstance builds directly from a logger the caller already holds.
 */
package com.torlavio.unfold.video_template.renderer.node_info;

import com.torlavio.unfold.video_template.renderer.log.NaiveLogger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VideoTrackChildParentIndexer_Factory implements Factory<VideoTrackChildParentIndexer> {
  private final Provider<NaiveLogger> loggerProvider;

  private VideoTrackChildParentIndexer_Factory(Provider<NaiveLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public VideoTrackChildParentIndexer get() {
    // A new indexer is built on every call, so callers that need one shared instance must get it
    // through a scoped binding.
    return newInstance(loggerProvider.get());
  }

  public static VideoTrackChildParentIndexer_Factory create(Provider<NaiveLogger> loggerProvider) {
    return new VideoTrackChildParentIndexer_Factory(loggerProvider);
  }

  public static VideoTrackChildParentIndexer newInstance(NaiveLogger logger) {
    return new VideoTrackChildParentIndexer(logger);
  }
}
