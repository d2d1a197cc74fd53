package com.torlavio.unfold.video_template.renderer.node_info

/**
 * Works out how the items of [I] hang together as a tree, answered as [O].
 */
interface TreeIndexer<I, O> {
    fun computeIndex(input: I): O
}
