package com.torlavio.unfold.video_template.renderer.node_join

import com.torlavio.unfold.video_template.renderer.node.RenderNode

/**
 * Attaches the render tree of a child item to the node of its parent, under the behavior that the
 * parent's node takes it as.
 */
interface NodeJoinStrategy<T> {
    fun join(parentNode: RenderNode, parent: T, childNode: RenderNode, child: T)
}

/** Picks the [NodeJoinStrategy] for a child and its parent. */
interface NodeJoinStrategyLookup<T> {
    fun lookup(child: T, parent: T): NodeJoinStrategy<T>
}
