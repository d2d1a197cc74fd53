/*
 * Renders frames of a Lottie animation file into a bitmap for the video engine, with the frame
 * picked by time. Each onFrame call turns the frame time into Lottie progress and draws the view
 * into one pooled bitmap. The view is created, updated and drawn on its own handler thread. The
 * JSON file is parsed on the IO dispatcher. Once progress reaches the end, the last drawn bitmap
 * is returned without redrawing until release hands it back to the pool.
 */
package com.torlavio.unfold.util.export

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Handler
import android.os.HandlerThread
import android.util.Size

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.threading.DefaultCoroutineDispatchers
import com.torlavio.unfold.util.prepareForBitmapCapture
import com.torlavio.unfold.video_engine.source.BitmapSource
import com.torlavio.unfold.video_engine.util.BitmapPool
import com.torlavio.unfold.video_engine.util.ResourceState

import io.sentry.instrumentation.file.SentryFileInputStream

import java.io.File
import java.io.FileInputStream
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.withContext
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

/**
 * BitmapSource that draws bitmaps from Lottie animation view.
 * Owns [lottieThread], which is quit on [release].
 */
class LottieBitmapSource(
    private val animationFilePath: String,
    private val frameSize: Size,
    private val templateAnimationDurationMillis: Long,
    private val context: Context,
    private val bitmapPool: BitmapPool = GlideBitmapPool,
    private val dispatchers: CoroutineDispatchers = DefaultCoroutineDispatchers,
) : BitmapSource {

    /**
     * Fraction of the composition last shown, clamped to 0..1; once it equals exactly 1, onFrame
     * stops redrawing.
     */
    private var lottieAnimationProgress: Float = 0f
    private var animationProgress: Float = 0f

    /**
     * Created on the first rendered frame and used only on lottieThread.
     */
    private var internalLottieView: LottieAnimationView? = null

    /**
     * One pooled bitmap is reused for every frame and returned to the pool in release.
     */
    private val contentBitmap: Bitmap by lazy {
        bitmapPool.get(
            width = frameSize.width,
            height = frameSize.height,
        )
    }

    private val contentCanvas: Canvas by lazy {
        Canvas(contentBitmap)
    }

    override var state: ResourceState = ResourceState.LOADED
        private set

    private val templateAnimationDurationUs: Long by lazy {
        TimeUnit.MILLISECONDS.toMicros(templateAnimationDurationMillis)
    }

    /**
     * View creation, progress updates and drawing all run through the dispatcher below, which
     * keeps the view on this single looper thread.
     */
    private val lottieThread: HandlerThread by lazy {
        HandlerThread("lottie-animation-thread").apply { start() }
    }

    private val lottieCoroutineContext: HandlerDispatcher by lazy {
        Handler(lottieThread.looper).asCoroutineDispatcher()
    }

    override suspend fun onFrame(frameTimeUs: Long): Bitmap {
        // After the end pose is drawn the bitmap already holds it, so it is returned as is for any
        // later frame time, without going to the Lottie thread.
        return if (lottieAnimationProgress == 1f) {
            withContext(dispatchers.default) { contentBitmap }
        } else {
            withContext(lottieCoroutineContext) {
                updateVectorAnimationProgress(frameTimeUs)
                drawComposition()
            }
        }
    }

    override fun release() {
        // Makes release idempotent, so the same bitmap is never put into the pool twice.
        if (state == ResourceState.RELEASED) {
            return
        } else {
            state = ResourceState.RELEASED
        }
        bitmapPool.put(contentBitmap)
        internalLottieView = null
        lottieThread.quit()
    }

    private suspend fun createLottieView(): LottieAnimationView {
        return LottieAnimationView(context).apply {
            val file = File(animationFilePath)
            // Parsing runs on the IO dispatcher; if it yields a null value, requireNotNull below
            // throws.
            val lottieTemplate = withContext(dispatchers.io) {
                SentryFileInputStream.Factory.create(FileInputStream(file), file).use { stream ->
                    LottieCompositionFactory.fromJsonInputStreamSync(stream, file.name).value
                }
            }
            // Zero speed stops the view from playing on its own, so the frame shown changes only
            // through progress.
            speed = 0f
            setFrame(0)
            setComposition(requireNotNull(lottieTemplate))
        }
    }

    private suspend fun updateVectorAnimationProgress(renderTimeUs: Long) {
        animationProgress = renderTimeUs.toFloat().div(templateAnimationDurationUs).coerceIn(0f, 1f)
        val renderTimeMs = renderTimeUs.div(1000)
        val lottieView = internalLottieView ?: createLottieView()
            .also { internalLottieView = it }
        val lottieComposition = checkNotNull(lottieView.composition) { "Unexpected composition was null" }
        // Whole milliseconds divided by the composition duration give progress: 1,500,000 µs is
        // 1500 ms, which over a 3000 ms composition gives 0.5; times past the end clamp to 1.
        lottieAnimationProgress = renderTimeMs.div(lottieComposition.duration)
            .coerceIn(0f, 1f)
        lottieView.progress = lottieAnimationProgress
    }

    private suspend fun drawComposition(): Bitmap {
        val lottieView = internalLottieView ?: createLottieView()
            .also { internalLottieView = it }
        // The same bitmap is drawn into on every frame, so clearing it keeps the previous frame's
        // pixels from showing through transparent areas.
        contentBitmap.eraseColor(Color.TRANSPARENT)
        lottieView.prepareForBitmapCapture(frameSize)
        contentCanvas.let(lottieView::draw)
        // Callers get the shared bitmap, which the next onFrame overwrites.
        return contentBitmap
    }
}
