package com.torlavio.unfold.template_animator.tree

import android.graphics.RectF
import android.view.View
import com.torlavio.unfold.template_animator.animation.KeyFrameAnimation

/** A node that moves a property of [view]. */
abstract class ViewAnimationNode<T>(
    val view: View,
    protected val animation: KeyFrameAnimation<T>,
) : AnimationNode {
    override fun updateProgress(progress: Float) = animation.updateProgress(progress)

    override val durationMillis: Long get() = animation.durationMillis
}

class ViewAlphaAnimationNode(
    view: View,
    floatKeyFrameAnimation: KeyFrameAnimation<Float>,
) : ViewAnimationNode<Float>(view, floatKeyFrameAnimation) {
    override fun render() {
        view.alpha = animation.value().coerceIn(0f, 1f)
    }
}

class ViewPropertyRotationAnimationNode(
    view: View,
    floatKeyFrameAnimation: KeyFrameAnimation<Float>,
) : ViewAnimationNode<Float>(view, floatKeyFrameAnimation) {
    override fun render() {
        view.rotation = animation.value()
    }
}

/**
 * Moves and scales [view], laid out at [defaultRect], so that it covers the animated frame: the
 * frame's top-left is reached by translation, its size by scale from the view's top-left.
 */
class ViewPropertyFrameAnimationNode(
    view: View,
    private val defaultRect: RectF,
    rectKeyFrameAnimation: KeyFrameAnimation<RectF>,
) : ViewAnimationNode<RectF>(view, rectKeyFrameAnimation) {
    override fun render() {
        val rect = animation.value()
        view.pivotX = 0f
        view.pivotY = 0f
        view.translationX = rect.left - defaultRect.left
        view.translationY = rect.top - defaultRect.top
        if (defaultRect.width() > 0f) view.scaleX = rect.width() / defaultRect.width()
        if (defaultRect.height() > 0f) view.scaleY = rect.height() / defaultRect.height()
    }
}

/** Renders its children, then has the views they moved laid out and drawn again. */
class ForceRefreshAnimationTree : AnimationTree() {
    override fun render() {
        super.render()
        children.forEach { node ->
            val view = when (node) {
                is ViewAnimationNode<*> -> node.view
                is RelativeCropPathAnimationNode -> node.cropTarget as? View
                else -> null
            }
            view?.invalidate()
        }
    }
}
