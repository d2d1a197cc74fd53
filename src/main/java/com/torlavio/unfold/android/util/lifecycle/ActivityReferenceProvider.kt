package com.torlavio.unfold.android.util.lifecycle

import android.app.Activity
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.StateFlow

/**
 * Knows the activity that the user currently sees, held weakly so that it can still be collected.
 */
interface ActivityReferenceProvider {
    val currentActivityFlow: StateFlow<WeakReference<Activity>?>

    val currentActivity: WeakReference<Activity>?
        get() = currentActivityFlow.value
}
