/*
 * Converts an audio file into the format returned by an injected FormatFactory, using LiTr's
 * MediaTransformer, and reports progress as a cold Flow of MediaImportState. Each collection of
 * transcode starts a fresh job with its own id, callback HandlerThread and single-thread executor.
 * AudioTransformationListener turns the transformer's callbacks into channel sends. Success or
 * error sends a final state and closes the channel, which ends the flow and runs the awaitClose
 * cleanup. The flow body runs on the io dispatcher.
 */
package com.torlavio.unfold.audio.transcoder

import android.content.Context
import android.media.MediaFormat
import android.net.Uri
import android.os.HandlerThread
import com.linkedin.android.litr.MediaTransformer
import com.linkedin.android.litr.TransformationListener
import com.linkedin.android.litr.TransformationOptions
import com.linkedin.android.litr.analytics.TrackTransformationInfo
import com.linkedin.android.litr.io.MediaRange
import com.torlavio.unfold.domain.media.MediaImportState
import com.torlavio.unfold.threading.CoroutineDispatchers
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.UUID
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.isActive
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

class AudioTranscoder @Inject constructor(
    @ApplicationContext private val context: Context,
    private val formatFactory: FormatFactory,
    private val dispatchers: CoroutineDispatchers
) {

    /**
     * The defaults cover the whole source: the MediaRange spans from 0 to Long.MAX_VALUE
     * microseconds.
     */
    fun transcode(
        input: File,
        output: File,
        startAt: Duration = START.toDuration(DurationUnit.MICROSECONDS),
        endAt: Duration = END.toDuration(DurationUnit.MICROSECONDS)
    ): Flow<MediaImportState> = callbackFlow {
        // A random id links this transform call to the cancel call in awaitClose.
        val transformJobId = UUID.randomUUID().toString()

        // Listener callbacks will happen in this dedicated thread
        val listenerCallbackThread = HandlerThread("transformer-callback-thread")
        // The thread is started before its looper is handed to MediaTransformer, so callbacks have
        // a running looper to post to.
        listenerCallbackThread.start()

        // Transform operations will happen in this their own thread
        val mediaTransformer = MediaTransformer(
            context,
            listenerCallbackThread.looper,
            Executors.newSingleThreadExecutor()
        )

        val inputUri = Uri.fromFile(input)
        val outputUri = Uri.fromFile(output)

        // create is a suspend call, so it runs inside the flow on the io dispatcher before the job
        // starts.
        val mediaFormat = formatFactory.create(input)

        val listener = AudioTransformationListener(this)

        // Start the transform job
        val options: TransformationOptions = TransformationOptions.Builder()
            .setSourceMediaRange(
                MediaRange(
                    startAt.inWholeMicroseconds,
                    endAt.inWholeMicroseconds
                )
            )
            .build()

        mediaTransformer.transform(
            transformJobId,
            inputUri,
            outputUri,
            null,
            mediaFormat,
            listener,
            options
        )

        // This runs when the listener closes the channel or the collector cancels, and it cancels
        // the job before releasing the transformer and quitting the callback thread.
        awaitClose {
            mediaTransformer.cancel(transformJobId)
            mediaTransformer.release()
            listenerCallbackThread.quitSafely()
        }
    }.flowOn(dispatchers.io)

    companion object {
        const val START = 0L
        const val END = Long.MAX_VALUE
    }

    interface FormatFactory {

        suspend fun create(file: File): MediaFormat

    }

    class AudioTransformationListener(
        private val producerScope: ProducerScope<MediaImportState>
    ) : TransformationListener {

        /**
         * trySendBlocking blocks the callback thread while the channel buffer is full, instead of
         * dropping a progress update.
         */
        override fun onStarted(id: String) {
            producerScope.trySendBlocking(MediaImportState.ImportProgress(0f))
        }

        override fun onProgress(id: String, progress: Float) {
            producerScope.trySendBlocking(MediaImportState.ImportProgress(progress))
        }

        override fun onCompleted(
            id: String,
            trackTransformationInfos: List<TrackTransformationInfo>
        ) {
            // The isActive check skips sending once the collector has cancelled; closing the
            // channel completes the flow.
            if (producerScope.isActive) {
                producerScope.trySendBlocking(MediaImportState.ImportSuccess)
                producerScope.channel.close()
            }
        }

        /**
         * The job is cancelled only from awaitClose, which is already tearing the flow down, so
         * nothing is sent here.
         */
        override fun onCancelled(
            id: String,
            trackTransformationInfos: List<TrackTransformationInfo>
        ) = Unit

        override fun onError(
            id: String,
            cause: Throwable?,
            trackTransformationInfos: List<TrackTransformationInfo>
        ) {
            if (producerScope.isActive) {
                // The cause may be null and is passed through unchanged.
                producerScope.trySendBlocking(MediaImportState.ImportFailure.ProcessingError(cause))
                producerScope.channel.close()
            }
        }
    }

}
