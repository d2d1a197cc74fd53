package com.torlavio.unfold.util.template_animation

import android.graphics.Matrix
import android.graphics.RectF
import android.util.Size
import androidx.core.view.animation.PathInterpolatorCompat
import com.torlavio.unfold.models.Constraints
import com.torlavio.unfold.models.animation.Animation
import com.torlavio.unfold.models.animation.AnimationValue
import com.torlavio.unfold.models.animation.EasingFunction
import com.torlavio.unfold.models.getHeight
import com.torlavio.unfold.models.getLeft
import com.torlavio.unfold.models.getTop
import com.torlavio.unfold.models.getWidth
import com.torlavio.unfold.template_animator.animation.FloatArrayKeyFrameAnimation
import com.torlavio.unfold.template_animator.animation.FloatKeyFrameAnimation
import com.torlavio.unfold.template_animator.animation.KeyFrame
import com.torlavio.unfold.template_animator.animation.KeyFrameAnimation
import com.torlavio.unfold.template_animator.animation.RectKeyFrameAnimation

// Animation values, like element constraints, are percentages of the page (viewport) size; their
// start and end times are milliseconds on the template animation.

/** A rect whose top may lie below its bottom (the renderer's bottom-origin crop rects). */
class BottomTopRectKeyFrameAnimation(keyFrames: List<KeyFrame<RectF>>) : RectKeyFrameAnimation(keyFrames)

/** The element's rect in pixels of [viewPortSize], or null when the constraints don't give one. */
fun toElementRect(constraints: Constraints, viewPortSize: Size): RectF? {
    val width = viewPortSize.width.toFloat()
    val height = viewPortSize.height.toFloat()
    val left = constraints.getLeft(width, height, 1f) ?: return null
    val top = constraints.getTop(width, height, 1f) ?: return null
    val elementWidth = constraints.getWidth(width, height, 1f) ?: return null
    val elementHeight = constraints.getHeight(width, height, 1f) ?: return null
    return RectF(left, top, left + elementWidth, top + elementHeight)
}

/** The value's rect in pixels of [viewPortSize]. */
fun AnimationValue.toElementRect(viewPortSize: Size): RectF {
    val x = left * viewPortSize.width / 100f
    val y = top * viewPortSize.height / 100f
    return RectF(x, y, x + width * viewPortSize.width / 100f, y + height * viewPortSize.height / 100f)
}

/** One key frame a value, in the order of their end times, eased by the animation's easing. */
fun <T> Animation.createTypedKeyFrames(
    fullAnimationDurationMillis: Long,
    mapValue: (AnimationValue) -> T,
): List<KeyFrame<T>> {
    val interpolator = easingInterpolator()
    fun progressOf(millis: Long): Float =
        if (fullAnimationDurationMillis > 0) (millis.toFloat() / fullAnimationDurationMillis).coerceIn(0f, 1f) else 0f
    return dbValues.orEmpty().sorted().map { value ->
        KeyFrame(
            startProgress = progressOf(value.startTime),
            endProgress = progressOf(value.endTime),
            value = mapValue(value),
            fullDurationMillis = fullAnimationDurationMillis,
            interpolator = interpolator,
        )
    }
}

fun Animation.createElementRectAnimation(
    fullAnimationDurationMillis: Long,
    viewPortSize: Size,
): KeyFrameAnimation<RectF> =
    RectKeyFrameAnimation(createTypedKeyFrames(fullAnimationDurationMillis) { it.toElementRect(viewPortSize) })

fun Animation.createFloatAnimation(fullAnimationDurationMillis: Long): KeyFrameAnimation<Float> =
    FloatKeyFrameAnimation(createTypedKeyFrames(fullAnimationDurationMillis) { it.value })

/** The eight corner radii (x and y of each corner) of each value; its radii are percentages of the page width. */
fun Animation.createRoundedCornersAnimation(
    fullAnimationDurationMillis: Long,
    viewPortSize: Size,
): KeyFrameAnimation<FloatArray> =
    FloatArrayKeyFrameAnimation(
        createTypedKeyFrames(fullAnimationDurationMillis) { value ->
            val radii = value.cornerRadius.orEmpty()
            FloatArray(8) { index -> (radii.getOrNull(index / 2) ?: 0f) * viewPortSize.width / 100f }
        }
    )

/**
 * For each frame value, the scale that takes the frame's size back to [elementRect]'s, or null when
 * the animation has no values or a frame has no size.
 */
fun createScaleTransformAnimation(
    animation: Animation,
    fullDurationMillis: Long,
    viewPortSize: Size,
    elementRect: RectF,
): List<KeyFrame<Matrix>>? {
    val frames = animation.createTypedKeyFrames(fullDurationMillis) { it.toElementRect(viewPortSize) }
    if (frames.isEmpty() || frames.any { it.value.width() <= 0f || it.value.height() <= 0f }) return null
    return frames.map { frame ->
        KeyFrame(
            startProgress = frame.startProgress,
            endProgress = frame.endProgress,
            value = Matrix().apply {
                setScale(elementRect.width() / frame.value.width(), elementRect.height() / frame.value.height())
            },
            fullDurationMillis = frame.fullDurationMillis,
            interpolator = frame.interpolator,
        )
    }
}

private fun Animation.easingInterpolator(): (Float) -> Float {
    val easing = easing ?: return { it }
    val parameters = easing.parameters
    return if (easing.function == EasingFunction.CUBIC_BEZIER && parameters.size == 4) {
        val interpolator = PathInterpolatorCompat.create(parameters[0], parameters[1], parameters[2], parameters[3])
        interpolator::getInterpolation
    } else {
        { it }
    }
}
