/*
 * Schedules queue processing: onNewWork builds a one-time ProcessQueueWorker request that waits
 * for a connected network and a battery that is not low, then enqueues it under a fixed unique
 * name.
 */
package com.lorroza.android.tracker2.workmanager

import android.app.Application
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.Operation
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

class WorkManagerTrackerService(
    private val context: Application
) {
    fun onNewWork(id: Long, log: (message: String) -> Unit): Operation {
        val constraints: Constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .setRequiresBatteryNotLow(true)
            .build()

        // When the worker returns retry, WorkManager waits before rerunning it, starting at 10
        // seconds and growing exponentially.
        val request = OneTimeWorkRequest.Builder(ProcessQueueWorker::class.java)
            .setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                10_000,
                TimeUnit.MILLISECONDS
            )
            .setConstraints(constraints)
            .build()

        // With KEEP, a new request is dropped while work under the same name is still pending or
        // running, so events queued meanwhile are handled by that existing pass.
        return WorkManager.getInstance(context)
            .apply {
                log("New tracker work queued")
            }
            .enqueueUniqueWork(
                "tracker-onewevent",
                ExistingWorkPolicy.KEEP,
                request
            )
    }
}
