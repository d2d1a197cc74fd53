package com.torlavio.unfold.video_template.renderer.node_factory

import android.util.Size
import com.torlavio.unfold.video_template.renderer.node.RenderNode

/** Finds the factory of an item's render (sub)tree, for a composition of [compViewportSize]. */
interface NodeFactoryLookup<T> {
    fun findNodeFactory(track: T, compViewportSize: Size): RenderNode.Factory
}
