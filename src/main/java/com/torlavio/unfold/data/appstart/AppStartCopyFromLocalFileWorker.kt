package com.torlavio.unfold.data.appstart

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.torlavio.unfold.domain.appstart.AppStartRepository
import com.torlavio.unfold.threading.CoroutineDispatchers

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * Copies the content bundled with the app again after an update (the splash screen starts it
 * when the repository says the local files of this version are not copied yet); the sync worker
 * chained after it runs once it succeeds.
 */
class AppStartCopyFromLocalFileWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val appStartRepository: AppStartRepository
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result = withContext(coroutineDispatchers.io) {
        try {
            appStartRepository.performInitialFlow()
            Result.success()
        } catch (e: Exception) {
            Timber.tag(LOG_TAG).e(e)
            Result.failure()
        }
    }

    companion object {
        private const val LOG_TAG = "AppStartCopyFromLocalFileWorker"
    }
}
