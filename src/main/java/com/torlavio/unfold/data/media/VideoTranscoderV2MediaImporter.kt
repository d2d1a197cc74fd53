/*
 * Transcodes a video Uri into targetFile with MediaTransformer and reports the work as a cold Flow
 * of MediaImportState. import first checks that the media exists, is video and has a valid type,
 * then starts the transform. The TransformationListener sends progress, success or error into the
 * callbackFlow's channel and closes it when the transform ends. awaitClose then cancels and
 * releases the transformer and stops its callback thread. Exceptions thrown while setting up are
 * mapped to an ImportFailure in catch, and the whole flow runs on the IO dispatcher.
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
import com.torlavio.unfold.util.exists
import com.torlavio.unfold.video_engine.util.MediaFormatFactory
import com.torlavio.unfold.video_engine.util.UriDiskSource
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.UUID
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.isActive
import timber.log.Timber

/**
 * This class performs the [import] function, which transcodes a Video [Uri] and saves it to a location
 * on the system represented by the passed in [File]. It emits a
 * [MediaImportState], which updates the Producer of the state of the import operation.
 * It represents a Producer-Consumer implementation: this allows for the Producer to handle when the
 * transcoding begins, handle errors that occur, send progress updates, and return the success of the operation.
 * The consumer is able to listen and react to the state of the import operation.
 * It handles cancellation, and prevents memory leaks by closing the Flow, and canceling the underlying operation.
 *
 * [import] finalizes after [com.linkedin.android.litr.TransformationListener.onError] or
 * [com.linkedin.android.litr.TransformationListener.onCompleted].
 */
class VideoTranscoderV2MediaImporter @Inject constructor(
    @ApplicationContext private val context: Context,
    private val mediaTypeIdentifier: MediaTypeIdentifier<Uri>,
    private val fileRepository: FilesRepository,
    private val dispatchers: CoroutineDispatchers,
    @MediaImportingVideoFormat private val videoFormatFactory: MediaFormatFactory,
    @MediaImportingAudioFormat private val audioFormatFactory: MediaFormatFactory
) : MediaImporter<UriVideoParameters> {

    override fun import(
        mediaSourceParameters: UriVideoParameters,
        targetFile: File
    ): Flow<MediaImportState> =
        callbackFlow {

            // trimmedDuration (the parameters' maxDuration) is converted to microseconds for the
            // source range below; without it the whole video is taken.
            val (uri, trimmedDuration) = mediaSourceParameters

            // The content type is resolved here but only checked after the availability test, so a
            // missing file reports NoMediaFound even when its type is also wrong.
            val contentType = mediaTypeIdentifier.mediaContentTypeOf(uri)

            // The grant is made before any check, so it happens even for imports that then fail.
            context.grantUriPermission(
                context.packageName,
                uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )

            // If the file is available on-device in File storage, or by accessing a ContentResolver
            if (fileRepository.isFileAvailable(uri.toString()) || uri.exists()) {

                // Checks run from coarse to fine: the content type must be Video before the MIME
                // type is validated.
                if (contentType == MediaType.Video) {
                    if (mediaTypeIdentifier.isValidMediaType(uri)) {
                        // A fresh random id keys this transform request, and awaitClose passes the
                        // same id to cancel.
                        val id = UUID.randomUUID().toString()

                        // The range starts at 0. A maxDuration of 15 seconds becomes 15_000_000
                        // microseconds, while null becomes Long.MAX_VALUE so the range runs to the
                        // end of the source.
                        val options = TransformationOptions.Builder()
                            .setSourceMediaRange(
                                MediaRange(
                                    0L,
                                    trimmedDuration?.inWholeMicroseconds ?: Long.MAX_VALUE
                                )
                            ).build()

                        // source is used here only so the format factories can derive target video
                        // and audio formats from the input.
                        val source = UriDiskSource(uri, context)

                        // A dedicated HandlerThread supplies the Looper on which listener
                        // callbacks arrive, and it must be quit once the transformer is finished.
                        val callbackThread =
                            HandlerThread("transformer-callback-thread").apply { start() }

                        // Each import builds its own transformer. It and the callback thread are
                        // released either in the catch below or in awaitClose.
                        val transformer =
                            MediaTransformer(
                                context,
                                callbackThread.looper,
                                Executors.newSingleThreadExecutor()
                            )

                        try {
                            transformer.transform(
                                id,
                                uri,
                                targetFile.path,
                                videoFormatFactory.createFormat(source),
                                audioFormatFactory.createFormat(source),
                                transformationListener(),
                                options
                            )
                        } catch (error: Throwable) {
                            // If transform or a format factory throws synchronously, awaitClose is
                            // never reached, so cleanup happens here before the error is rethrown
                            // to the catch operator.
                            transformer.release()
                            callbackThread.quitSafely()
                            throw error
                        }

                        // This suspends until the listener closes the channel or the collector
                        // cancels, and the cleanup runs in both cases. callbackFlow requires this
                        // call, because a block that returns without closing the channel fails
                        // with an exception.
                        awaitClose {
                            transformer.cancel(id)
                            transformer.release()
                            callbackThread.quitSafely()
                        }
                    } else {
                        throw MediaImportException.InvalidMediaType("Invalid video MIME type")
                    }
                } else {
                    throw MediaImportException.InvalidMediaType("Invalid content type passed into " +
                            "video importer: $contentType")
                }
            } else {
                // The exceptions thrown in this block end the flow and are turned into failure
                // states by the catch operator below.
                throw MediaImportException.NoMediaFound("No media found")
            }
        }.catch { e ->
            logger.e(e)
            // Only exceptions thrown in the block reach this mapping. For example, a
            // TrackTranscoderException becomes ProcessingError, and any other type becomes
            // UnknownError. Failures reported through onError are sent directly by the listener
            // instead.
            emit(
                when (e) {
                    is MediaImportException.InvalidMediaType -> MediaImportState.ImportFailure
                        .InvalidMediaType(e)
                    is MediaImportException.NoMediaFound -> MediaImportState.ImportFailure
                        .NoMediaFound(e)
                    is TrackTranscoderException -> MediaImportState.ImportFailure
                        .ProcessingError(e)

                    else -> MediaImportState.ImportFailure.UnknownError(e)
                }
            )
        }.flowOn(dispatchers.io)

    /**
     * A getter, so Timber.tag is applied on every access and the tag holds for the next log call.
     */
    private val logger: Timber.Tree
        get() = Timber.tag(
            LOG_TAG
        )

    /**
     * Declared on ProducerScope so that the callbacks can send into this flow's channel and check
     * isActive.
     */
    private fun ProducerScope<MediaImportState>.transformationListener() =
        object : TransformationListener {
            override fun onStarted(
                id: String
            ) {
                // trySendBlocking blocks the callback thread until the channel accepts the value
                // rather than dropping it, and a start is reported as progress 0.
                trySendBlocking(
                    MediaImportState.ImportProgress(
                        progress = 0.0f
                    )
                )
            }

            override fun onProgress(
                id: String,
                progress: Float
            ) {
                trySendBlocking(
                    MediaImportState.ImportProgress(progress = progress)
                )
            }

            override fun onCompleted(
                id: String,
                trackTransformationInfos: MutableList<TrackTransformationInfo>?
            ) {
                // The isActive guard skips sending once the collector has gone away. Closing the
                // channel lets awaitClose run its cleanup.
                if (isActive) {
                    trySendBlocking(MediaImportState.ImportSuccess)
                    channel.close()
                }
            }

            // The cancel in awaitClose happens while the flow is already ending, so nothing is
            // sent here.
            override fun onCancelled(
                id: String,
                trackTransformationInfos: MutableList<TrackTransformationInfo>?
            ) {
            }

            override fun onError(
                id: String,
                cause: Throwable?,
                trackTransformationInfos: MutableList<TrackTransformationInfo>?
            ) {
                // The cause may be null and is passed on as-is. The channel is closed afterwards
                // so the flow ends and the transformer is released.
                if (isActive) {
                    trySendBlocking(
                        MediaImportState.ImportFailure.ProcessingError(cause)
                    )
                    channel.close()
                }
            }
        }

    companion object {
        private const val LOG_TAG = "VideoTranscoderV2MediaImporter"
    }
}
