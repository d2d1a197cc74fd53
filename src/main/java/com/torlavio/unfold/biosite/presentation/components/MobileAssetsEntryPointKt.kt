/*
 * Builds the biosite icon and image URLs from the network config's mobile assets base URL, and
 * picks a whole-number density scale for choosing asset sizes. Both URL functions get the Hilt
 * entry point from the application context and remember it for that context. The joined URL string
 * is remembered for each accessor and base URL.
 */
package com.torlavio.unfold.biosite.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalResources

import dagger.hilt.android.EntryPointAccessors

import kotlin.math.ceil
import kotlin.ranges.coerceIn

@Composable
fun rememberMobileAssetsIconsUrl(): String {
    val context = LocalContext.current.applicationContext
    val accessor =
        remember(context) {
            EntryPointAccessors.fromApplication(context, MobileAssetsEntryPoint::class.java)
        }
    val baseUrl = accessor.networkBuildConfigProvider().mobileAssetsUrl()
    return remember(accessor, baseUrl) { "${baseUrl}biosites/icons" }
}

@Composable
fun rememberMobileAssetsImagesUrl(): String {
    // In inspection mode this returns an empty string at once, without looking up the entry point.
    if (LocalInspectionMode.current) return ""
    val context = LocalContext.current.applicationContext
    val accessor =
        remember(context) {
            EntryPointAccessors.fromApplication(context, MobileAssetsEntryPoint::class.java)
        }
    val baseUrl = accessor.networkBuildConfigProvider().mobileAssetsUrl()
    return remember(accessor, baseUrl) { "${baseUrl}biosites/images" }
}

@Composable
fun rememberMobileAssetsScreenDensity(): Int {
    val resources = LocalResources.current
    // Density rounded up and clamped to the available asset scales 1x..4x
    return remember(resources) {
        // For example, a density of 2.625 rounds up to 3, a density of 0.75 rounds up to 1, and a
        // density of 5.0 is clamped down to 4.
        ceil(resources.displayMetrics.density.toDouble())
            .toFloat()
            .toInt()
            .coerceIn(1, 4)
    }
}
