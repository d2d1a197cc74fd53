package com.torlavio.unfold.monitoring.metadata

/** Keys and values attached to the crash reports (user id, app state), set as they change. */
interface MonitorMetadata {
    fun setValue(key: String, value: Any?)
}
