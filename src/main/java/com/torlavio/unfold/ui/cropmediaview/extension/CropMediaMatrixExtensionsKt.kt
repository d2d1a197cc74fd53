/*
 * Sets up a Matrix that maps media into a view, scaling it to cover the view (centerCrop) or to
 * fit inside it (centerInside). Both reset the receiver, pick one uniform scale from the per-axis
 * view/media ratios, centre the result, and return the mutated receiver.
 */
package com.torlavio.unfold.ui.cropmediaview.extension

import android.graphics.Matrix
import android.util.Size
import com.torlavio.unfold.ui.cropmediaview.CropMediaView
import kotlin.math.max
import kotlin.math.min

private fun applyCenteredScaling(
    matrix: Matrix,
    mediaSize: Size,
    viewSize: Size,
    scalingBlock: (widthScale: Float, heightScale: Float) -> Float
): Matrix {
    matrix.reset()
    val widthScale = viewSize.width / mediaSize.width.toFloat()
    val heightScale = viewSize.height / mediaSize.height.toFloat()

    val scale = scalingBlock(widthScale, heightScale)

    // Offset the view to center the image
    // tx = (viewSize - mediaSize * scale) / 2
    val dx = (viewSize.width.toFloat() - mediaSize.width * scale) / 2f
    val dy = (viewSize.height.toFloat() - mediaSize.height * scale) / 2f

    // Scaling comes before translating so that dx and dy stay unscaled view offsets. In the other
    // order, the offset would be scaled too.
    matrix.postScale(scale, scale)
    matrix.postTranslate(dx, dy)

    return matrix
}

fun Matrix.centerCrop(mediaSize: Size, viewSize: Size): Matrix {
    return applyCenteredScaling(
        matrix = this,
        mediaSize = mediaSize,
        viewSize = viewSize,
        scalingBlock = ::centerCropScale
    )
}

 fun Matrix.centerInside(
    mediaSize: Size,
    viewSize: Size,
    config: CropMediaView.Config = CropMediaView.Config()
): Matrix {
    return applyCenteredScaling(
        matrix = this,
        mediaSize = mediaSize,
        viewSize = viewSize,
        scalingBlock = { widthScale, heightScale ->
            mediaSize.centerInsideScale(config, widthScale, heightScale)
        }
    )
}

private fun centerCropScale(widthScale: Float, heightScale: Float): Float {
    // To cover the view, the larger ratio wins. For example, 1000x500 media in a 500x500 view
    // gives ratios 0.5 and 1.0, so the scale is 1.0 and dx = (500 - 1000) / 2 = -250.
    return max(widthScale, heightScale)
}

private fun Size.centerInsideScale(
    config: CropMediaView.Config,
    widthScale: Float,
    heightScale: Float,
): Float {
    val aspectRatio = width.toFloat() / height.toFloat()

    val baseScale = min(widthScale, heightScale)

    return when {
        // A limit of -1f turns that check off. For example, 3000x1000 media in a 1500x1500 view
        // has aspect 3 and base scale 0.5. With a landscape max of 2, the scale becomes 0.75, and
        // the visible 1500x750 region has ratio 2.
        config.landscapeMaxAspectRatio != -1f
                && aspectRatio > 1f && aspectRatio > config.landscapeMaxAspectRatio -> {
            (aspectRatio / config.landscapeMaxAspectRatio) * baseScale
        }

        config.portraitMaxAspectRatio != -1f
                && aspectRatio < 1f && aspectRatio < config.portraitMaxAspectRatio -> {
            baseScale * config.portraitMaxAspectRatio / aspectRatio
        }

        else -> {
            baseScale
        }
    }
}
