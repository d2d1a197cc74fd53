package com.torlavio.unfold.tracker

import android.app.Application
import android.content.SharedPreferences
import com.lorroza.android.tracker2.Tracker
import com.lorroza.android.tracker2.apptrackers.AppTransitionObserver
import com.lorroza.android.tracker2.apptrackers.ApplicationLifecycleMonitor
import com.lorroza.android.tracker2.apptrackers.SessionManager
import com.lorroza.android.tracker2.apptrackers.UpdateTracker
import com.torlavio.unfold.domain.buildconfig.BuildConfigProvider
import com.torlavio.unfold.threading.CoroutineDispatchers
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

/**
 * The trackers of the app as a whole, started once when the app starts: a coming back to the
 * foreground checks the tracking session (a new one after half an hour away), and the first start
 * of a new version records the update.
 */
@Singleton
class SystemTrackers @Inject constructor(
    private val application: Application,
    private val tracker: Tracker,
    private val sharedPreferences: SharedPreferences,
    private val sessionManager: SessionManager,
    private val buildConfigProvider: BuildConfigProvider,
    private val dispatchers: CoroutineDispatchers,
    private val scope: CoroutineScope,
) {
    private var lifecycleMonitor: ApplicationLifecycleMonitor? = null

    fun initialize() {
        if (lifecycleMonitor != null) return
        lifecycleMonitor = ApplicationLifecycleMonitor(application).apply {
            registerForAppTransitions(object : AppTransitionObserver {
                override fun onAppForegrounded() = SessionManager.runSessionCheck(sessionManager)

                override fun onAppBackgrounded() = Unit
            })
        }
        UpdateTracker(
            tracker = tracker,
            sharedPreferences = sharedPreferences,
            dispatcher = dispatchers.io,
            versionCode = buildConfigProvider.versionCode().toLong(),
            scope = scope,
            trackerAppLabel = TRACKER_APP_LABEL,
        ).initialize()
    }

    private companion object {
        const val TRACKER_APP_LABEL = "unfold"
    }
}
