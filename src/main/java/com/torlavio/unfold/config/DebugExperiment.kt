/*
 * Debug entry that overrides one key of a Statsig experiment, stored as a layer override under the
 * experiment name; reading value throws.
 */
package com.torlavio.unfold.config

import com.statsig.androidsdk.Statsig

class DebugExperiment(
    override val id: String,
    private val experimentName: String,
    private val experimentKey: String,
) : DebugRemoteConfig {

    /**
     * Copied from the experiment on the first write and kept, so every write sends the whole
     * accumulated map.
     */
    private val remoteValue: MutableMap<String, Any> by lazy {
        Statsig.getExperiment(experimentName).value.toMutableMap()
    }

    override fun displaySubtitle(): String {
        return experimentKey
    }

    override fun displayTitle(): String {
        return experimentName
    }

    override var value: Boolean
        get() = throw IllegalArgumentException("Using `DebugRemoteConfig` in a non debug build!")
        set(value) {
            remoteValue[experimentKey] = value
            Statsig.overrideLayer(experimentName, remoteValue)
        }

    override fun hasOverride(): Boolean {
        return Statsig.getAllOverrides().layers.any { entry -> entry.key == experimentName && entry.value.keys.any { eachKey -> eachKey == experimentKey } }
    }
}
