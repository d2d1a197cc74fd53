/*
 * Debug entry that overrides a single Statsig feature gate by name; reading value throws, and the
 * subtitle is the interface's empty default.
 */
package com.torlavio.unfold.config

import com.statsig.androidsdk.Statsig

class DebugGate(
    override val id: String,
    private val gateName: String,
) : DebugRemoteConfig {

    override fun displayTitle(): String {
        return gateName
    }

    override var value: Boolean
        get() = throw IllegalArgumentException("Using `DebugRemoteConfig` in a non debug build!")
        set(value) {
            Statsig.overrideGate(gateName, value)
        }

    override fun hasOverride(): Boolean {
        // True once any override exists for this gate, whatever its value.
        return Statsig.getAllOverrides().gates.keys.any { key -> key == gateName }
    }
}
