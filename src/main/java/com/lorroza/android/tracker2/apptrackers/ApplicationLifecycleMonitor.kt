/*
 * Detects when the application as a whole moves to foreground or background by counting started
 * activities. The constructor registers the instance with the Application, and the platform then
 * drives onActivityStarted and onActivityStopped. Each forwards to activity observers first, then
 * adjusts the count. App observers fire only when the count reaches one or zero and the activity
 * is not changing configuration.
 */
package com.lorroza.android.tracker2.apptrackers

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Monitors transitions between foreground and background.
 */
@Deprecated("Replace with ProcessLifecycle")
class ApplicationLifecycleMonitor(application: Application) : Application.ActivityLifecycleCallbacks {

    // ////////////////////////////////////////////////////////////////////////
    // Private Properties

    private var activeActivities = 0
    /**
     * Registering the same observer twice makes it fire twice; remove drops one entry.
     */
    private val appTransitionObservers = ArrayList<AppTransitionObserver>()
    private val activityTransitionObservers = ArrayList<ActivityTransitionObserver>()


    // ////////////////////////////////////////////////////////////////////////
    // Construction

    init {
        // Must run before any activity starts: earlier starts go uncounted, so their stops would
        // push the count below zero.
        application.registerActivityLifecycleCallbacks(this)
    }


    // ////////////////////////////////////////////////////////////////////////
    // ActivityLifecycleCallbacks Implementation

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) {
        // Observers must not register or unregister from inside a callback, because these loops
        // iterate the ArrayList directly.
        for (observer in activityTransitionObservers)
            observer.onActivityStart(activity)


        activeActivities++

        if (activeActivities == 1 && !activity.isChangingConfigurations)
            for (observer in appTransitionObservers)
                observer.onAppForegrounded()
    }

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) {
        for (observer in activityTransitionObservers)
            observer.onActivityStop(activity)

        activeActivities--

        if (activeActivities == 0 && !activity.isChangingConfigurations)
            for (observer in appTransitionObservers)
                observer.onAppBackgrounded()
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit


    // ////////////////////////////////////////////////////////////////////////
    // Public API

    fun registerForActivityTransitions(activityTransitionObserver: ActivityTransitionObserver) {
        activityTransitionObservers.add(activityTransitionObserver)
    }

    fun registerForAppTransitions(appTransitionObserver: AppTransitionObserver) {
        appTransitionObservers.add(appTransitionObserver)
    }

    fun unregisterActivityTransitionObserver(activityTransitionObserver: ActivityTransitionObserver) {
        activityTransitionObservers.remove(activityTransitionObserver)
    }

    fun unregisterAppTransitionObserver(appTransitionObserver: AppTransitionObserver) {
        appTransitionObservers.remove(appTransitionObserver)
    }
}
