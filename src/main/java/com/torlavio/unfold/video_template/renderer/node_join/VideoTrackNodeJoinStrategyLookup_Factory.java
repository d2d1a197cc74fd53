/*
 * Assembles a VideoTrackNodeJoinStrategyLookup from four NodeJoinStrategy<VideoTrackState>
 * providers covering media, default, simple-transition and group joins. The factory only stores
 * the providers and resolves nothing until get runs. get asks each provider once per call, in
 * constructor order, and passes the four results to newInstance. create is how the providers are
 * wired in, while newInstance builds a lookup from strategies the caller already holds.
 */
package com.torlavio.unfold.video_template.renderer.node_join;

import com.torlavio.unfold.video_template.core.models.VideoTrackState;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VideoTrackNodeJoinStrategyLookup_Factory implements Factory<VideoTrackNodeJoinStrategyLookup> {
  /**
   * All four fields share one type, so they are told apart only by position. Swapping two
   * arguments in create still compiles but routes joins to the wrong strategy.
   */
  private final Provider<NodeJoinStrategy<VideoTrackState>> mediaJoinStrategyProvider;

  private final Provider<NodeJoinStrategy<VideoTrackState>> defaultJoinStrategyProvider;

  private final Provider<NodeJoinStrategy<VideoTrackState>> simpleTransitionJoinStrategyProvider;

  private final Provider<NodeJoinStrategy<VideoTrackState>> groupJoinStrategyProvider;

  private VideoTrackNodeJoinStrategyLookup_Factory(
      Provider<NodeJoinStrategy<VideoTrackState>> mediaJoinStrategyProvider,
      Provider<NodeJoinStrategy<VideoTrackState>> defaultJoinStrategyProvider,
      Provider<NodeJoinStrategy<VideoTrackState>> simpleTransitionJoinStrategyProvider,
      Provider<NodeJoinStrategy<VideoTrackState>> groupJoinStrategyProvider) {
    this.mediaJoinStrategyProvider = mediaJoinStrategyProvider;
    this.defaultJoinStrategyProvider = defaultJoinStrategyProvider;
    this.simpleTransitionJoinStrategyProvider = simpleTransitionJoinStrategyProvider;
    this.groupJoinStrategyProvider = groupJoinStrategyProvider;
  }

  @Override
  public VideoTrackNodeJoinStrategyLookup get() {
    // Each call yields a new lookup and requests all four strategies again. Whether those
    // strategies are new objects depends on how each provider is bound, for example whether it is
    // a singleton factory or a new instance per call.
    return newInstance(mediaJoinStrategyProvider.get(), defaultJoinStrategyProvider.get(), simpleTransitionJoinStrategyProvider.get(), groupJoinStrategyProvider.get());
  }

  public static VideoTrackNodeJoinStrategyLookup_Factory create(
      Provider<NodeJoinStrategy<VideoTrackState>> mediaJoinStrategyProvider,
      Provider<NodeJoinStrategy<VideoTrackState>> defaultJoinStrategyProvider,
      Provider<NodeJoinStrategy<VideoTrackState>> simpleTransitionJoinStrategyProvider,
      Provider<NodeJoinStrategy<VideoTrackState>> groupJoinStrategyProvider) {
    return new VideoTrackNodeJoinStrategyLookup_Factory(mediaJoinStrategyProvider, defaultJoinStrategyProvider, simpleTransitionJoinStrategyProvider, groupJoinStrategyProvider);
  }

  /**
   * The argument order must match the lookup constructor exactly, because the identical parameter
   * types give no compile-time protection against mixing them up.
   */
  public static VideoTrackNodeJoinStrategyLookup newInstance(
      NodeJoinStrategy<VideoTrackState> mediaJoinStrategy,
      NodeJoinStrategy<VideoTrackState> defaultJoinStrategy,
      NodeJoinStrategy<VideoTrackState> simpleTransitionJoinStrategy,
      NodeJoinStrategy<VideoTrackState> groupJoinStrategy) {
    return new VideoTrackNodeJoinStrategyLookup(mediaJoinStrategy, defaultJoinStrategy, simpleTransitionJoinStrategy, groupJoinStrategy);
  }
}
