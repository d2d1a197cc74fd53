/*
 * export runs as a cold flow on the IO dispatcher. It checks the duration and opens a SyncMuxer
 * with a video track, plus an audio track only when audio tracks exist. It encodes all the audio
 * first, then compiles the renderer and steps the video encoder until it finishes. On success the
 * encoder, compiler and muxer are released in that order, and the encoder and muxer variables are
 * cleared. On every path the finally block releases whatever is left, outside cancellation, while
 * failure maps the error and deletes the output file.
 */
package com.torlavio.unfold.video_template.exporter

import android.media.MediaCodec
import android.util.Size
import com.torlavio.unfold.video_engine.encoder.SyncMuxer
import com.torlavio.unfold.video_engine.encoder.TrackType
import com.torlavio.unfold.video_engine.encoder.VideoTrackEncoder
import com.torlavio.unfold.video_engine.util.Videos
import com.torlavio.unfold.video_template.core.models.VideoTemplatePipelineInput
import com.torlavio.unfold.video_template.exporter.data.VideoTemplateExporterError
import com.torlavio.unfold.video_template.exporter.data.VideoTemplateExporterState
import com.torlavio.unfold.video_template.renderer.CompilerError
import com.torlavio.unfold.video_template.renderer.RendererCompiler
import com.torlavio.unfold.video_template.renderer.VideoTemplateCompilerInput
import com.torlavio.unfold.video_template.renderer.di.DynamicTree
import java.io.IOException
import javax.inject.Inject
import javax.inject.Provider
import kotlin.time.Duration
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * Exports a pipeline input to an MP4 file: the video tracks are compiled into a frame renderer
 * that draws into the H.264 encoder's input surface, frame by frame up to the output duration; the
 * audio tracks are mixed and encoded to AAC ([AudioTrackMixer]). Progress is the share of the
 * video frames encoded; a failure removes the partial file.
 */
class VideoTemplateExporterImpl @Inject constructor(
    @DynamicTree private val compilerProvider: Provider<RendererCompiler<VideoTemplateCompilerInput>>,
) : VideoTemplateExporter {

    override fun export(input: VideoTemplatePipelineInput): Flow<VideoTemplateExporterState> = flow {
        val duration = input.outputVideoDuration
        // A zero or negative duration fails before any file or codec is opened.
        if (duration <= Duration.ZERO) {
            emit(VideoTemplateExporterState.Failure(VideoTemplateExporterError.InvalidInput("The output duration is $duration")))
            return@flow
        }
        val resolution = Size(input.outputVideoResolution.width, input.outputVideoResolution.height)
        val audioTracks = input.projectState.audioTracks
        val compiler = compilerProvider.get()
        var videoEncoder: VideoTrackEncoder? = null
        var muxer: SyncMuxer? = null
        try {
            input.outputFile.parentFile?.mkdirs()
            // The muxer is told which tracks to expect, so an audio track is declared only when
            // audio will be written.
            val trackTypes = if (audioTracks.isEmpty()) setOf(TrackType.VIDEO) else setOf(TrackType.VIDEO, TrackType.AUDIO)
            muxer = SyncMuxer(input.outputFile.absolutePath, trackTypes)

            if (audioTracks.isNotEmpty()) {
                // The muxer keeps the audio samples until the video format arrives.
                AudioTrackMixer().encode(audioTracks, duration, muxer)
            }

            val renderer = compiler.compile(
                VideoTemplateCompilerInput(
                    projectState = input.projectState,
                    outputResolution = resolution,
                    outputDuration = duration,
                )
            )
            val encoder = VideoTrackEncoder(renderer, duration.inWholeMicroseconds).also { videoEncoder = it }
            encoder.install(
                muxer,
                Videos.defaultVideoFormat(
                    resolution = resolution,
                    fps = input.outputVideoFps,
                    bitrate = Videos.defaultBitrate(duration.inWholeSeconds)
                )
            )
            encoder.start()
            emit(VideoTemplateExporterState.Progress(0f))
            // Progress is presentation time divided by duration, clamped to 0..1, with one
            // emission per advance: 3 s into a 12 s export emits 0.25.
            while (!encoder.isFinished()) {
                encoder.advance(Videos.encoderTimeout)
                emit(VideoTemplateExporterState.Progress((encoder.presentationTime() / duration).toFloat().coerceIn(0f, 1f)))
            }
            // Writes the codec's last frames before the encoder is released.
            encoder.drainEndOfStream()
            encoder.release()
            // Clearing these variables makes the finally block skip the encoder and muxer that
            // were already released.
            videoEncoder = null
            compiler.release()
            muxer.release()
            muxer = null
            emit(VideoTemplateExporterState.Completed(input.outputFile))
        } catch (e: CancellationException) {
            // A timeout from withTimeout is reported as a failure. Any other cancellation is
            // rethrown so that cancelling the collector propagates.
            if (e is TimeoutCancellationException) {
                emit(failure(e, input))
            } else {
                throw e
            }
        } catch (e: Throwable) {
            // Any other error, including codec and IO errors, becomes a Failure state.
            emit(failure(e, input))
        } finally {
            // A cancelled export still stops its encoder before the muxer goes: the releases suspend.
            withContext(NonCancellable) {
                runCatching { videoEncoder?.release() }
                runCatching { compiler.release() }
                runCatching { muxer?.release() }
            }
        }
    }.flowOn(Dispatchers.IO)

    /**
     * After the end of the input the codec still hands out its last frames: they are written
     * until it stays quiet for one encoder timeout.
     */
    private suspend fun VideoTrackEncoder.drainEndOfStream() {
        // Each buffer signal received within Videos.encoderTimeout keeps the drain going. The
        // first wait that times out, or any other error from receive, ends it.
        while (true) {
            val received = runCatching {
                withTimeout(Videos.encoderTimeout) { bufferWaitingLock.receive() }
            }.isSuccess
            if (!received) return
        }
    }

    private fun failure(error: Throwable, input: VideoTemplatePipelineInput): VideoTemplateExporterState.Failure {
        // Deletes the partial output file before the error is mapped.
        input.outputFile.delete()
        // Exceptions without a message fall back to their class name.
        val message = error.message ?: error.javaClass.simpleName
        val exporterError = when (error) {
            is VideoTemplateExporterError -> error
            is CompilerError -> VideoTemplateExporterError.InvalidInput(message)
            is MediaCodec.CodecException, is IOException, is TimeoutCancellationException ->
                VideoTemplateExporterError.CodecFailure(message)
            else -> VideoTemplateExporterError.Unknown(message)
        }
        return VideoTemplateExporterState.Failure(exporterError)
    }
}
