package com.torlavio.unfold.video_template.renderer.node

import android.util.Size
import kotlin.time.Duration

/**
 * No tree: the node that stands where a child or a built tree is missing. It draws nothing and
 * takes no children.
 */
object EmptyTree : RenderNode {
    override fun key(): RenderNode.Key = RenderNode.Key("empty_tree")

    override suspend fun render(frameTime: Duration): RenderNode.Result = RenderNode.Result.Empty

    override fun viewportSize(): Size = Size(0, 0)

    override fun attachChild(child: RenderNode, behavior: RenderNode.Behavior) {
        error("An empty tree cannot have children")
    }

    override fun children(): Map<RenderNode.Behavior, RenderNode> = emptyMap()

    override fun dropChildren() = Unit
}
