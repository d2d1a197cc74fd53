/*
 * Drains the tracker queue inside a WorkManager coroutine job. Each stored event is passed to the
 * processor and removed on success. On the first failure the event is reported, marked as errored
 * and the exception is rethrown, which ends the pass. doWork turns any thrown failure into a
 * retry, so WorkManager runs the job again later.
 */
package com.lorroza.android.tracker2.workmanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.lorroza.android.tracker2.TrackerErrorHandler
import com.lorroza.android.tracker2.TrackerEventProcessor
import com.lorroza.android.tracker2.queue.TrackerQueueRepo
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class ProcessQueueWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    private val queue: TrackerQueueRepo,
    private val processor: TrackerEventProcessor,
    private val errorHandler: TrackerErrorHandler
) : CoroutineWorker(appContext, params) {

    @Suppress("TooGenericExceptionCaught")
    override suspend fun doWork(): Result {
        return try {
            doTheWork(queue, processor, errorHandler::e)
            Result.success()
        } catch (e: Throwable) {
            // Any failure, including one rethrown by doTheWork, asks WorkManager to rerun the job
            // under the request's backoff; events processed before the failure were already
            // removed from the queue.
            Result.retry()
        }
    }

    companion object {
        suspend fun doTheWork(
            trackerQueue: TrackerQueueRepo,
            processor: TrackerEventProcessor,
            onError: (Throwable, String) -> Unit
        ) {
            trackerQueue.getAll().forEach {
                runCatching { processor.process(payload = it.eventPayload) }
                    .apply {
                        if (isSuccess) {
                            trackerQueue.remove(it.id)
                        } else {
                            onError.invoke(
                                this.exceptionOrNull()!!,
                                "Error processing tracking event"
                            )

                            trackerQueue.error(it.id)
                            // Rethrowing stops the forEach, so later events in this pass are not
                            // processed until the retry.
                            throw this.exceptionOrNull()!!
                        }
                    }
            }
        }
    }
}
