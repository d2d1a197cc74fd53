/*
 * Attaches the children of a transition track by role: its from and to tracks become the
 * transition node's two inputs, and every other child, such as the layer stacked under it, becomes
 * its composition.
 */
package com.torlavio.unfold.video_template.renderer.node_join

import com.torlavio.unfold.video_template.core.models.TrackContent
import com.torlavio.unfold.video_template.core.models.VideoTrackState
import com.torlavio.unfold.video_template.renderer.node.RenderNode
import com.torlavio.unfold.video_template.renderer.node.TransitionRenderNode
import javax.inject.Inject

/** A transition's from and to tracks are its two inputs; the layers under it its composition. */
class SimpleTransitionJoinStrategy @Inject constructor() : NodeJoinStrategy<VideoTrackState> {
    override fun join(parentNode: RenderNode, parent: VideoTrackState, childNode: RenderNode, child: VideoTrackState) {
        val transition = parent.content as? TrackContent.Transition
        // If the parent is not a transition, both ids are null and never equal a child's id, so
        // the child falls through to CompositionProvider.
        val behavior = when (child.id) {
            transition?.fromTrackId -> TransitionRenderNode.FromSource
            transition?.toTrackId -> TransitionRenderNode.ToSource
            else -> TransitionRenderNode.CompositionProvider
        }
        parentNode.attachChild(childNode, behavior)
    }
}
