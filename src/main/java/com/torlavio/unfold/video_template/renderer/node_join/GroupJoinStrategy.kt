package com.torlavio.unfold.video_template.renderer.node_join

import com.torlavio.unfold.video_template.core.models.TrackContent
import com.torlavio.unfold.video_template.core.models.VideoTrackState
import com.torlavio.unfold.video_template.renderer.node.MergerPassRenderNode
import com.torlavio.unfold.video_template.renderer.node.RenderNode
import javax.inject.Inject

/**
 * A group's merger draws its members over the layers under the group: a member is the source,
 * any other child the composition.
 */
class GroupJoinStrategy @Inject constructor() : NodeJoinStrategy<VideoTrackState> {
    override fun join(parentNode: RenderNode, parent: VideoTrackState, childNode: RenderNode, child: VideoTrackState) {
        val isMember = (parent.content as? TrackContent.Group)?.trackIds?.contains(child.id) == true
        parentNode.attachChild(
            childNode,
            if (isMember) RenderNode.Behavior.Source else MergerPassRenderNode.CompositionProvider
        )
    }
}
