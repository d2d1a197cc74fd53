/*
 * Computes the per-frame drawing state of one story element: its rectangle, crop, corner radii,
 * alpha, rotation, fill color and visibility. Setting renderTimeUs turns the time into a progress
 * fraction of the template animation and pushes it into keyframe animations, which are built
 * lazily from the element's animations grouped by type. Each getter then reads the matching
 * animation, or falls back to the element's static value when the element has no animations or
 * none of that type. Getters reflect the last renderTimeUs assigned, so the time must be set
 * before the values of a frame are read.
 */
package com.torlavio.unfold.util.export.options

import android.graphics.Color
import android.graphics.RectF
import android.util.Size
import com.torlavio.unfold.library.design.color.orWhite
import com.torlavio.unfold.library.design.color.withAlpha
import com.torlavio.unfold.models.Element
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.models.animation.Animation
import com.torlavio.unfold.models.animation.AnimationMeta
import com.torlavio.unfold.models.animation.AnimationType
import com.torlavio.unfold.models.animation.AnimationValue
import com.torlavio.unfold.models.animation.ParameterType
import com.torlavio.unfold.template_animator.animation.KeyFrameAnimation
import com.torlavio.unfold.util.template_animation.BottomTopRectKeyFrameAnimation
import com.torlavio.unfold.util.template_animation.createElementRectAnimation
import com.torlavio.unfold.util.template_animation.createFloatAnimation
import com.torlavio.unfold.util.template_animation.createRoundedCornersAnimation
import com.torlavio.unfold.util.template_animation.createTypedKeyFrames
import com.torlavio.unfold.util.template_animation.toElementRect
import com.torlavio.unfold.video_engine.renderer.options.AlphaRenderOptions
import com.torlavio.unfold.video_engine.renderer.options.ColorRectRenderOptions
import com.torlavio.unfold.video_engine.renderer.options.CropRenderOptions
import java.util.concurrent.TimeUnit

internal class StoryElementFrameOptions(
    private val storyItemField: StoryItemField,
    private val element: Element,
    val viewportSize: Size,
    private val templateAnimationDurationMillis: Long,
    private val outputVideoDurationMillis: Long
) : ColorRectRenderOptions,
    CropRenderOptions,
    AlphaRenderOptions {

    /**
     * Progress is pushed into the animations before the field is stored, so any getter read after
     * the assignment already sees values for the new time.
     */
    override var renderTimeUs: Long = 0
        set(value) {
            updateAnimationProgress(value)
            field = value
        }

    // any of these animations modifies element visibility through the time,
    // so if there are no animations,
    // just return frame drawer instruction
    val isNotAnimated = element.dbAnimations.isNullOrEmpty()

    /**
     * Last clamped progress in 0..1; it is written only by updateAnimationProgress.
     */
    private var animationProgress = 0F

    // shared zero radii returned when no rounded corners animation applies
    private val unRoundedCorners = FloatArray(4)

    /**
     * Without constraints the element fills the whole viewport, e.g. 1080x1920 gives RectF(0, 0,
     * 1080, 1920).
     */
    val finalFrameRect: RectF by lazy {
        element.constraints
            ?.toElementRect(viewportSize)
            ?: RectF(0f, 0f, viewportSize.width.toFloat(), viewportSize.height.toFloat())
    }

    private val animationMeta: AnimationMeta? by lazy {
        element.animationMeta
    }

    /**
     * requireNotNull throws when the element has no animation meta; isVisible reads this only
     * inside animationMeta?.let, so that path never throws. Example: bornTime 1500 ms gives
     * 1,500,000 us.
     */
    private val bornTimeUs: Long by lazy {
        val animationMeta = requireNotNull(animationMeta)
        TimeUnit.MILLISECONDS.toMicros(animationMeta.bornTime)
    }
    // element during life will be visible,
    // until explicitly set due time (not 0) or full story duration
    private val dieTimeUs: Long by lazy {
        val animationMeta = requireNotNull(animationMeta)
        // A dieTime of 0 falls back to the output length, e.g. 0 with a 15000 ms video gives
        // 15,000,000 us.
        val duration = animationMeta.dieTime.takeIf { it != 0L } ?: outputVideoDurationMillis
        TimeUnit.MILLISECONDS.toMicros(duration)
    }

    private val templateAnimationDurationUs: Long by lazy {
        TimeUnit.MILLISECONDS.toMicros(templateAnimationDurationMillis)
    }

    //==========================================================================================
    //== animations
    //==========================================================================================

    private val animationsByType: Map<AnimationType, Animation> by lazy {
        // associateBy keeps the last animation when two share a type, and a null animationType
        // throws here on first access.
        element.dbAnimations
            ?.associateBy { animation ->
                requireNotNull(animation.animationType)
            }
            ?: emptyMap()
    }

    /**
     * Null when there is no FRAME animation; frameRect checks for the type before it unwraps this.
     */
    private val frameAnimation: KeyFrameAnimation<RectF>? by lazy {
        animationsByType[AnimationType.FRAME]
            ?.createElementRectAnimation(
                fullAnimationDurationMillis = templateAnimationDurationMillis,
                viewPortSize = viewportSize
            )
    }
    /**
     * Built with the local helper below, so its keyframe rects use vertically mirrored
     * coordinates.
     */
    private val cropAnimation: KeyFrameAnimation<RectF>? by lazy {
        animationsByType[AnimationType.CROP]
            ?.createRenderingCropAnimation(
                fullAnimationDurationMillis = templateAnimationDurationMillis,
                viewPortSize = viewportSize
            )
    }

    /**
     * Rounding applies only when the first value of the CROP animation has type ROUND_RECT; any
     * other crop gives null here, and cornerRadii then falls back to zero radii.
     */
    private val roundedCornersAnimation: KeyFrameAnimation<FloatArray>? by lazy {
        val cropAnimation = animationsByType[AnimationType.CROP]
        val cornerParameter = cropAnimation?.dbValues?.firstOrNull()?.type
        val isRoundRect = cornerParameter == ParameterType.ROUND_RECT
        animationsByType[AnimationType.CROP]
            ?.takeIf { isRoundRect }
            ?.createRoundedCornersAnimation(
                fullAnimationDurationMillis = templateAnimationDurationMillis,
                viewPortSize = viewportSize
            )
    }
    private val alphaAnimation: KeyFrameAnimation<Float>? by lazy {
        animationsByType[AnimationType.ALPHA]
            ?.createFloatAnimation(
                fullAnimationDurationMillis = templateAnimationDurationMillis
            )
    }
    private val rotationAnimation: KeyFrameAnimation<Float>? by lazy {
        animationsByType[AnimationType.ROTATION]
            ?.createFloatAnimation(
                fullAnimationDurationMillis = templateAnimationDurationMillis
            )
    }

    // maps the render time to a clamped progress and forwards it to every animation
    private fun updateAnimationProgress(renderTimeUs: Long) {
        // Example: a 3000 ms template is 3,000,000 us, so a render time of 1,500,000 gives 0.5 and
        // 4,500,000 is clamped to 1.
        animationProgress = (renderTimeUs.toFloat() / templateAnimationDurationUs)
            .coerceIn(0F, 1F)
        // Touching each lazy property here builds its animation on the first time set.
        alphaAnimation?.updateProgress(animationProgress)
        frameAnimation?.updateProgress(animationProgress)
        cropAnimation?.updateProgress(animationProgress)
        rotationAnimation?.updateProgress(animationProgress)
        roundedCornersAnimation?.updateProgress(animationProgress)
    }

    /**
     * Alpha must be above zero. With animation meta the time must also fall in [born, die): with
     * born 1,000,000 and die 5,000,000, a time of 5,000,000 is already hidden. Without meta, alpha
     * alone decides.
     */
    val isVisible: Boolean
        get() {
            val isAlphaVisible = alpha > 0f
            val isTimeValid = animationMeta?.let { _ ->
                if (isAlphaVisible) {
                    val bornTime = bornTimeUs
                    val dieTime = dieTimeUs
                    val renderTime = renderTimeUs
                    bornTime <= renderTime && renderTime < dieTime
                } else {
                    false
                }
            } ?: isAlphaVisible
            return isTimeValid
        }

    private fun hasAnimations(type: AnimationType): Boolean {
        return animationsByType.containsKey(type)
    }

    //==========================================================================================
    //== overrides

    override fun hasNewContent(frameTimeUs: Long): Boolean {
        // Progress is not clamped above 1 here. Since && binds tighter than ||, the result is
        // frame 0 OR (animated AND progress <= 1). Example: with a 3 s template, frame 3,000,001
        // us gives progress above 1 and returns false, and a static element is redrawn only at
        // frame 0.
        val progress: Float = (frameTimeUs.toFloat() / templateAnimationDurationUs)
            .coerceAtLeast(0F)
        // first frame should always be drawn
        return frameTimeUs == 0L
                // there are no more draw events for static elements
                || !isNotAnimated
                && progress <= 1F
    }

    override val alpha: Float
        get() = if (isNotAnimated || !hasAnimations(AnimationType.ALPHA)) {
            // The ALPHA check in the condition guarantees that alphaAnimation exists in the other
            // branch.
            element.alpha
        } else {
            requireNotNull(alphaAnimation).value()
        }

    //==========================================================================================

    override val color: Int
        get() {
            // Color.parseColor throws IllegalArgumentException on an unparseable string. Without
            // an element color, the story background is used, or white when that is missing, and
            // the current alpha is then applied by withAlpha.
            val elementColor = element.color?.let(Color::parseColor)
            val backgroundColor = storyItemField.storyItem?.background
                .orWhite()
                .let(Color::parseColor)
            return (elementColor ?: backgroundColor)
                .withAlpha(alpha)
        }

    override val cornerRadii: FloatArray
        get() = if (isNotAnimated || !hasAnimations(AnimationType.CROP)) {
            // The same shared array is returned on every call, so callers that change it change
            // every later result.
            unRoundedCorners
        } else {
            roundedCornersAnimation?.value() ?: unRoundedCorners
        }

    //==========================================================================================

    override val cropRect: CropRect?
        get() = if (isNotAnimated || !hasAnimations(AnimationType.CROP)) {
            null
        } else {
            val rect =
                requireNotNull(cropAnimation).value()
            // top takes rect.bottom: in the mirrored keyframe rects from
            // createRenderingCropAnimation, bottom holds the element's lower edge measured from
            // the viewport bottom.
            CropRect(
                left = rect.left,
                top = rect.bottom,
                width = rect.width(),
                height = rect.height()
            )
        }

    override val frameRect: RectF?
        get() = if (isNotAnimated || !hasAnimations(AnimationType.FRAME)) {
            // return final rect mapped from db model
            finalFrameRect
        } else {
            // The FRAME check above guarantees that frameAnimation is non-null here.
            requireNotNull(frameAnimation).value()
        }

    //==========================================================================================
    override val frameRotation: Float
        get() = if (isNotAnimated || !hasAnimations(AnimationType.ROTATION)) {
            -element.rotation
        } else {
            -requireNotNull(rotationAnimation).value()
        }
}

/**
 * Converts each keyframe's element rect into bottom-origin coordinates for the crop renderer.
 */
private fun Animation.createRenderingCropAnimation(
    fullAnimationDurationMillis: Long,
    viewPortSize: Size
) = BottomTopRectKeyFrameAnimation(
    keyFrames = createTypedKeyFrames(
        fullAnimationDurationMillis = fullAnimationDurationMillis
    ) { value: AnimationValue ->
        // flips the element rect vertically inside the viewport
        val rect = value.toElementRect(viewPortSize)
        // Each y becomes the viewport height minus y, so top and bottom swap roles. Example:
        // height 1920, rect top 100, height 400 gives remainY 1420, so the new top is 1820 and the
        // new bottom is 1420.
        val remainY = viewPortSize.height - rect.height() - rect.top
        RectF(
            rect.left,
            remainY + rect.height(),
            rect.right,
            remainY
        )
    }
)
