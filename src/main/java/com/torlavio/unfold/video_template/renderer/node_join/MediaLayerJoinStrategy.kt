package com.torlavio.unfold.video_template.renderer.node_join

import com.torlavio.unfold.video_template.core.models.VideoTrackState
import com.torlavio.unfold.video_template.renderer.node.MergerPassRenderNode
import com.torlavio.unfold.video_template.renderer.node.RenderNode
import javax.inject.Inject

/** A media layer draws over the layers under it: the child is its composition. */
class MediaLayerJoinStrategy @Inject constructor() : NodeJoinStrategy<VideoTrackState> {
    override fun join(parentNode: RenderNode, parent: VideoTrackState, childNode: RenderNode, child: VideoTrackState) {
        parentNode.attachChild(childNode, MergerPassRenderNode.CompositionProvider)
    }
}
