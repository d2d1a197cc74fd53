/*
 * Picks how a child's render node is attached to its parent's node from the parent's content kind
 * alone; the child is not consulted. All four strategies have the same type, so whoever builds
 * this class decides which instance fills each slot.
 */
package com.torlavio.unfold.video_template.renderer.node_join

import com.torlavio.unfold.video_template.core.models.TrackContent
import com.torlavio.unfold.video_template.core.models.VideoTrackState
import javax.inject.Inject

/** The strategy follows the parent's content: media, transition, group, or effect (default). */
class VideoTrackNodeJoinStrategyLookup @Inject constructor(
    private val mediaJoinStrategy: NodeJoinStrategy<VideoTrackState>,
    private val defaultJoinStrategy: NodeJoinStrategy<VideoTrackState>,
    private val simpleTransitionJoinStrategy: NodeJoinStrategy<VideoTrackState>,
    private val groupJoinStrategy: NodeJoinStrategy<VideoTrackState>,
) : NodeJoinStrategyLookup<VideoTrackState> {

    /**
     * Has no else branch, so a new content kind needs its own strategy here.
     */
    override fun lookup(child: VideoTrackState, parent: VideoTrackState): NodeJoinStrategy<VideoTrackState> =
        when (parent.content) {
            is TrackContent.Media -> mediaJoinStrategy
            is TrackContent.Transition -> simpleTransitionJoinStrategy
            is TrackContent.Group -> groupJoinStrategy
            is TrackContent.Effect -> defaultJoinStrategy
        }
}
