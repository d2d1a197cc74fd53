/*
 * Copies a region of the current window into a Bitmap for use from Compose. rememberScreenshot
 * watches a bounds State, and once it holds a Rect it launches an effect that waits, calls
 * screenshotComposable and publishes the result through a Bitmap state. screenshotComposable walks
 * the view's context up to its Activity and asks PixelCopy to copy the rectangle from that
 * Activity's window, turning the callback into a suspending call.
 */
package com.torlavio.unfold.library.design.compose.screenshot

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.LocalView
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

@Composable
fun rememberScreenshot(
    key: Any?,
    bounds: State<Rect?>,
    delayMillis: Long = 0L,
): State<Bitmap?> {
    val composableView = LocalView.current
    val bitmap: MutableState<Bitmap?> = remember(key) { mutableStateOf(null) }
    // The bitmap and the bounds State are both tied to key: a new key resets the bitmap to null,
    // and a different bounds State passed under the same key is not picked up.
    val rememberedBounds = remember(key) { bounds }

    val boundsValue = rememberedBounds.value
    if (boundsValue != null) {
        // The effect restarts when key or the Rect value changes, and it is cancelled when bounds
        // turns null. A failed capture is dropped, so the previous bitmap stays in place.
        LaunchedEffect(key, boundsValue) {
            delay(delayMillis)

            val result = runCatching {
                composableView.screenshotComposable(boundsValue)
            }

            if (result.isSuccess) {
                bitmap.value = result.getOrThrow()
            }
        }
    }

    return bitmap
}

private fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}

suspend fun View.screenshotComposable(bounds: Rect): Bitmap {
    return suspendCancellableCoroutine { continuation ->
        try {
            val bitmap = Bitmap.createBitmap(
                /* width =  */ (bounds.right - bounds.left).toInt(),
                /* height =  */ (bounds.bottom - bounds.top).toInt(),
                /* config =  */ Bitmap.Config.ARGB_8888
            )
            // This throws when no Activity backs the view; the catch below turns that, or a
            // failing createBitmap such as a zero-sized one, into an exceptional resume.
            val window = requireNotNull(this.context.findActivity())
                .window

            // The callback runs on the main thread through the handler. Only SUCCESS yields the
            // bitmap, any other code becomes a RuntimeException, and nothing resumes if the
            // coroutine was already cancelled.
            PixelCopy.request(
                /* srcWindow =  */ window,
                /* srcRect =  */ android.graphics.Rect(
                    bounds.left.toInt(),
                    bounds.top.toInt(),
                    bounds.right.toInt(),
                    bounds.bottom.toInt()
                ),
                /* dest =  */ bitmap,
                /* listener =  */ { copyResult ->
                    if (continuation.isActive) {
                        when (copyResult) {
                            PixelCopy.SUCCESS -> continuation.resume(bitmap)
                            else -> continuation.resumeWithException(
                                RuntimeException("PixelCopy error occurred. Error code: ${copyResult};")
                            )
                        }
                    }
                },
                /* listenerThread =  */ Handler(Looper.getMainLooper()),
            )
        } catch (e: Exception) {
            if (continuation.isActive) {
                continuation.resumeWithException(e)
            }
        }
    }
}
