/*
 * Holds optional requirement values for Gson to read. Annotated fields take snake_case JSON keys,
 * and the others use their property names.
 */
package com.torlavio.unfold.sdui.domain.models.common

import com.google.gson.annotations.SerializedName

/**
 * Every field except minPerformanceClass is nullable, so an absent value reads as null;
 * minPerformanceClass defaults to 0 instead.
 */
data class SduiRequirementsModel(
    val entitlements: List<String>? = null,
    val isTrialAllowed: Boolean? = null,
    val featureFlag: String? = null,
    @SerializedName("versioned_configs")
    val versionedConfigs: Map<String, Map<String, String>>? = null,
    @SerializedName("min_app_version_android")
    val minAppVersion: String? = null,
    @SerializedName("max_app_version_android")
    val maxAppVersion: String? = null,
    @SerializedName("min_performance_class_android")
    val minPerformanceClass: Int = 0,
    @SerializedName("max_biosites_created")
    val maxBiositesCreated: Int? = null,
    @SerializedName("min_biosites_created")
    val minBiositesCreated: Int? = null
)
