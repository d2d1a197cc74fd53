package com.torlavio.unfold.library.design.screenshot

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Rect
import android.view.View
import android.view.Window
import com.torlavio.unfold.library.design.extension.getBitmap
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Takes screenshot of the whole screen.
 * @param activity screen data from given [activity] will be taken.
 * @param indents offsets from each side of the screenshot.
 */
suspend fun takeScreenshot(activity: Activity, indents: Rect = Rect()): Bitmap =
    takeViewSizedWindowScreenshot(
        source = activity.window.decorView,
        window = activity.window,
        indents = indents
    )

/**
 * Takes screenshot of a view limiting its size with passed [indents].
 * If there is a need to take a screenshot of a view including it's decor view
 * inside an Activity, use [takeViewSizedWindowScreenshot] instead.
 * @param source view to take screenshot from.
 * @param indents offsets from each side of the source screenshot.
 * @param clipPath optional path the screenshot is clipped to.
 *
 */
suspend fun takeViewScreenshot(
    source: android.view.View,
    indents: Rect = Rect(),
    clipPath: Path? = null
): Bitmap = suspendCancellableCoroutine { cont ->
    source.post {
        // Runs on the view's UI thread after pending messages, so the bitmap is taken from the
        // view's current layout.
        try {
            // Skips the capture if the caller cancelled while the post was queued.
            if (cont.isActive) {
                cont.resume(
                    source.getBitmap(
                        indents = indents,
                        clipPath = clipPath
                    )
                )
            }
        } catch (exception: Exception) {
            // Exceptions from getBitmap go to the caller instead of escaping on the UI thread.
            if (cont.isActive) {
                cont.resumeWithException(exception)
            }
        }
    }
}

/**
 * Takes screenshot taking into account the view width, height and indents using PixelCopy API.
 *
 * @see takePixelCopyScreenshot
 *
 * @param source view the content of which will be taken to the screenshot.
 * @param window window that will be used to take data from.
 * @param indents offsets from each side of the screenshot.
 * @param clipPath optional path the screenshot is clipped to.
 *
 */
suspend fun takeViewSizedWindowScreenshot(
    source: android.view.View,
    window: Window,
    indents: Rect = Rect(),
    clipPath: Path? = null,
): Bitmap {
    // Suspends until PixelCopy reports on the main looper.
    val screenBitmap = takePixelCopyScreenshot(
        source = source,
        window = window,
        indents = indents
    )
    // The path is in the coordinates of the captured bitmap, after indents, not window
    // coordinates. Pixels outside it end up transparent in a same-sized ARGB_8888 copy. Without a
    // path the PixelCopy bitmap is returned as is.
    return clipPath?.let { path ->
        val clippedBitmap = Bitmap.createBitmap(
            screenBitmap.width,
            screenBitmap.height,
            Bitmap.Config.ARGB_8888
        )
        with(Canvas(clippedBitmap)) {
            clipPath(path)
            drawBitmap(screenBitmap, 0f, 0f, null)
        }
        clippedBitmap
    } ?: run { screenBitmap }
}
