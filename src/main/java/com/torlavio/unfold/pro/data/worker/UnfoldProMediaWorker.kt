package com.torlavio.unfold.pro.data.worker

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Brings the brand kit on this device in line with the Pro account in the background, once the
 * user signed in to it; the app's start cancels a run that is still pending.
 */
class UnfoldProMediaWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    private val unfoldProMediaHandler: UnfoldProMediaHandler,
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        suspendCancellableCoroutine { continuation ->
            unfoldProMediaHandler.handleMedia { if (continuation.isActive) continuation.resume(Unit) }
        }
        return Result.success()
    }

    companion object {
        private const val WORK_NAME = "UnfoldProMediaWorker"

        fun enqueue(context: Context) {
            val request = OneTimeWorkRequestBuilder<UnfoldProMediaWorker>()
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build()
            WorkManager.getInstance(context).enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, request)
        }

        fun cancel(context: Context) {
            WorkManager.getInstance(context).cancelUniqueWork(WORK_NAME)
        }
    }
}
