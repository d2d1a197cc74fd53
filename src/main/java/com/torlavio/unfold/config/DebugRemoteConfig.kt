/*
 * Contract for debug entries that write Boolean overrides; subtitle defaults empty.
 */
package com.torlavio.unfold.config

interface DebugRemoteConfig {
    val id: String
    var value: Boolean

    fun displayTitle(): String
    fun displaySubtitle(): String = ""

    fun hasOverride(): Boolean
}
