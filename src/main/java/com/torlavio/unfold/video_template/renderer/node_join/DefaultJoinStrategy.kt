package com.torlavio.unfold.video_template.renderer.node_join

import com.torlavio.unfold.video_template.core.models.VideoTrackState
import com.torlavio.unfold.video_template.renderer.node.RenderNode
import javax.inject.Inject

/** The child is the parent's source: an effect applies to the layers under it. */
class DefaultJoinStrategy @Inject constructor() : NodeJoinStrategy<VideoTrackState> {
    override fun join(parentNode: RenderNode, parent: VideoTrackState, childNode: RenderNode, child: VideoTrackState) {
        parentNode.attachChild(childNode, RenderNode.Behavior.Source)
    }
}
