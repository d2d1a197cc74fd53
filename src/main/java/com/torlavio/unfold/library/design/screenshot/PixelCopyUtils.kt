package com.torlavio.unfold.library.design.screenshot

import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import android.view.Window
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Takes screenshot taking into account the view width, height and indents using PixelCopy API.
 *
 * @param source provided source of a screen data.
 * @param window window that is selected for the screenshot.
 * @param indents offsets from each side of the screenshot.
 * @param bitmapConfig config of the bitmap that will be saved.
 *
 */
suspend fun takePixelCopyScreenshot(
    source: View,
    window: Window,
    indents: Rect = Rect(),
    bitmapConfig: Bitmap.Config = Bitmap.Config.ARGB_8888
): Bitmap = suspendCancellableCoroutine { cont ->
    val locationOfViewInWindow = IntArray(2)
    // Window coordinates match the space PixelCopy.request reads from the window.
    source.getLocationInWindow(locationOfViewInWindow)
    val x = locationOfViewInWindow[0]
    val y = locationOfViewInWindow[1]
    // Example: view at (0,100), size 1080x600, top indent 20 gives Rect(0,120,1080,700) and a
    // 1080x580 bitmap.
    val requiredScreenSize = Rect(
        x + indents.left,
        y + indents.top,
        x + source.width - indents.right,
        y + source.height - indents.bottom
    )
    // createBitmap throws if indents leave a zero or negative width or height.
    val screenBitmap = Bitmap.createBitmap(requiredScreenSize.width(), requiredScreenSize.height(), bitmapConfig)

    PixelCopy.request(
        window,
        requiredScreenSize,
        screenBitmap,
        { pixelCopyResult ->
            if (cont.isActive) {
                // The callback runs on the main looper. If the coroutine was cancelled first, the
                // result is dropped.
                if (pixelCopyResult == PixelCopy.SUCCESS) {
                    cont.resume(screenBitmap)
                } else {
                    cont.resumeWithException(
                        RuntimeException(
                            "PixelCopy error occurred. Error code: ${pixelCopyResult};"
                        )
                    )
                }
            }
        },
        Handler(Looper.getMainLooper())
    )
}
