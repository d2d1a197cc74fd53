package com.torlavio.unfold.template_animator.tree

/** Builds the animation of [P] (a page and its template). */
interface AnimationTreeFactory<P> {
    suspend fun create(parameters: P): AnimationNode
}
