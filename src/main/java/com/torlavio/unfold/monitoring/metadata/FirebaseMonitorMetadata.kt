/*
 * Writes key-value metadata into Crashlytics custom keys, which are attached to crash reports sent
 * after the call.
 */
package com.torlavio.unfold.monitoring.metadata

import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject

/**
 * Implementation of [MonitorMetadata] that uses Firebase Crashlytics.
 */
class FirebaseMonitorMetadata @Inject constructor() : MonitorMetadata {
    override fun setValue(key: String, value: Any?) {
        FirebaseCrashlytics.getInstance().apply {
            // Int, Boolean and String use typed setters; any other value, null included, is stored
            // as its toString text, so null becomes "null".
            when (value) {
                is Int -> setCustomKey(key, value)
                is Boolean -> setCustomKey(key, value)
                is String -> setCustomKey(key, value)
                else -> setCustomKey(key, value.toString())
            }
        }
    }
}
