package com.torlavio.unfold.template_animator.tree

import android.graphics.Matrix
import android.graphics.Path
import android.graphics.RectF
import com.torlavio.unfold.template_animator.animation.KeyFrameAnimation
import com.torlavio.unfold.template_animator.target.CropTarget

/**
 * Clips [cropTarget] to the animated crop rect (page coordinates), taken relative to the element's
 * animated frame: the rect is moved to the frame's top-left, mapped by the frame's scale matrix
 * when there is one, and rounded by the animated corner radii.
 */
class RelativeCropPathAnimationNode(
    val cropTarget: CropTarget,
    private val rectKeyFrameAnimation: KeyFrameAnimation<RectF>,
    private val frameKeyFrameAnimation: KeyFrameAnimation<RectF>,
    private val roundedCornersKeyFrameAnimation: KeyFrameAnimation<FloatArray>?,
    private val scaleMatrixKeyFrameAnimation: KeyFrameAnimation<Matrix>?,
) : AnimationNode {

    override fun updateProgress(progress: Float) {
        rectKeyFrameAnimation.updateProgress(progress)
        frameKeyFrameAnimation.updateProgress(progress)
        roundedCornersKeyFrameAnimation?.updateProgress(progress)
        scaleMatrixKeyFrameAnimation?.updateProgress(progress)
    }

    override fun render() {
        cropTarget.cropPath = createCropPath()
    }

    override val durationMillis: Long
        get() = maxOf(rectKeyFrameAnimation.durationMillis, frameKeyFrameAnimation.durationMillis)

    private fun createCropPath(): Path {
        val crop = RectF(rectKeyFrameAnimation.value())
        val frame = frameKeyFrameAnimation.value()
        crop.offset(-frame.left, -frame.top)
        val path = Path()
        val radii = roundedCornersKeyFrameAnimation?.value()
        if (radii != null && radii.size >= 8) {
            path.addRoundRect(crop, radii, Path.Direction.CW)
        } else {
            path.addRect(crop, Path.Direction.CW)
        }
        scaleMatrixKeyFrameAnimation?.value()?.let(path::transform)
        return path
    }
}
