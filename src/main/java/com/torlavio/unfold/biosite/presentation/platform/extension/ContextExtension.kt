/*
 * Context helpers copy text to the clipboard, open a plain-text share chooser, and build remote
 * image URLs whose @Nx suffix matches the screen density. Both URL builders compute the same
 * clamped density modifier. One reads the density from the Context's resources, the other from a
 * ResourceProvider's displayMetrics.
 */
package com.torlavio.unfold.biosite.presentation.platform.extension

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import com.torlavio.unfold.biosite.domain.biosite.resourceprovider.ResourceProvider
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

/**
 * Copies the given text to the clipboard and returns whether it succeeded
 */
internal fun Context.copyToClipboard(label: String = "", text: String = ""): Boolean {
    // A missing clipboard service returns false, and so does a SecurityException thrown while
    // setting the clip.
    val clipboardManager = ContextCompat.getSystemService(this, ClipboardManager::class.java) ?: return false
    return try {
        clipboardManager.setPrimaryClip(ClipData.newPlainText(label, text))
        true
    } catch (exception: SecurityException) {
        false
    }
}


/**
 * Provides an image url with device corresponding density
 * e.g. 3.x device -> the @3x variant of the image
 */
internal fun Context.getDensityAwareRemoteImageUrl(
    staticAccessUrl: String = "https://mobile-assets.example/",
    imagePath: String,
    fileExtension: String = "png",
    minDensityModifier: Int = 1,
    maxDensityModifier: Int = 4
): String {
    // The density is rounded up and then clamped to minDensityModifier..maxDensityModifier, so
    // 2.625 becomes 3, 0.75 becomes 1, and 5.0 is capped at 4.
    val densityModifier = max(
        min(ceil(resources.displayMetrics.density).toInt(), maxDensityModifier),
        minDensityModifier
    )

    return "$staticAccessUrl$imagePath@${densityModifier}x.$fileExtension"
}

/**
 * Unlike the Context version, staticAccessUrl has no default here and must be passed.
 */
internal fun ResourceProvider.getDensityAwareRemoteImageUrl(
    staticAccessUrl: String,
    imagePath: String,
    fileExtension: String = "png",
    minDensityModifier: Int = 1,
    maxDensityModifier: Int = 4
): String {
    val densityModifier = max(
        min(ceil(this.displayMetrics.density).toInt(), maxDensityModifier),
        minDensityModifier
    )

    return "$staticAccessUrl$imagePath@${densityModifier}x.$fileExtension"
}

internal fun Context.shareText(text: String) {
    ShareCompat.IntentBuilder(this)
        .setType("text/plain")
        .setText(text)
        .startChooser()
}
