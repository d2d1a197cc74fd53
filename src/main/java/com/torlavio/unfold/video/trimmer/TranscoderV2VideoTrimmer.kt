/*
 * Trims a video to a time range by running a LiTr MediaTransformer transcode and suspending the
 * caller until the transform ends. The trim method gets target formats from two injected
 * factories, starts a callback thread and a single-thread executor, and passes the transformer a
 * listener that wraps the coroutine continuation. The listener callback that fires decides whether
 * the call returns or throws. The finally block then releases the transformer and stops both
 * threads.
 */
package com.torlavio.unfold.video.trimmer

import android.content.Context
import android.net.Uri
import android.os.HandlerThread
import com.linkedin.android.litr.MediaTransformer
import com.linkedin.android.litr.TransformationListener
import com.linkedin.android.litr.TransformationOptions
import com.linkedin.android.litr.analytics.TrackTransformationInfo
import com.linkedin.android.litr.io.MediaRange
import com.torlavio.unfold.domain.media.MediaImportingAudioFormat
import com.torlavio.unfold.domain.media.MediaImportingVideoFormat
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.threading.resumeIfActive
import com.torlavio.unfold.threading.resumeWithExceptionIfActive
import com.torlavio.unfold.video_engine.util.MediaFormatFactory
import com.torlavio.unfold.video_engine.util.UriMediaSource
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

@Singleton
class TranscoderV2VideoTrimmer @Inject constructor(
    @ApplicationContext private val context: Context,
    @MediaImportingVideoFormat private val videoFormatFactory: MediaFormatFactory,
    @MediaImportingAudioFormat private val audioFormatFactory: MediaFormatFactory,
    private val dispatchers: CoroutineDispatchers
) : VideoTrimmer {

    override suspend fun trim(
        uri: Uri,
        output: String,
        start: Duration,
        end: Duration
    ) = withContext(dispatchers.io) {
        // A new id for each call means the cancel call below stops only this transform.
        val transcodingRequestId = UUID.randomUUID().toString()
        // The transformer delivers listener callbacks on this thread's looper. The thread must be
        // started before its looper is read when the transformer is built.
        val transformerCallbackThread = HandlerThread("transformer-callback-thread")
        transformerCallbackThread.start()
        val source = UriMediaSource(uri, context)
        // Both target formats come from the injected factories, and each factory gets the same
        // source.
        val videoFormat = videoFormatFactory.createFormat(source)
        val audioFormat = audioFormatFactory.createFormat(source)
        // This executor is passed to the transformer as its worker, separate from the callback
        // thread.
        val transformerExecutor = Executors.newSingleThreadExecutor()
        val transformer = MediaTransformer(
            context, transformerCallbackThread.looper, transformerExecutor
        )
        try {
        // Suspends until the listener resumes the continuation. For example, a start of 1.5 s and
        // an end of 4 s become a MediaRange of 1_500_000 to 4_000_000 microseconds.
        suspendCancellableCoroutine { continuation ->
            transformer.transform(
                transcodingRequestId,
                uri,
                output,
                videoFormat,
                audioFormat,
                VideoTrimmingListener(continuation),
                TransformationOptions.Builder().setSourceMediaRange(
                    MediaRange(start.inWholeMicroseconds, end.inWholeMicroseconds)
                ).build()
            )
            // If the caller's coroutine is cancelled, the transform is stopped by its request id
            // and the callback thread is told to quit.
            continuation.invokeOnCancellation {
                transformer.cancel(transcodingRequestId)
                transformer.release()
                transformerCallbackThread.quitSafely()
            }
        }
        } finally {
            // Runs after success, error or cancellation, so the transformer, executor and callback
            // thread are cleaned up on every exit path.
            transformer.release()
            transformerExecutor.shutdown()
            transformerCallbackThread.quitSafely()
        }
    }

    /**
     * Connects transformer callbacks to the suspended trim. Completion resumes normally and an
     * error resumes with an exception. Start, progress and cancellation callbacks do nothing.
     */
    class VideoTrimmingListener(
        private val continuation: CancellableContinuation<Unit>
    ) : TransformationListener {

        override fun onStarted(id: String) = Unit

        override fun onProgress(id: String, progress: Float) = Unit

        override fun onCompleted(id: String, trackTransformationInfos: List<TrackTransformationInfo>) =
            continuation.resumeIfActive(Unit)

        override fun onCancelled(id: String, trackTransformationInfos: List<TrackTransformationInfo>) = Unit

        /**
         * A null cause is replaced with an IllegalStateException, so the caller still gets a
         * failure.
         */
        override fun onError(
            id: String,
            cause: Throwable?,
            trackTransformationInfos: List<TrackTransformationInfo>
        ) = continuation.resumeWithExceptionIfActive(
            cause ?: IllegalStateException("Failed trim a video.")
        )
    }
}
