/*
 * Callbacks ApplicationLifecycleMonitor fires when the whole app enters foreground or background.
 */
package com.lorroza.android.tracker2.apptrackers

interface AppTransitionObserver {
    fun onAppForegrounded()
    fun onAppBackgrounded()
}
