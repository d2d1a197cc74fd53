package com.torlavio.unfold

import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor

/**
 * Compose's UI dispatcher outlives a test. When an earlier test ends while it waits for a frame, Robolectric's reset
 * drops that frame from the choreographer, and the dispatcher, still marked as waiting, asks for none again: no
 * composition recomposes after its first frame. A test that waits for a screen to recompose tells it to ask anew.
 */
fun resumeComposeFrames() {
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    AndroidUiDispatcher::class.java.getDeclaredField("scheduledFrameDispatch").apply { isAccessible = true }
        .setBoolean(dispatcher, false)
}
