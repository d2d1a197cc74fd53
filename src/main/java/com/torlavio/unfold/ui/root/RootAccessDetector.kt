/*
 * Decides, on the IO dispatcher, whether the app should show the root access warning. If RootBeer
 * does not flag the device as rooted, the result is always false. For a flagged device, one remote
 * flag controls a single error report remembered in preferences, and another flag alone decides
 * the result.
 */
package com.torlavio.unfold.ui.root

import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.monitoring.reporter.ErrorReporter
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.util.storage.UnfoldPreferences
import com.scottyab.rootbeer.RootBeer

import dagger.Reusable

import javax.inject.Inject

import kotlinx.coroutines.withContext

/**
 * Component to check & react on device root access status.
 */
@Reusable
internal class RootAccessDetector @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val rootBeer: RootBeer,
    private val errorReporter: ErrorReporter,
    private val remoteConfig: RemoteFeatureConfigProvider,
    private val preferences: UnfoldPreferences
) {

    /**
     * This is a suspend call, so the caller resumes with the Boolean on its own context after the
     * IO work finishes.
     */
    suspend fun checkDeviceRootStatus(): Boolean {
        return withContext(dispatchers.io) {
            if (!rootBeer.isRooted) {
                return@withContext false
            }
            // Both flags are read on every rooted check. A rooted device with reporting on but
            // warning off is reported yet gets false.
            val isReportingEnabled = remoteConfig.isSocialMobileAndroidRootAccessReportingEnabled()
            val isWarningEnabled = remoteConfig.isSocialMobileAndroidRootAccessWarningEnabled()

            // Report root access only once
            if (isReportingEnabled && !preferences.rootAccessReported) {
                errorReporter.e(LOG_TAG, "Root access detected. Restricting app access for user.")
                // The preference is set only after the report is sent. Later calls skip reporting
                // while it stays true.
                preferences.rootAccessReported = true
            }

            return@withContext isWarningEnabled
        }
    }

    companion object {
        private const val LOG_TAG = "RootAccessDetector"
    }
}
