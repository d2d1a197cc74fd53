/*
 * Supplies Dagger with the NodeJoinStrategyLookup for VideoTrackState. The companion's
 * nodeJoinStrategyLookup builds it from four join strategies: media layer, default, simple
 * transition and group. The factory holds one provider per strategy and resolves all four on every
 * get. It passes them to the static method, which rejects a null lookup.
 */
package com.torlavio.unfold.video_template.renderer.di;

import com.torlavio.unfold.video_template.core.models.VideoTrackState;
import com.torlavio.unfold.video_template.renderer.node_join.DefaultJoinStrategy;
import com.torlavio.unfold.video_template.renderer.node_join.GroupJoinStrategy;
import com.torlavio.unfold.video_template.renderer.node_join.MediaLayerJoinStrategy;
import com.torlavio.unfold.video_template.renderer.node_join.NodeJoinStrategyLookup;
import com.torlavio.unfold.video_template.renderer.node_join.SimpleTransitionJoinStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class VideoTemplateRendererV2Module_Companion_NodeJoinStrategyLookupFactory implements Factory<NodeJoinStrategyLookup<VideoTrackState>> {
  /**
   * Each strategy comes from its own provider, so whether strategies are shared between lookups
   * depends on those providers, not on this class.
   */
  private final Provider<MediaLayerJoinStrategy> mediaJoinProvider;

  private final Provider<DefaultJoinStrategy> defaultJoinProvider;

  private final Provider<SimpleTransitionJoinStrategy> simpleTransitionJoinProvider;

  private final Provider<GroupJoinStrategy> groupJoinProvider;

  private VideoTemplateRendererV2Module_Companion_NodeJoinStrategyLookupFactory(
      Provider<MediaLayerJoinStrategy> mediaJoinProvider,
      Provider<DefaultJoinStrategy> defaultJoinProvider,
      Provider<SimpleTransitionJoinStrategy> simpleTransitionJoinProvider,
      Provider<GroupJoinStrategy> groupJoinProvider) {
    this.mediaJoinProvider = mediaJoinProvider;
    this.defaultJoinProvider = defaultJoinProvider;
    this.simpleTransitionJoinProvider = simpleTransitionJoinProvider;
    this.groupJoinProvider = groupJoinProvider;
  }

  @Override
  public NodeJoinStrategyLookup<VideoTrackState> get() {
    // Arguments are resolved left to right, media first and group last. An exception from any
    // provider stops the chain before the companion is called.
    return nodeJoinStrategyLookup(mediaJoinProvider.get(), defaultJoinProvider.get(), simpleTransitionJoinProvider.get(), groupJoinProvider.get());
  }

  public static VideoTemplateRendererV2Module_Companion_NodeJoinStrategyLookupFactory create(
      Provider<MediaLayerJoinStrategy> mediaJoinProvider,
      Provider<DefaultJoinStrategy> defaultJoinProvider,
      Provider<SimpleTransitionJoinStrategy> simpleTransitionJoinProvider,
      Provider<GroupJoinStrategy> groupJoinProvider) {
    return new VideoTemplateRendererV2Module_Companion_NodeJoinStrategyLookupFactory(mediaJoinProvider, defaultJoinProvider, simpleTransitionJoinProvider, groupJoinProvider);
  }

  public static NodeJoinStrategyLookup<VideoTrackState> nodeJoinStrategyLookup(
      MediaLayerJoinStrategy mediaJoinStrategy, DefaultJoinStrategy defaultJoinStrategy,
      SimpleTransitionJoinStrategy simpleTransitionJoinStrategy,
      GroupJoinStrategy groupJoinStrategy) {
    // The parameter order must match the companion method; since all four types are distinct, a
    // mismatch fails to compile. A null return becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(VideoTemplateRendererV2Module.Companion.nodeJoinStrategyLookup(mediaJoinStrategy, defaultJoinStrategy, simpleTransitionJoinStrategy, groupJoinStrategy));
  }
}
