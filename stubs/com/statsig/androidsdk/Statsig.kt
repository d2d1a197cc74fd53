// Stand-in for com.statsig.androidsdk.Statsig of the Statsig Android SDK (not served by the registry): a plain
// experiments client that is never initialized and fetches nothing; every gate is off and every config empty,
// except what the app overrides locally. initialize and updateUser reach no server and leave it uninitialized.
package com.statsig.androidsdk

import android.app.Application

object Statsig {
    private val overrides = StatsigOverrides(mutableMapOf(), mutableMapOf(), mutableMapOf())

    fun isInitialized(): Boolean = false

    @Suppress("UNUSED_PARAMETER")
    suspend fun initialize(application: Application, sdkKey: String, user: StatsigUser? = null) {
        // Nothing to fetch from: the client stays uninitialized and answers from the overrides.
    }

    @Suppress("UNUSED_PARAMETER")
    suspend fun updateUser(user: StatsigUser?) {
        // Values are never fetched, so a new user changes no answer.
    }

    fun checkGate(gateName: String): Boolean = overrides.gates[gateName] ?: false

    fun getConfig(configName: String): DynamicConfig =
        DynamicConfig(configName, overrides.configs[configName] ?: emptyMap())

    fun getExperiment(experimentName: String, keepDeviceValue: Boolean = false): DynamicConfig =
        DynamicConfig(experimentName, overrides.configs[experimentName] ?: overrides.layers[experimentName] ?: emptyMap())

    fun overrideGate(gateName: String, value: Boolean) {
        overrides.gates[gateName] = value
    }

    fun overrideConfig(configName: String, value: Map<String, Any>) {
        overrides.configs[configName] = value
    }

    fun overrideLayer(layerName: String, value: Map<String, Any>) {
        overrides.layers[layerName] = value
    }

    fun removeAllOverrides() {
        overrides.gates.clear()
        overrides.configs.clear()
        overrides.layers.clear()
    }

    fun getAllOverrides(): StatsigOverrides = overrides
}

data class StatsigOverrides(
    val gates: MutableMap<String, Boolean>,
    val configs: MutableMap<String, Map<String, Any>>,
    val layers: MutableMap<String, Map<String, Any>>,
)

data class StatsigUser(
    var userID: String? = null,
    var appVersion: String? = null,
    var customIDs: Map<String, String>? = null,
)
