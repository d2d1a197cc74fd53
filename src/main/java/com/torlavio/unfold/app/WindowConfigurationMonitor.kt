/*
 * Keeps monitoring metadata in step with the app's window configuration. start records an initial
 * snapshot, then listens for configuration changes and activity resumes. Each configuration passes
 * through windowTags, which turns orientation and dp sizes into string tags, and lastWindowTags
 * holds the last applied map so repeats are dropped. Multi-window state is written separately on
 * each resume and is not part of that comparison. Each call to start registers new callbacks, so
 * it is meant to run once.
 */
package com.torlavio.unfold.app

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks
import android.content.res.Configuration
import android.os.Bundle
import com.torlavio.unfold.monitoring.metadata.MonitorMetadata
import com.torlavio.unfold.monitoring.reporter.ErrorReporter
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Tags [MonitorMetadata] with the current window configuration (orientation, size, size class
 * and multi-window state).
 *
 * Tags are only replaced when the configuration actually differs from what is already applied,
 * and a breadcrumb recording the change is added for every change after the initial capture.
 */
@Singleton
class WindowConfigurationMonitor @Inject constructor(
    private val monitorMetadata: MonitorMetadata,
    private val errorReporter: ErrorReporter
) {

    /**
     * Starts empty and windowTags always returns five entries, so the first configuration is
     * always applied.
     */
    private var lastWindowTags: Map<String, String> = emptyMap()

    fun start(application: Application) {
        // Runs before the callbacks are registered, so the initial tags are in place and no
        // breadcrumb is added for them.
        onConfigurationChanged(application.resources.configuration, isInitial = true)

        application.registerComponentCallbacks(object : ComponentCallbacks {
            override fun onConfigurationChanged(newConfig: Configuration) {
                // The qualifier routes to the monitor's method; unqualified, the call would
                // resolve to this override and recurse.
                this@WindowConfigurationMonitor.onConfigurationChanged(newConfig, isInitial = false)
            }

            override fun onLowMemory() = Unit
        })

        // Multi-window state is captured each time an activity resumes.
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                val inMultiWindow = activity.isInMultiWindowMode
                // Written on every resume, even when unchanged, and never compared or recorded as
                // a breadcrumb.
                monitorMetadata.setValue(TAG_MULTI_WINDOW, inMultiWindow)
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
    }

    internal fun onConfigurationChanged(configuration: Configuration, isInitial: Boolean) {
        val newTags = configuration.windowTags()
        // A change that leaves all five values alone, such as a locale switch, yields an equal map
        // and returns here.
        if (newTags == lastWindowTags) return
        lastWindowTags = newTags
        newTags.forEach { (name, value) -> monitorMetadata.setValue(name, value) }
        // The text lists entries as key=value separated by spaces, e.g.
        // "window.orientation=landscape window.width_dp=900 ...".
        if (!isInitial) {
            errorReporter.addBreadcrumb(
                "Window configuration changed: " + newTags.entries.joinToString(separator = " ") { "${it.key}=${it.value}" }
            )
        }
    }

    companion object {
        const val TAG_ORIENTATION = "window.orientation"
        const val TAG_WIDTH_DP = "window.width_dp"
        const val TAG_HEIGHT_DP = "window.height_dp"
        const val TAG_SMALLEST_WIDTH_DP = "window.smallest_width_dp"
        const val TAG_SIZE_CLASS = "window.size_class"
        const val TAG_MULTI_WINDOW = "window.multi_window"

        // Window-size-class breakpoints (dp of screen width).
        private const val MEDIUM_WIDTH_DP = 600
        private const val EXPANDED_WIDTH_DP = 840

        internal fun Configuration.windowTags(): Map<String, String> {
            val orientation = when (orientation) {
                Configuration.ORIENTATION_PORTRAIT -> "portrait"
                Configuration.ORIENTATION_LANDSCAPE -> "landscape"
                else -> "undefined"
            }
            // Example: a width of 599 dp is compact, 600 or 700 dp is medium, and 840 dp or more
            // is expanded.
            val sizeClass = when {
                screenWidthDp < MEDIUM_WIDTH_DP -> "compact"
                screenWidthDp < EXPANDED_WIDTH_DP -> "medium"
                else -> "expanded"
            }
            // Every call produces all five keys, so each setValue overwrites the previous tag and
            // no stale value is left behind.
            return mapOf(
                TAG_ORIENTATION to orientation,
                TAG_WIDTH_DP to screenWidthDp.toString(),
                TAG_HEIGHT_DP to screenHeightDp.toString(),
                TAG_SMALLEST_WIDTH_DP to smallestScreenWidthDp.toString(),
                TAG_SIZE_CLASS to sizeClass
            )
        }
    }
}
