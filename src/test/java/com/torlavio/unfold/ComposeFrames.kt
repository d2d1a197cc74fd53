package com.torlavio.unfold

import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor

/**
 * Compose's UI dispatcher outlives a test. When an earlier test ends while it waits for a frame or for its handler,
 * Robolectric's reset drops that frame or message, and the dispatcher, still marked as waiting, asks for none again:
 * no composition recomposes after its first frame. A test that waits for a screen to recompose tells it to ask anew.
 */
fun resumeComposeFrames() {
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    for (waiting in listOf("scheduledFrameDispatch", "scheduledTrampolineDispatch")) {
        AndroidUiDispatcher::class.java.getDeclaredField(waiting).apply { isAccessible = true }.setBoolean(dispatcher, false)
    }
}
