/*
 * Screenshots a view and hands the bitmap to the edit activity's eye-drop overlay.
 */
package com.torlavio.unfold

import android.view.View
import com.torlavio.unfold.library.design.screenshot.takeViewScreenshot

internal suspend fun EditActivity.updateEyeDropOverlaySourceBitmap(source: View, withCursorReset: Boolean) {
    try {
        binding.eyeDropOverlay.updateSourceBitmap(takeViewScreenshot(source), withCursorReset)

    } catch (e: Exception) {
        // Any exception is logged, not rethrown.
        logger.e(e)
    }
}
