/*
 * Encodes a list of image slides into one video file and reports the export as a flow of statuses.
 * export builds a VideoEncoder through createVideoEncoder, which checks that every slide is an
 * image and attaches a track encoder driven by a MultiStepRenderer. That renderer holds one render
 * step per slide, and each step draws its slide's bitmap into a frame rectangle during the slide's
 * time range. All steps share one GlCanvas and one dispatcher bound to a dedicated render thread,
 * and slides with the same content path share one FileBitmapSource. Progress updates, then Success
 * or Error, go to the collector, and the upstream work runs on the IO dispatcher.
 */
package com.torlavio.unfold.util.export.slideshow

import android.content.Context
import android.graphics.RectF
import android.media.MediaFormat
import android.os.Handler
import android.util.Size
import androidx.core.os.HandlerCompat
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.util.component1
import com.torlavio.unfold.util.component2
import com.torlavio.unfold.util.toSizeF
import com.torlavio.unfold.util.export.FileBitmapSource
import com.torlavio.unfold.video_engine.frame_stream.BitmapSourceFrameStream
import com.torlavio.unfold.video_engine.gl.GlCanvas
import com.torlavio.unfold.video_engine.renderer.FrameRenderer
import com.torlavio.unfold.video_engine.renderer.FrameStreamRenderer
import com.torlavio.unfold.video_engine.renderer.MultiStepRenderer
import com.torlavio.unfold.video_engine.renderer.options.SimpleFrameOptions
import com.torlavio.unfold.video_engine.renderer.pass.FrameRenderPass
import com.torlavio.unfold.video_engine.util.PathMediaSource
import com.torlavio.unfold.video_engine.util.ResourceLifespan
import com.torlavio.unfold.video_engine.util.Videos
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.system.measureTimeMillis
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber

/**
 * The context is used only to build bitmap sources, and dispatchers only to pick the IO dispatcher
 * for export.
 */
class BitmapSlideshowExporter @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    @ApplicationContext private val context: Context,
) : SlideshowVideoExporter {

    /**
     * A getter rather than a stored tree because a Timber tag applies only to the next log call,
     * so it is set again on each use.
     */
    private val logger: Timber.Tree
        get() = Timber.tag("BitmapSlideshowExporter")

    /**
     * Builds the renderer that the track encoder draws frames from. The GlCanvas, the render
     * thread's handler and its dispatcher are created once here and handed to every slide renderer
     * and render pass, so all GL work for the video shares that canvas and thread. Steps are added
     * in slide list order, and each carries its slide's orderNumber.
     */
    private fun compileMultiStepRenderer(slideshowData: SlideshowVideoExportParameters): MultiStepRenderer {
        val glCanvas: GlCanvas = GlCanvas()
        val handler: Handler = HandlerCompat.createAsync(FrameRenderer.createRenderThread().looper)
        val rendererDispatcher: HandlerDispatcher = handler.asCoroutineDispatcher()
        // Built before the mapping so that slides with the same contentPath get the same source;
        // getValue cannot miss because the map's keys come from these same slides.
        val sourceMap: Map<String, FileBitmapSource> = prepareBitmapSources(slideshowData.slides)

        return MultiStepRenderer(glCanvas, rendererDispatcher).apply {
            slideshowData
                .slides
                .map { slideData ->
                    val slideFrameRenderer: FrameRenderer = createSlideRenderer(
                        slide = slideData,
                        bitmapSource = sourceMap.getValue(slideData.contentPath),
                        glCanvas = glCanvas,
                        rendererContext = rendererDispatcher,
                    )

                    createSlideRenderStep(
                        slideData = slideData,
                        slideRenderer = slideFrameRenderer,
                        glCanvas = glCanvas,
                        outputVideoResolution = slideshowData.outputVideoResolution
                    )
                }
                .forEach { renderStep -> addRenderStep(renderStep) }
        }
    }

    // Fits the slide into the output frame keeping its aspect ratio, centered.
    private fun computeSlideFrameRect(
        slideData: SlideExportData,
        outputVideoResolution: Size,
    ): RectF {
        val (outputWidth: Int, outputHeight: Int) = outputVideoResolution
        val (slideWidth: Float, slideHeight: Float) = slideData.originalContentResolution.toSizeF()

        val scaleX: Float
        val scaleY: Float
        // The axis that needs less scaling keeps the output size, and the other grows so the rect
        // keeps the slide's aspect ratio. One side therefore equals the output and the other is at
        // least as large. For a 1920x1080 output and a 2000x500 slide, 0.96 < 2.16, so scaleX =
        // (2000/1920)/(500/1080) = 2.25 and scaleY = 1.
        if (outputWidth / slideWidth < outputHeight / slideHeight) {
            scaleX = (slideWidth / outputWidth) / (slideHeight / outputHeight)
            scaleY = 1f
        } else {
            scaleX = 1f
            scaleY = (slideHeight / outputHeight) / (slideWidth / outputWidth)
        }

        val slideOnScreenWidth: Float = outputWidth * scaleX
        val slideOnScreenHeight: Float = outputHeight * scaleY

        // Negative whenever the rect is larger than the output: in the example the width is 4320
        // and the margin is (1920 - 4320) / 2 = -1200, giving the rect (-1200, 0, 3120, 1080),
        // centered with the overflow outside the frame. A slide with the output's aspect ratio
        // gets exactly (0, 0, width, height).
        val slideOnScreenHorizontalMargin: Float = (outputWidth - slideOnScreenWidth) / 2f
        val slideOnScreenVerticalMargin: Float = (outputHeight - slideOnScreenHeight) / 2f

        return RectF(
            slideOnScreenHorizontalMargin,
            slideOnScreenVerticalMargin,
            slideOnScreenWidth + slideOnScreenHorizontalMargin,
            slideOnScreenHeight + slideOnScreenVerticalMargin,
        )
    }

    /**
     * Pairs the slide's renderer with a render pass sized to the whole output viewport and with
     * the rect the slide is drawn into; orderNumber is passed through unchanged from the slide
     * data.
     */
    private fun createSlideRenderStep(
        slideData: SlideExportData,
        slideRenderer: FrameRenderer,
        glCanvas: GlCanvas,
        outputVideoResolution: Size,
    ): MultiStepRenderer.RenderStep {
        val orderNumber: Int = slideData.orderNumber
        val renderPass: FrameRenderPass = FrameRenderPass(
            glCanvas = glCanvas,
            viewportSize = outputVideoResolution,
        )
        val frameOptions: SimpleFrameOptions = SimpleFrameOptions(
            frameRect = computeSlideFrameRect(slideData, outputVideoResolution)
        )

        return MultiStepRenderer.RenderStep(
            orderNumber = orderNumber,
            resourceRenderer = slideRenderer,
            options = frameOptions,
            renderPass = renderPass,
        )
    }

    private fun createSlideRenderer(
        slide: SlideExportData,
        bitmapSource: FileBitmapSource,
        glCanvas: GlCanvas,
        rendererContext: CoroutineContext,
    ): FrameRenderer {
        // The lifespan runs from the slide's offset to the offset plus its duration, so offsetMs
        // 3000 and durationMs 1500 give 3000 ms to 4500 ms. The frame dimensions are the slide's
        // original resolution, not the output size.
        val bitmapSourceFrameStream = BitmapSourceFrameStream(
            glCanvas = glCanvas,
            source = bitmapSource.singleBitmapSource(),
            renderThreadContext = rendererContext,
            frameDimensions = slide.originalContentResolution,
            resourceLifespan = ResourceLifespan.TimeRange(
                startOffset = slide.offsetMs.milliseconds,
                endOffset = (slide.durationMs + slide.offsetMs).milliseconds,
            ),
        )

        return FrameStreamRenderer(
            glCanvas = glCanvas,
            renderContext = rendererContext,
            frameStream = bitmapSourceFrameStream,
        )
    }

    /**
     * Suspending only so it can hand the caller's coroutineContext to the VideoEncoder; when
     * called from export, that is the callbackFlow producer's context, which runs on the IO
     * dispatcher.
     */
    private suspend fun createVideoEncoder(
        slideshowData: SlideshowVideoExportParameters,
        outputFilePath: String,
    ): com.torlavio.unfold.video_engine.encoder.VideoEncoder {
        // The whole video length in microseconds, e.g. 15000 ms becomes 15,000,000 µs. It is
        // handed to the track encoder as videoDurationUs.
        val rendererEncodeDurationUs: Long =
            TimeUnit.MILLISECONDS.toMicros(slideshowData.outputVideoDurationMs)
        val resolution: Size = slideshowData.outputVideoResolution
        val videoFps: Int = slideshowData.outputVideoFps

        val videoEncoder: com.torlavio.unfold.video_engine.encoder.VideoEncoder =
            com.torlavio.unfold.video_engine.encoder.VideoEncoder(
                outputPath = outputFilePath,
                size = resolution,
                rendererExportDurationMs = slideshowData.outputVideoDurationMs,
                context = coroutineContext,
            )

        val videoTrackFormat: MediaFormat =
            Videos.defaultVideoFormat(resolution).apply {
                setInteger(MediaFormat.KEY_FRAME_RATE, videoFps)
            }

        // Checked after the encoder is built but before the renderer is compiled. A non-image
        // slide throws IllegalArgumentException, which the catch in export turns into an Error
        // status.
        require(slideshowData.slides.all { slide -> slide.contentType == SlideContentType.Image }) {
            "Custom frame duration logic works only with all image slides"
        }

        // compileMultiStepRenderer runs here, so the render thread and bitmap sources are created
        // only after the slide check has passed.
        videoEncoder.attachVideoTrackEncoder(
            leadEncoder = com.torlavio.unfold.video_engine.encoder.VideoTrackEncoder(
                renderer = compileMultiStepRenderer(slideshowData),
                videoDurationUs = rendererEncodeDurationUs,
            ),
            videoTrackFormat = videoTrackFormat
        )

        return videoEncoder
    }

    /**
     * Creates one source per distinct contentPath, in order of first appearance. A source's
     * outputSize comes from the first slide with that path, and loopBackwards is true only when
     * two or more slides use the path. For example, the paths a, b, a give two sources: a with
     * loopBackwards true and b with false.
     */
    private fun prepareBitmapSources(slides: List<SlideExportData>): Map<String, FileBitmapSource> {
        return slides
            .groupBy { slideData -> slideData.contentPath }
            .mapValues { entry: Map.Entry<String, List<SlideExportData>> ->
                FileBitmapSource(
                    mediaSource = PathMediaSource(entry.key),
                    context = context,
                    outputSize = entry.value.first().originalContentResolution,
                    loopBackwards = entry.value.size > 1
                )
            }
    }

    /**
     * The whole export runs inside the flow producer: it builds the encoder, starts it, and then
     * sends Success and closes the channel. callbackFlow requires the channel to be closed when
     * its block returns, and channel.close() meets that here because there is no awaitClose.
     */
    override suspend fun export(
        slideshowData: SlideshowVideoExportParameters,
        outputFilePath: String,
    ): Flow<SlideshowExportingStatus> = callbackFlow<SlideshowExportingStatus> {
        val videoEncoder: com.torlavio.unfold.video_engine.encoder.VideoEncoder =
            createVideoEncoder(
                slideshowData = slideshowData,
                outputFilePath = outputFilePath,
            )
        // trySendBlocking blocks the thread that reports progress until the channel has room, so
        // updates are not dropped when the collector is slow. Its result is ignored, so an update
        // sent after the channel is closed is simply lost.
        videoEncoder.onProgress = { progress ->
            trySendBlocking(SlideshowExportingStatus.Progress(progress))
        }

        // measureTimeMillis is inline, so the suspending start call is allowed inside it; the
        // result is how long start takes.
        val slideshowExportDuration: Long = measureTimeMillis {
            videoEncoder.start()
        }

        Timber.i(
            "Slideshow with ${slideshowData.outputVideoDurationMs} ms duration exported in " +
                "$slideshowExportDuration ms",
        )

        // If the collector was cancelled during encoding, this throws CancellationException
        // instead of sending Success. send waits for room, so Success is not lost behind a full
        // buffer of progress updates.
        ensureActive()
        send(SlideshowExportingStatus.Success)
        channel.close()
    }
        .catch { exception: Throwable ->
            emit(SlideshowExportingStatus.Error(exception))
            // Reached for any exception thrown upstream, including the slide check and encoder
            // failures. After Error is emitted the flow completes normally, so the collector sees
            // Error as the last status instead of an exception. flowOn below runs the producer and
            // this handler on the IO dispatcher.
            logger.e(exception, "Error on generating slideshow video: ${exception.message}")
        }
        .flowOn(dispatchers.io)
}
