/*
 * Callback contract for individual activity starts and stops, invoked by
 * ApplicationLifecycleMonitor.
 */
package com.lorroza.android.tracker2.apptrackers

import android.app.Activity

interface ActivityTransitionObserver {
    fun onActivityStart(activity: Activity?)
    fun onActivityStop(activity: Activity?)
}
