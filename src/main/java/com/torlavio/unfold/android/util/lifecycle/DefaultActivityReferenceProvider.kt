/*
 * Tracks which activity is in front by registering for the application's lifecycle callbacks on
 * construction: a resume makes that activity current, destroying the current one clears it, and
 * the other callbacks do nothing.
 */
package com.torlavio.unfold.android.util.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Follows the application's activities: the last one resumed is the current one, until it is
 * destroyed.
 */
class DefaultActivityReferenceProvider(application: Application) :
    ActivityReferenceProvider, Application.ActivityLifecycleCallbacks {

    private val current = MutableStateFlow<WeakReference<Activity>?>(null)

    override val currentActivityFlow: StateFlow<WeakReference<Activity>?> = current.asStateFlow()

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityResumed(activity: Activity) {
        // Compares referents by identity, so a repeated resume of the same activity emits nothing,
        // since a fresh WeakReference would count as a new value.
        if (current.value?.get() !== activity) current.value = WeakReference(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Only the current activity clears it: if B already resumed over A, A's later destruction
        // leaves B in place.
        if (current.value?.get() === activity) current.value = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
}
