/*
 * Carries one resolved Statsig experiment assignment with its raw config and override flag.
 */
package com.torlavio.unfold.config

import com.statsig.androidsdk.DynamicConfig

data class ExperimentAssignment(
    val name: String,
    val groupName: String,
    val variant: String,
    val dynamicConfig: DynamicConfig,
    val isOverride: Boolean,
)
