/*
 * Saves the screenshot to internal storage on the fragment.
 */
package com.torlavio.unfold.biosite.presentation.share

import android.graphics.Bitmap

internal suspend fun ShareBioSiteFragment.screenshotPath(screenshot: Bitmap) =
    saveScreenshotToInternalStorage(screenshot)
