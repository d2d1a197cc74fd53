/*
 * Keeps one Android Matrix that places a media drawable inside its view and hands it to the
 * component through updateScaleMatrix. updateImageSize must run first. It records the media size,
 * works out the fill and fit scales and the starting top-left, and builds the matrix either at
 * that start or at a saved placement from the component's StoryItemField. autoScale reads scale,
 * rotation and translation back out of the matrix and animates them on the main thread toward one
 * of those scales with no rotation. fillUserInputScaleMediaValue writes the current size and
 * position back into a StoryItemField.
 */
package com.torlavio.unfold.ui.projects.engine.behaviour

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.RectF
import android.util.SizeF
import android.view.View
import android.view.animation.DecelerateInterpolator

import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.ui.projects.engine.component.impl.media.UIMediaComponent
import com.torlavio.unfold.util.getCenterPoint

import kotlin.coroutines.resume
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.sqrt

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import unnamed.CommonHelpers

/**
 * Used to compute/change media component matrix.
 */
class ComponentMatrixBehaviour(
    private val viewComponent: UIMediaComponent,
    private val dispatchers: CoroutineDispatchers
) {

    /**
     * Shared with the component on every update; each rebuild in this class begins with setScale,
     * which clears any earlier rotation or translation.
     */
    val transformMatrix = Matrix()
    /**
     * Guards autoScale so a second call while an animation runs returns false at once instead of
     * starting another animator.
     */
    private var isRunningAutoScale = false

    /**
     * Media size in drawable pixels, copied in updateImageSize and passed to getCenterPoint; both
     * stay 0 until that call.
     */
    private var mediaHeight = 0f
    private var mediaWidth = 0f

    /**
     * Cast on each access; throws ClassCastException if the component is not a View.
     */
    private val view: View get() = viewComponent as View

    // Initial transformation related values
    private var initialScaleMax = 1f
    /**
     * Fill and fit scales from updateImageSize; both stay 1 until it runs.
     */
    private var initialScaleMin = initialScaleMax
    /**
     * Where updateImageSize places the media origin; autoScale compares the current translation
     * with it.
     */
    private var initialTopLeft = PointF(0f, 0f)
    private var centerPoint: PointF = PointF()

    /**
     * Suspends until the animation ends and then returns true; returns false without animating if
     * one is already running.
     */
    suspend fun autoScale(
        drawableHeight: Int,
        drawableWidth: Int
    ): Boolean {
        if (isRunningAutoScale) {
            return false
        }
        isRunningAutoScale = true

        val values = FloatArray(9)
        transformMatrix.getValues(values)
        val targetSize = SizeF(view.width.toFloat(), view.height.toFloat())

        val sx = values[Matrix.MSCALE_X]
        val ky = values[Matrix.MSKEW_Y]
        val kx = values[Matrix.MSKEW_X]
        val tx = values[Matrix.MTRANS_X]
        val ty = values[Matrix.MTRANS_Y]
        // For a uniform scale s rotated by θ, MSCALE_X is s·cosθ and MSKEW_Y is s·sinθ, so this
        // gives s; e.g. s = 2 at 90° gives sx 0, ky 2, scale 2.
        val scale = sqrt(ky * ky + sx * sx)
        // With MSKEW_X = -s·sinθ this gives θ in degrees: sx 0, kx -2 gives -atan2(-2, 0) = 90.
        val rotation = -atan2(kx, sx) * (180 / Math.PI).toFloat()

        val currentTopLeft = PointF(tx, ty)
        // True when the scale differs from the fill scale or the origin has moved more than 2 px
        // in summed x and y distance; e.g. an offset of (1, 1.5) counts as 2.5.
        val isCenterCropped =
            (abs(scale - initialScaleMax) > CENTER_CROP_SCALE_DIFF_THRESHOLD ||
                abs(currentTopLeft.x - initialTopLeft.x) + abs(currentTopLeft.y - initialTopLeft.y) > CENTER_CROP_POSITION_DIFF_THRESHOLD)

        // When transformation is center cropped, we are going to set transformation to best fit
        val initialScale = if (isCenterCropped) {
            initialScaleMax
        } else {
            initialScaleMin
        }

        val imageHeightOnScreen =
            CommonHelpers.solveLinear(drawableHeight.toFloat(), initialScale, targetSize.height, 2f)
        val imageWidthOnScreen =
            CommonHelpers.solveLinear(drawableWidth.toFloat(), initialScale, targetSize.width, 2f)

        // The end top-left comes from the drawable size, the chosen scale and the view size;
        // translation is the distance from the current origin to it.
        val end = PointF(imageWidthOnScreen, imageHeightOnScreen)
        val translation = PointF(end.x, end.y)
        translation.offset(
            -currentTopLeft.x,
            -currentTopLeft.y
        )

        val scaleDiff = initialScale - scale
        // The animation always ends with no rotation.
        val rotationDiff = 0f - rotation

        // ValueAnimator needs a Looper thread, so the animator is built and started on the main
        // dispatcher.
        return withContext(dispatchers.main) {
            suspendCancellableCoroutine { continuation ->
                val animator =
                    ValueAnimator.ofFloat(0f, 1f).apply {
                    duration = DOUBLE_TAP_ANIMATION_DURATION
                    interpolator = DecelerateInterpolator()
                }

                val listener = object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        isRunningAutoScale = false
                        // The suspended caller is resumed only from the end callback.
                        continuation.resume(true)
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationStart(animation: Animator) {}

                }
                // Each frame rebuilds the matrix from the values read before the animation, so
                // frames do not stack on one another.
                animator.addUpdateListener {
                    val fraction: Float = it.animatedValue as Float
                    val translationX = translation.x * fraction
                    val translationY = translation.y * fraction
                    val newTranslation =
                        PointF(translationX, translationY)
                    val newTopLeft = PointF(currentTopLeft.x, currentTopLeft.y)
                    newTopLeft.offset(newTranslation.x, newTranslation.y)
                    val newScale = scale + scaleDiff * fraction
                    val newRotation = rotation + (rotationDiff * fraction)
                    // Order matters: scale, then rotate about the media centre, then translate,
                    // because each post step applies to the result of the one before.
                    transformMatrix.setScale(
                        newScale,
                        newScale
                    )
                    centerPoint = getCenterPoint(
                        transformMatrix, mediaWidth, mediaHeight
                    )
                    transformMatrix.postRotate(
                        newRotation,
                        centerPoint.x,
                        centerPoint.y
                    )
                    val computedRect = RectF()
                    // Mapping an empty rect at (0,0) gives where the drawable origin lands after
                    // scale and rotation, so the translation below moves that origin onto
                    // newTopLeft.
                    transformMatrix.mapRect(computedRect)
                    val targetTransX = newTopLeft.x - computedRect.left
                    val targetTransY = newTopLeft.y - computedRect.top
                    transformMatrix.postTranslate(targetTransX, targetTransY)

                    viewComponent.updateScaleMatrix(transformMatrix)
                }

                animator.addListener(listener)
                // Cancelling the coroutine stops the animator, so no more frames write to the
                // matrix.
                continuation.invokeOnCancellation {
                    animator.cancel()
                }
                animator.start()
            }
        }

    }

    /**
     * Stores the media's on-screen size and origin in userInput; e.g. a 400 x 300 media at scale
     * 0.5 gives 200 x 150. updateImageSize reads these fields back.
     */
    fun fillUserInputScaleMediaValue(userInput: StoryItemField) {
        val size = viewComponent.mediaSize
        val values = FloatArray(9)
        transformMatrix.getValues(values)
        val computedRect = RectF()
        // The empty rect maps to where the drawable origin lands, which is saved as leftMedia and
        // topMedia.
        transformMatrix.mapRect(computedRect)
        val side = values[Matrix.MSCALE_X].toDouble()
        val ky = values[Matrix.MSKEW_Y].toDouble()
        val scaleValue = sqrt((side * side + ky * ky)).toFloat()

        userInput.heightMedia = size.height * scaleValue
        userInput.widthMedia = size.width * scaleValue

        userInput.leftMedia = computedRect.left
        userInput.topMedia = computedRect.top
        userInput.rotation = 0f
    }

    /**
     * Does nothing when the component has no current user input.
     */
    fun updateImageSize() {
        viewComponent.currentUserInput?.also { userInput: StoryItemField ->
            val drawableHeight: Float
            val drawableWidth: Float

            val viewHeight: Float = view.height.toFloat()
            val viewWidth: Float = view.width.toFloat()
            val drawableSize = viewComponent.mediaSize
            drawableHeight = drawableSize.height
            mediaHeight = drawableHeight
            drawableWidth = drawableSize.width
            mediaWidth = drawableWidth

            // The larger ratio fills the view and the smaller fits it; e.g. a 1000 x 2000 view and
            // a 500 x 500 drawable give ratios 2 and 4, so max 4 and min 2.
            if (viewWidth / drawableWidth > viewHeight / drawableHeight) {
                initialScaleMax = viewWidth / drawableWidth
                initialScaleMin = viewHeight / drawableHeight
            } else {
                initialScaleMax = viewHeight / drawableHeight
                initialScaleMin = viewWidth / drawableWidth
            }

            // transform drawable to fit within center crop coordinates
            transformMatrix.apply {
                setScale(initialScaleMax, initialScaleMax)
                viewComponent.updateScaleMatrix(this)
            }

            val imageHeightOnScreen = CommonHelpers.solveLinear(
                mediaWidth,
                initialScaleMax,
                viewWidth,
                2f
            )
            val imageWidthOnScreen = CommonHelpers.solveLinear(
                mediaHeight,
                initialScaleMax,
                viewHeight,
                2f
            )

            // x takes the width-based result and y the height-based one.
            initialTopLeft = PointF(imageHeightOnScreen, imageWidthOnScreen)

            // A heightMedia of 0 means no saved placement, so the media sits at the centre-crop
            // origin corner.
            if (userInput.heightMedia == 0f) {
                transformMatrix.postTranslate(initialTopLeft.x, initialTopLeft.y)
            } else {
                val objectHeight: Float = userInput.height
                val objectWidth: Float = userInput.width
                // Picks the smaller of heightMedia/height and widthMedia/width; e.g. height 100
                // with heightMedia 50 and width 100 with widthMedia 80 gives 0.5, applied on top
                // of the fill scale.
                val scaleDiff = if (objectHeight / userInput.heightMedia > objectWidth / userInput.widthMedia) {
                    userInput.heightMedia / objectHeight
                } else {
                    userInput.widthMedia / objectWidth
                }

                centerPoint = getCenterPoint(transformMatrix, mediaWidth, mediaHeight)
                transformMatrix.postScale(scaleDiff, scaleDiff, centerPoint.x, centerPoint.y)
                view.invalidate()
                // The centre is taken again from the scaled matrix before rotating.
                centerPoint =
                    getCenterPoint(transformMatrix, mediaWidth, mediaHeight)
                transformMatrix.postRotate(
                    userInput.rotation,
                    centerPoint.x,
                    centerPoint.y
                )
                val computedRect = RectF()
                transformMatrix.mapRect(computedRect)
                // Moves the transformed origin onto the saved leftMedia and topMedia.
                val targetTransX = userInput.leftMedia - computedRect.left
                val targetTransY = userInput.topMedia - computedRect.top

                transformMatrix.postTranslate(targetTransX, targetTransY)
            }
            // Pushes the final matrix for both the default and the saved-placement branch.
            viewComponent.updateScaleMatrix(transformMatrix)
        }
    }

    companion object {
        /**
         * Length of the autoScale animation in milliseconds.
         */
        private const val DOUBLE_TAP_ANIMATION_DURATION = 300L
        private const val CENTER_CROP_SCALE_DIFF_THRESHOLD = 0f
        private const val CENTER_CROP_POSITION_DIFF_THRESHOLD = 2f
    }
}
