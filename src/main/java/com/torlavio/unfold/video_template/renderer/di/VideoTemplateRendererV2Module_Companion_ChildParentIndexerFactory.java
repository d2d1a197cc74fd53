/*
 * Supplies Dagger with the tree indexer over sets of VideoTrackState by asking the companion's
 * childParentIndexer for one, passing in a logger taken from a provider. The create method wraps
 * the logger provider. Each get call resolves that provider and runs the static method again.
 */
package com.torlavio.unfold.video_template.renderer.di;

import com.torlavio.unfold.video_template.core.models.VideoTrackState;
import com.torlavio.unfold.video_template.renderer.log.NaiveLogger;
import com.torlavio.unfold.video_template.renderer.node_info.TreeIndexer;
import com.torlavio.unfold.video_template.renderer.node_info.VideoTrackChildParentIndexer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Set;

public final class VideoTemplateRendererV2Module_Companion_ChildParentIndexerFactory implements Factory<TreeIndexer<Set<VideoTrackState>, VideoTrackChildParentIndexer.TreeIndex>> {
  private final Provider<NaiveLogger> loggerProvider;

  private VideoTemplateRendererV2Module_Companion_ChildParentIndexerFactory(
      Provider<NaiveLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public TreeIndexer<Set<VideoTrackState>, VideoTrackChildParentIndexer.TreeIndex> get() {
    // A logger is fetched from the provider on every call, and this factory caches nothing, so any
    // reuse depends on what the logger provider returns.
    return childParentIndexer(loggerProvider.get());
  }

  public static VideoTemplateRendererV2Module_Companion_ChildParentIndexerFactory create(
      Provider<NaiveLogger> loggerProvider) {
    return new VideoTemplateRendererV2Module_Companion_ChildParentIndexerFactory(loggerProvider);
  }

  public static TreeIndexer<Set<VideoTrackState>, VideoTrackChildParentIndexer.TreeIndex> childParentIndexer(
      NaiveLogger logger) {
    // Throws NullPointerException if the companion method returns null, so no caller receives a
    // null indexer.
    return Preconditions.checkNotNullFromProvides(VideoTemplateRendererV2Module.Companion.childParentIndexer(logger));
  }
}
