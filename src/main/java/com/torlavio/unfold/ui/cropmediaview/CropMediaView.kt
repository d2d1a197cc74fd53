/*
 * Shows a bitmap fetched by Glide in an ImageView that is positioned only through its image
 * matrix, and lets callers switch between crop and inside fitting, with or without animation. A
 * URL given to loadMedia waits until the view has a nonzero size, and then Glide loads it. When
 * the bitmap arrives, its size is stored and the view fits it inside without animation. centerCrop
 * and centerInside rebuild the shared transformMatrix from the media and view sizes, and
 * getMediaCropArea reads that matrix back as fractions of the media.
 */
package com.torlavio.unfold.ui.cropmediaview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Size
import android.util.SizeF
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.torlavio.unfold.ui.cropmediaview.anim.MatrixAnimator
import com.torlavio.unfold.ui.cropmediaview.extension.centerCrop as centerCropMatrix
import com.torlavio.unfold.ui.cropmediaview.extension.centerInside as centerInsideMatrix

class CropMediaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Only centerInside passes this to the matrix builder; centerCrop ignores it.
     */
    var config: Config = Config()
    /**
     * Records the last fit requested; starts as CENTER_CROP, though the first loaded bitmap is
     * fitted with centerInside.
     */
    var scaleMode: ScaleMode = ScaleMode.CENTER_CROP
        private set
    /**
     * Target matrix shared by the fit methods and getMediaCropArea; the displayed image matrix
     * matches it only after an immediate apply or a finished animation.
     */
    internal val transformMatrix = Matrix()
    /**
     * Stays 0 by 0 until Glide delivers a bitmap, so a fit requested before then uses a zero media
     * size.
     */
    internal var loadedMediaSize = Size(0, 0)

    /**
     * Set by loadMedia and cleared as soon as a load starts, so each URL is loaded at most once,
     * however many size changes follow.
     */
    internal var pendingMediaToLoadUrl: String? = null
    /**
     * Assigned when the load starts, before Glide reports success or failure.
     */
    var loadedMediaUrl: String? = null

    init {
        // setImageMatrix only affects drawing under the MATRIX scale type; other scale types make
        // ImageView compute its own matrix.
        scaleType = ImageView.ScaleType.MATRIX
    }

    private fun applyTransformationMatrix(smooth: Boolean) {
        when (smooth) {
            true -> applyTransformationMatrixSmoothly()
            false -> applyTransformationMatrixImmediately()
        }
    }

    private fun applyTransformationMatrixImmediately() {
        setImageMatrix(transformMatrix)
    }

    /**
     * Starts from the currently displayed matrix rather than from the previous target.
     */
    private fun applyTransformationMatrixSmoothly() {
        MatrixAnimator.animate(
            fromMatrix = imageMatrix,
            toMatrix = transformMatrix,
            progressListener = { matrix -> setImageMatrix(matrix) }
        )
    }

    /**
     * Both callbacks return false, which leaves Glide to finish as usual, so it still places the
     * bitmap into this view.
     */
    private fun buildMediaLoaderListener() = object : RequestListener<Bitmap> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Bitmap>,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }

        override fun onResourceReady(
            resource: Bitmap,
            model: Any,
            target: Target<Bitmap>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            // The size must be stored before fitting because centerInside reads it; the first fit
            // is applied immediately rather than animated.
            loadedMediaSize = Size(resource.width, resource.height)
            centerInside(smooth = false)
            return false
        }
    }

    private fun resolvePendingMediaToLoad() {
        val media = pendingMediaToLoadUrl
        // Clearing first means a later onSizeChanged finds nothing pending and starts no second
        // load.
        pendingMediaToLoadUrl = null
        loadedMediaUrl = media
        Glide.with(this@CropMediaView.context)
            .asBitmap()
            .load(media)
            .addListener(buildMediaLoaderListener())
            .into(this@CropMediaView)
    }

    private fun resolvePendingMediaToLoadIfRequired() {
        // Loading waits for a measured size because the fit that runs on arrival uses the view's
        // width and height.
        if (width > 0 && height > 0 && pendingMediaToLoadUrl != null) {
            resolvePendingMediaToLoad()
        }
    }

    fun centerCrop(smooth: Boolean = true) {
        scaleMode = ScaleMode.CENTER_CROP
        transformMatrix.centerCropMatrix(loadedMediaSize, Size(width, height))
        applyTransformationMatrix(smooth)
    }

    fun centerInside(smooth: Boolean = true) {
        scaleMode = ScaleMode.CENTER_INSIDE
        transformMatrix.centerInsideMatrix(loadedMediaSize, Size(width, height), config)
        applyTransformationMatrix(smooth)
    }

    /**
     * Takes the scale from the matrix's first value (MSCALE_X) and applies it to both media
     * dimensions; mapping an empty rect yields the mapped origin, which is then turned into
     * fractions.
     */
    fun getMediaCropArea(): RectF {
        val transformMatrixData = FloatArray(9).also(transformMatrix::getValues)
        val scaleValue = transformMatrixData[0]
        val scaledMediaSize = SizeF(
            loadedMediaSize.width * scaleValue,
            loadedMediaSize.height * scaleValue
        )
        val mappedCropRect = RectF().also(transformMatrix::mapRect)
        // Edges are expressed relative to the scaled media size
        return mappedCropRect.run {
            // Only negative edges contribute, and other edges count as zero, which gives 0 for
            // left and top and 1 for right and bottom. Example: an edge at -50 with a scaled width
            // of 200 gives left 0.25.
            RectF(
                ((left.takeIf { left < 0 } ?: 0f) / scaledMediaSize.width) * -1f,
                ((top.takeIf { top < 0 } ?: 0f) / scaledMediaSize.height) * -1f,
                ((right.takeIf { right < 0 } ?: 0f) / scaledMediaSize.width) + 1f,
                ((bottom.takeIf { bottom < 0 } ?: 0f) / scaledMediaSize.height) + 1f
            )
        }
    }

    /**
     * Can be called before layout: the URL is kept and loaded on the first size change that gives
     * a nonzero size.
     */
    fun loadMedia(url: String) {
        pendingMediaToLoadUrl = url
        resolvePendingMediaToLoadIfRequired()
    }

    /**
     * Resumes a load that loadMedia deferred.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        resolvePendingMediaToLoadIfRequired()
    }

    data class Config(
        val portraitMaxAspectRatio: Float = NO_LIMIT,
        val landscapeMaxAspectRatio: Float = NO_LIMIT
    ) {
        companion object {
            /**
             * Negative sentinel used as the default for both aspect-ratio limits.
             */
            const val NO_LIMIT = -1f
        }
    }

    enum class ScaleMode {
        CENTER_CROP,
        CENTER_INSIDE
    }
}
