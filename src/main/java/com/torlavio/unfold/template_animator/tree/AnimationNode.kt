package com.torlavio.unfold.template_animator.tree

/**
 * A part of a template animation: [updateProgress] moves it to a progress of the whole animation
 * (0..1), [render] applies the values of that progress to its targets.
 */
interface AnimationNode {
    fun updateProgress(progress: Float)

    fun render()

    /** Length of the animation in milliseconds; 0 for a node that doesn't move by itself. */
    val durationMillis: Long get() = 0L
}

/** A node that animates nothing (a page without animation). */
class NoOpAnimationNode : AnimationNode {
    override fun updateProgress(progress: Float) = Unit

    override fun render() = Unit
}

/** Runs its children in the order they were added. */
open class AnimationTree : AnimationNode {
    private val _children = mutableListOf<AnimationNode>()
    val children: List<AnimationNode> get() = _children

    fun addChild(node: AnimationNode) {
        _children.add(node)
    }

    override fun updateProgress(progress: Float) {
        _children.forEach { it.updateProgress(progress) }
    }

    override fun render() {
        _children.forEach { it.render() }
    }

    override val durationMillis: Long get() = _children.maxOfOrNull { it.durationMillis } ?: 0L
}
