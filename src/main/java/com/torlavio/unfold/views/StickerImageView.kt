/*
 * Shows a Sticker as a static image, a GIF or a Lottie vector, optionally inverted, and lets a
 * caller drive its animation to an exact elapsed time. setupSticker records the sticker's kind,
 * then refreshImage picks the normal or inverted path and loadStickerImage loads it asynchronously
 * or blocking. For GIFs, a blocking load also builds a decoder and a map from frame start times to
 * frame indexes, which seekAnimation uses to draw single frames. Vectors are seeked by setting the
 * Lottie progress, and color filters reach vector layers through a Lottie value callback.
 */
package com.torlavio.unfold.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.torlavio.unfold.models.Sticker
import com.torlavio.unfold.util.copy
import com.torlavio.unfold.util.loadBlocking
import com.torlavio.unfold.util.loadFast
import com.torlavio.unfold.util.loadVectorBlocking
import com.torlavio.unfold.util.export.GlideBitmapPool
import com.torlavio.unfold.util.type.ProcessType

import java.util.SortedMap

import pl.droidsonroids.gif.GifDecoder
import pl.droidsonroids.gif.InputSource

import unnamed.ThrowingHelper

class StickerImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr), ReleasableView {

    /**
     * Read again by setImageDrawable, so a newly set drawable takes the same playing or stopped
     * state.
     */
    var isAnimating = false
    var processType = ProcessType.EDIT

    private var bufferBitmap: Bitmap? = null
    private var currentSticker: Sticker? = null
    private var gifDecoder: GifDecoder? = null
    private var stickerImagePath: String? = null
    private var gifFrameTimes: SortedMap<Int, Int> = sortedMapOf()
    private var isGif: Boolean = false
    private var isVector: Boolean = false
    private var isInverted: Boolean = false
    private var isInvertible: Boolean = false

    fun inverted(inverted: Boolean, async: Boolean = true) {
        isInverted = inverted
        refreshImage(async)
    }

    private fun loadStickerImage(
        path: String?,
        async: Boolean,
        reload: Boolean = false
    ) {
        if (path == null) return

        val isPathChanged = stickerImagePath != path
        val isAnimatable = isGif or isVector

        // Returns when the path is unchanged and either no reload was asked for or the sticker is
        // animated; a changed path always loads.
        if (!reload && !isPathChanged || !isPathChanged && isAnimatable) {
            return
        }

        stickerImagePath = path
        when {
            // Only the blocking non-vector branch builds the GIF decoder, so frame seeking needs a
            // blocking load.
            async -> loadFast(path, reload)
            isVector -> loadVectorBlocking(path)
            else -> {
                loadBlocking(path)
                setupGifDecoderIfNeeded(path)
            }
        }
    }

    private fun seekGifFrame(elapsedTime: Int) {
        val decoder = gifDecoder?.takeIf { isGif } ?: return
        val bitmap = selectBufferBitmap() ?: return
        // The position wraps around the GIF length: with a 300 ms GIF, 450 ms becomes 150 ms.
        val durationLoop = elapsedTime % decoder.duration
        // headMap excludes the key itself, so one is added. With frame starts 0, 100, 200, position
        // 150 gives frame 1 and position 0 gives frame 0.
        val frameNumber = gifFrameTimes.headMap(durationLoop + 1).values.lastOrNull()

        if (frameNumber != null) {
            decoder.seekToFrame(frameNumber, bitmap)
            setImageBitmap(bitmap)
        }
    }

    private fun seekVectorAnimation(elapsedTime: Int) {
        val animatable = drawable as? LottieDrawable ?: return
        if (isVector) {
            // Speed zero stops Lottie from advancing on its own, so only the progress set here
            // moves it. For example, 2500 ms into a 2000 ms animation gives progress 0.25.
            animatable.speed = 0F
            val playProgress =
                elapsedTime % animatable.composition.duration / animatable.composition.duration
            animatable.progress = playProgress
        }
    }

    private fun selectBufferBitmap(): Bitmap? {
        // A buffer that has not been recycled is reused. Otherwise the drawable's bitmap is used
        // when it is live and ARGB_8888, and a pooled bitmap of the same size is used when it is
        // not.
        bufferBitmap?.takeIf { !it.isRecycled }?.let {
            return it
        }
        val bmpDrawable = drawable as? BitmapDrawable

        bmpDrawable?.bitmap?.run {
            return if (isRecycled || config != Bitmap.Config.ARGB_8888) {
                GlideBitmapPool.get(width, height)
            } else {
                this
            }
        }
        // Reached only when neither source gives a bitmap; null is returned if the helper call
        // returns.
        ThrowingHelper.throwIllegalState<Unit>("Can't select buffer, no source bitmap found")
        return null
    }

    private fun setVectorColorFilterIfNeeded(colorFilter: ColorFilter?) {
        val lottieDrawable = drawable as? LottieDrawable ?: return
        if (isVector) {
            // The ** key path matches every layer of the composition, so the filter covers the
            // whole vector.
            lottieDrawable.addValueCallback(
                KeyPath("**"),
                LottieProperty.COLOR_FILTER,
                LottieValueCallback<ColorFilter>(colorFilter)
            )
        }
    }

    private fun setupGifDecoderIfNeeded(path: String) {
        if (isGif) {
            val inputSource = InputSource.FileSource(path)
            val decoder = GifDecoder(inputSource)
            this.gifDecoder?.recycle()
            this.gifDecoder = decoder
            gifFrameTimes.clear()
            // Each frame's start time maps to its index: durations of 100, 100 and 100 give keys
            // 0, 100 and 200 for frames 0, 1 and 2.
            var totalDuration = 0
            (0 until decoder.numberOfFrames).forEach { index ->
                gifFrameTimes[totalDuration] = index
                totalDuration += decoder.getFrameDuration(index)
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        // During export, the view's current filter is pushed to the vector drawable before each
        // draw.
        if (processType == ProcessType.EXPORT) {
            setVectorColorFilterIfNeeded(colorFilter)
        }
        super.onDraw(canvas)
    }

    fun playAnimation() {
        isAnimating = true
        when {
            isGif -> (drawable as? GifDrawable)?.start()
            isVector -> (drawable as? LottieDrawable)?.resumeAnimation()
        }
    }

    fun refreshImage(
        async: Boolean = true,
        reload: Boolean = false
    ) {
        // The inverted image path falls back to the normal one when the sticker has none.
        currentSticker?.let { sticker ->
            val path = if (isInverted) sticker.invertedImagePath() ?: sticker.imagePath()
            else
                sticker.imagePath()
            loadStickerImage(path, async, reload)
            // Without a dedicated inverted file, inversion is drawn with white SRC_ATOP, which
            // turns every non-transparent pixel white while keeping its alpha.
            if (isInvertible && sticker.invertedFileName == null) {
                if (isInverted) {
                    setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
                } else {
                    clearColorFilter()
                }
            }
        }
    }

    override fun release() {
        // Outside export mode, nothing is freed here.
        if (processType != ProcessType.EXPORT) return

        gifDecoder?.recycle()
        bufferBitmap?.recycle()
        bufferBitmap = null
    }

    fun seekAnimation(elapsedTime: Int) {
        when {
            isGif -> seekGifFrame(elapsedTime)
            isVector -> seekVectorAnimation(elapsedTime)
        }
    }

    override fun setColorFilter(cf: ColorFilter?) {
        super.setColorFilter(cf)
        setVectorColorFilterIfNeeded(cf)
    }

    override fun setImageDrawable(drawable: Drawable?) {
        // Lottie drawables pass through copy() before being set, and the view's filter is then
        // applied to whichever drawable ends up set.
        val dr = (drawable as? LottieDrawable)?.let {
            it.copy()
        } ?: drawable
        super.setImageDrawable(dr)
        setVectorColorFilterIfNeeded(colorFilter)
        // Re-apply the current animation state to the new drawable
        postDelayed({ if (isAnimating) playAnimation() else stopAnimation() }, 50)
    }

    fun setupSticker(
        sticker: Sticker?,
        async: Boolean = true
    ) {
        if (sticker != null) {
            // The kind flags are set before refreshImage because loading and seeking branch on
            // them; a null sticker changes nothing.
            isInvertible = sticker.isInvertible
            isGif = sticker.isGif()
            isVector = sticker.isVector()
            currentSticker = sticker
            refreshImage(async = async)
        }
    }

    fun stopAnimation() {
        isAnimating = false
        when {
            isGif -> (drawable as? GifDrawable)?.stop()
            isVector -> (drawable as? LottieDrawable)?.pauseAnimation()
        }
    }
}
