/*
 * Debug entry that overrides one key of a Statsig dynamic config; reading value throws, so it can
 * only be written.
 */
package com.torlavio.unfold.config

import com.statsig.androidsdk.Statsig

class DebugDynamicConfig(
    override val id: String,
    private val configName: String,
    private val configKey: String,
) : DebugRemoteConfig {

    /**
     * Snapshot of the config's values, taken on the first write and reused, so later writes add to
     * earlier ones instead of starting over.
     */
    private val remoteValue: MutableMap<String, Any> by lazy {
        Statsig.getConfig(configName).value.toMutableMap()
    }

    override fun displaySubtitle(): String {
        return configKey
    }

    override fun displayTitle(): String {
        return configName
    }

    override var value: Boolean
        get() = throw IllegalArgumentException("Using `DebugRemoteConfig` in a non debug build!")
        set(value) {
            remoteValue[configKey] = value
            Statsig.overrideConfig(configName, remoteValue)
        }

    override fun hasOverride(): Boolean {
        return Statsig.getAllOverrides().configs.any { entry -> entry.key == configName && entry.value.keys.any { eachKey -> eachKey == configKey } }
    }
}
