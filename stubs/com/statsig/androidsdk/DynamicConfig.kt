// Stand-in for com.statsig.androidsdk.DynamicConfig of the Statsig Android SDK (not served by the registry):
// the values of one config, read by key with the caller's default for a missing or mistyped value.
package com.statsig.androidsdk

class DynamicConfig(
    val name: String,
    private val jsonValue: Map<String, Any> = emptyMap(),
    val ruleID: String = "",
    val groupName: String? = null,
    val isExperimentActive: Boolean = false,
    val isUserInExperiment: Boolean = false,
) {

    val value: Map<String, Any> get() = jsonValue

    fun getString(key: String, default: String?): String? = jsonValue[key] as? String ?: default

    fun getBoolean(key: String, default: Boolean): Boolean = jsonValue[key] as? Boolean ?: default

    fun getLong(key: String, default: Long): Long = (jsonValue[key] as? Number)?.toLong() ?: default

    fun getInt(key: String, default: Int): Int = (jsonValue[key] as? Number)?.toInt() ?: default

    fun getDouble(key: String, default: Double): Double = (jsonValue[key] as? Number)?.toDouble() ?: default
}
