package com.torlavio.unfold.sdui.util

import android.content.Context
import android.content.res.Configuration
import com.mellevik.templatedatakit.models.AspectRatio
import com.mellevik.templatedatakit.models.ProjectType
import com.mellevik.templatedatakit.models.TemplateModel
import com.torlavio.unfold.storekit.models.StoreKitSubscription
import com.torlavio.unfold.tracker.ProductPage

private const val LARGE_SCREEN_MIN_WIDTH_DP = 600

/**
 * A tablet-sized screen (smallest width of 600dp or more) held in landscape.
 */
fun Context.isLargeScreenLandscape(): Boolean {
    val configuration = resources.configuration
    return configuration.orientation == Configuration.ORIENTATION_LANDSCAPE &&
        configuration.smallestScreenWidthDp >= LARGE_SCREEN_MIN_WIDTH_DP
}

/**
 * The discover screen page a template is tracked under: video first, then by aspect ratio; other
 * templates have none.
 */
fun TemplateModel.asDiscoveryAnalyticsPage(): ProductPage.DiscoverScreen? = when {
    projectType == ProjectType.Video -> ProductPage.DiscoverScreen.Video
    aspectRatio == AspectRatio.Post -> ProductPage.DiscoverScreen.Post
    aspectRatio == AspectRatio.Story -> ProductPage.DiscoverScreen.Stories
    else -> null
}

/**
 * The plan a per-user SDUI flag is kept under: "free", "plus" or "pro".
 */
fun StoreKitSubscription.planType(): String = when {
    isPro() -> "pro"
    isPlus() -> "plus"
    else -> "free"
}
