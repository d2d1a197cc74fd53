/*
 * Turns a content Uri into a transcoded video file and reports the work as a cold Flow of
 * MediaImportState. import validates the source, starts analytics on a separate scope, then hands
 * the job to a MediaTransformer. The transformer's listener callbacks arrive on a dedicated
 * HandlerThread and push progress and terminal states into the callbackFlow channel. Each
 * collection builds its own transformer and thread, and tears them down in awaitClose or when
 * starting the transform fails. Any exception thrown in the producer is logged and turned into an
 * ImportFailure state by the catch operator.
 */
package com.torlavio.unfold.data.media

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.HandlerThread
import com.linkedin.android.litr.MediaTransformer
import com.linkedin.android.litr.TransformationListener
import com.linkedin.android.litr.TransformationOptions
import com.linkedin.android.litr.analytics.TrackTransformationInfo
import com.linkedin.android.litr.exception.TrackTranscoderException
import com.linkedin.android.litr.io.MediaRange
import com.torlavio.unfold.domain.file.FilesRepository
import com.torlavio.unfold.domain.media.MediaImportState
import com.torlavio.unfold.domain.media.MediaImporter
import com.torlavio.unfold.domain.media.MediaImportingAudioFormat
import com.torlavio.unfold.domain.media.MediaImportingVideoFormat
import com.torlavio.unfold.media_info.MediaType
import com.torlavio.unfold.media_info.MediaTypeIdentifier
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.tracker.UserMediaInsightsTracker
import com.torlavio.unfold.util.exists
import com.torlavio.unfold.video_engine.util.MediaFormatFactory
import com.torlavio.unfold.video_engine.util.UriMediaSource
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber
import unnamed.GeneralHelpers

/**
 * Imports videos while transcoding them.
 *
 * See [MediaTransformer] for more info on transcoding.
 *
 */
class VideoTranscoderMediaImporter @Inject constructor(
    @ApplicationContext private val context: Context,
    private val mediaTypeIdentifier: MediaTypeIdentifier<Uri>,
    private val fileRepository: FilesRepository,
    private val dispatchers: CoroutineDispatchers,
    @MediaImportingVideoFormat private val videoFormatFactory: MediaFormatFactory,
    @MediaImportingAudioFormat private val audioFormatFactory: MediaFormatFactory,
    private val analyticsVideoMetadataExtractor: AnalyticsVideoMetadataExtractor,
    private val userMediaInsightsTracker: UserMediaInsightsTracker,
    private val unfoldScope: CoroutineScope
) : MediaImporter<UriVideoParameters> {

    /**
     * A getter rather than a stored value, so every log call goes through Timber.tag with LOG_TAG.
     */
    private val logger: Timber.Tree
        get() = Timber.tag(LOG_TAG)

    /**
     * Call fire and forget style to extract video metadata to be sent to analytics in the background before we actually start transcoding.
     */
    private suspend fun trackVideoMetadata(videoUri: Uri) {
        // Launched in unfoldScope rather than the flow's producer scope, so the import never waits
        // for extraction and cancelling the import does not stop it. A null result from extract
        // skips the tracking call.
        unfoldScope.launch(dispatchers.io) {
            // Cutoff video metadata for analytics after 1 second.
            val videoMetadata = analyticsVideoMetadataExtractor.extract(videoUri, 1.seconds) ?: return@launch
            userMediaInsightsTracker.userVideoTranscoding(
                videoCodec = videoMetadata.videoCodecs,
                audioCodec = videoMetadata.audioCodecs,
                audioSampleRate = videoMetadata.audioSampleRate,
                mimeType = videoMetadata.mimeType,
                resolution = videoMetadata.resolution,
                frameRate = videoMetadata.frameRate,
                rotation = videoMetadata.rotation,
                durationMs = videoMetadata.durationMs,
                fileSizeBytes = videoMetadata.fileSizeBytes,
                originSoftware = null,
                cameraName = null
            )
        }
    }

    /**
     * Creates a [TransformationListener] which propagates state to the receiving [ProducerScope].
     *
     * @return The [TransformationListener] forwarding transformation events as [MediaImportState].
     */
    private fun ProducerScope<MediaImportState>.transformationListener() = object : TransformationListener {
        // Emits nothing here; teardown after the collector goes away is handled in awaitClose.
        override fun onCancelled(id: String, trackTransformationInfos: MutableList<TrackTransformationInfo>?) {
        }

        // Listener callbacks run on the transformer thread, not in a coroutine, so sends use
        // trySendBlocking, which blocks that thread until the channel accepts the value.
        override fun onCompleted(id: String, trackTransformationInfos: MutableList<TrackTransformationInfo>?) {
            // The isActive check skips the final send once the producer scope is cancelled.
            // Closing the channel ends the flow and lets awaitClose release the transformer.
            if (this@transformationListener.isActive) {
                trySendBlocking(MediaImportState.ImportSuccess)
                channel.close()
            }
        }

        // Wraps the cause, which may be null, in a ProcessingError and closes the channel the same
        // way onCompleted does.
        override fun onError(
            id: String,
            cause: Throwable?,
            trackTransformationInfos: MutableList<TrackTransformationInfo>?
        ) {
            if (this@transformationListener.isActive) {
                trySendBlocking(MediaImportState.ImportFailure.ProcessingError(cause))
                channel.close()
            }
        }

        // Progress values are forwarded unchanged, without the isActive guard used for the
        // terminal states.
        override fun onProgress(id: String, progress: Float) {
            trySendBlocking(MediaImportState.ImportProgress(progress))
        }

        override fun onStarted(id: String) {
            trySendBlocking(MediaImportState.ImportProgress(0f))
        }
    }

    /**
     * Checks run in order: grant read permission, check that the file exists (either the
     * repository reports it available or the Uri itself exists), check that the content type is
     * Video, then check MIME validity. The first failing check throws, and the catch below maps it
     * to a failure state. flowOn runs the whole producer on dispatchers.io.
     */
    override fun import(mediaSourceParameters: UriVideoParameters, targetFile: File): Flow<MediaImportState> = callbackFlow {
        val (videoUri, maxDuration) = mediaSourceParameters

        val contentType = mediaTypeIdentifier.mediaContentTypeOf(videoUri)
        // Created here but started only after validation passes, so an early throw leaves no
        // running thread to stop.
        val transformerThread = HandlerThread("transformer-callback-thread")

        context.grantUriPermission(
            context.packageName,
            videoUri,
            Intent.FLAG_GRANT_READ_URI_PERMISSION
        )
        val isVideoFileAvailable = fileRepository.isFileAvailable(videoUri.toString())
        if (!isVideoFileAvailable && !videoUri.exists()) {
            throw MediaImportException.NoMediaFound("No media found")
        }

        if (contentType != MediaType.Video) {
            throw MediaImportException.InvalidMediaType("Invalid content type passed into video importer: $contentType")
        }

        if (!mediaTypeIdentifier.isValidMediaType(videoUri)) {
            throw MediaImportException.InvalidMediaType("Invalid video MIME type")
        }

        // Kick off collecting metadata for the local video file to be sent as analytics.
        trackVideoMetadata(videoUri)

        // A random key identifies this job to the transformer, so that awaitClose can cancel
        // exactly this transformation.
        val transformationKey = GeneralHelpers.randomUuidString()
        val transformationOptionsBuilder = TransformationOptions.Builder()

        // Limits the source to its first maxDuration; for 30 seconds the range is 0 to 30,000,000
        // microseconds. A null maxDuration keeps the whole source.
        maxDuration?.let { duration ->
            transformationOptionsBuilder.setSourceMediaRange(
                MediaRange(
                    0,
                    duration.inWholeMicroseconds
                )
            )
        }

        val transformationOptions = transformationOptionsBuilder.build()
        transformerThread.start()
        val videoMediaSource = UriMediaSource(videoUri, context)
        // Each import builds a new transformer, with the thread's looper receiving callbacks and a
        // new single-thread executor.
        val mediaTransformer = MediaTransformer(
            context,
            transformerThread.looper,
            Executors.newSingleThreadExecutor()
        )
        // If transform throws before returning, awaitClose is never reached. The transformer and
        // thread are therefore released here, and the error is rethrown for the catch to map.
        try {
            mediaTransformer.transform(
                transformationKey,
                videoUri,
                targetFile.path,
                videoFormatFactory.createFormat(videoMediaSource),
                audioFormatFactory.createFormat(videoMediaSource),
                transformationListener(),
                transformationOptions
            )
        } catch (error: Throwable) {
            mediaTransformer.release()
            transformerThread.quitSafely()
            throw error
        }

        // Suspends until the listener closes the channel or the collector cancels. The job is
        // cancelled by its key before the transformer is released, and the callback thread is quit
        // last.
        awaitClose {
            mediaTransformer.cancel(transformationKey)
            mediaTransformer.release()
            transformerThread.quitSafely()
        }
    }.catch { error ->
        logger.e(error)
        // The emitted state becomes the flow's final value. Each typed importer exception maps to
        // its own failure, TrackTranscoderException maps to ProcessingError, and any other error
        // maps to UnknownError.
        emit(
            when (error) {
                is MediaImportException.InvalidMediaType -> MediaImportState.ImportFailure.InvalidMediaType(error)
                is MediaImportException.NoMediaFound -> MediaImportState.ImportFailure.NoMediaFound(error)
                is TrackTranscoderException -> MediaImportState.ImportFailure.ProcessingError(error)
                else -> MediaImportState.ImportFailure.UnknownError(error)
            }
        )
    }.flowOn(dispatchers.io)

    companion object {
        // The tag attached by logger to every message from this importer.
        private const val LOG_TAG = "VideoTranscoderMediaImporter"
    }
}
