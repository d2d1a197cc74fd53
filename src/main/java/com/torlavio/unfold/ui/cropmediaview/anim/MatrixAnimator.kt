/*
 * Animates an image matrix from one state to another by interpolating its scale, translation and
 * skew entries over a ValueAnimator running from 0 to 1, by default for 300 ms with deceleration.
 * animate copies both matrices into arrays, then on each frame rebuilds a single working matrix
 * from the progress and hands it to the caller's listener. Each call starts its own animator and
 * returns at once without keeping a reference to it.
 */
package com.torlavio.unfold.ui.cropmediaview.anim

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.graphics.Matrix
import android.graphics.Matrix.MSCALE_X
import android.graphics.Matrix.MSCALE_Y
import android.graphics.Matrix.MSKEW_X
import android.graphics.Matrix.MSKEW_Y
import android.graphics.Matrix.MTRANS_X
import android.graphics.Matrix.MTRANS_Y
import android.view.animation.DecelerateInterpolator

internal object MatrixAnimator {

    /**
     * Returns the animator unstarted; the listener runs on every animation frame.
     */
    private fun buildValueAnimator(
        interpolator: TimeInterpolator,
        duration: Long,
        listener: (ValueAnimator) -> Unit
    ) = ValueAnimator.ofFloat(0f, 1f).run {
        this.interpolator = interpolator
        this.duration = duration
        addUpdateListener { listener(it) }
        this
    }

    fun animate(
        fromMatrix: Matrix,
        toMatrix: Matrix,
        interpolator: TimeInterpolator = DecelerateInterpolator(),
        duration: Long = 300L,
        progressListener: (Matrix) -> Unit
    ) {
        // One Matrix is reused for the whole animation, so the listener receives the same instance
        // on every frame, with new values.
        val workingMatrix = Matrix()
        // The values are copied up front, so changes to the source matrices after this call do not
        // alter the animation.
        val startMatrixValues = FloatArray(9).also(fromMatrix::getValues)
        val endMatrixValues = FloatArray(9).also(toMatrix::getValues)
        // animatedValue is a Float because the animator was built with ofFloat.
        val animate = buildValueAnimator(interpolator, duration) { animator ->
            progressListener(
                workingMatrix.transformMatrixWithProgress(
                    startMatrixValues,
                    endMatrixValues,
                    animator.animatedValue as Float
                )
            )
        }
        animate.start()
    }

    // Linearly interpolates scale, translation and skew between the two value sets
    private fun Matrix.transformMatrixWithProgress(
        startMatrixValues: FloatArray,
        endMatrixValues: FloatArray,
        progress: Float
    ): Matrix {
        // Reset clears the previous frame, and the perspective entries stay at identity because
        // they are never interpolated. Post-multiplying applies scale, then translation, then
        // skew. Example: a scale going from 1 to 2 is 1.5 at progress 0.5.
        reset()
        postScale(
            (endMatrixValues[MSCALE_X] - startMatrixValues[MSCALE_X]) * progress + startMatrixValues[MSCALE_X],
            (endMatrixValues[MSCALE_Y] - startMatrixValues[MSCALE_Y]) * progress + startMatrixValues[MSCALE_Y]
        )
        postTranslate(
            (endMatrixValues[MTRANS_X] - startMatrixValues[MTRANS_X]) * progress + startMatrixValues[MTRANS_X],
            (endMatrixValues[MTRANS_Y] - startMatrixValues[MTRANS_Y]) * progress + startMatrixValues[MTRANS_Y]
        )
        postSkew(
            (endMatrixValues[MSKEW_X] - startMatrixValues[MSKEW_X]) * progress + startMatrixValues[MSKEW_X],
            (endMatrixValues[MSKEW_Y] - startMatrixValues[MSKEW_Y]) * progress + startMatrixValues[MSKEW_Y]
        )
        return this
    }
}
