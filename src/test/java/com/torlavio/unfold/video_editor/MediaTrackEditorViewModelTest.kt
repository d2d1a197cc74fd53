/*
 * Checks that choosing a locked effect opens a paywall without applying the effect, and that
 * dismissing the paywall closes it while the first effect stays selected. The view model starts
 * from a saved-state config, and a tracker proxy records each call as its method name followed by
 * its argument list.
 */
package com.torlavio.unfold.video_editor

import androidx.lifecycle.SavedStateHandle
import com.torlavio.unfold.storekit.debug.DebugStoreKit
import com.torlavio.unfold.tracker.VideoEditorTracker
import com.torlavio.unfold.video_editor.domain.template.entities.EffectItem
import com.torlavio.unfold.video_editor.presentation.components.edit.MediaTrackEditorConfig
import com.torlavio.unfold.video_editor.presentation.components.edit.MediaTrackEditorViewModel
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MediaTrackEditorViewModelTest {

    @Test
    fun aLockedEffectOnTheFreePlanOpensThePaywallAndStaysUnappliedAfterIt() {
        val events = mutableListOf<String>()
        // A call with two arguments that print as target is recorded as
        // userSelectVideoEffect[target, target]. The proxy returns null, which is enough for
        // methods returning Unit.
        val tracker = Proxy.newProxyInstance(
            VideoEditorTracker::class.java.classLoader,
            arrayOf(VideoEditorTracker::class.java),
        ) { _, method, args ->
            events += "${method.name}${args?.toList().orEmpty()}"
            null
        } as VideoEditorTracker
        // The key initialConfig seeds the starting effect, which the next line asserts is
        // PATTERNS.
        val viewModel = MediaTrackEditorViewModel(
            SavedStateHandle(mapOf("initialConfig" to MediaTrackEditorConfig(EffectItem.PATTERNS))),
            DebugStoreKit(),
            tracker,
        )
        assertEquals(EffectItem.PATTERNS, viewModel.state.value.effectsState.selectedEffect)

        viewModel.onEffectClicked(EffectItem.TARGET)

        val paywall = viewModel.state.value.paywallState
        assertNotNull(paywall)
        assertEquals(EffectItem.PATTERNS, viewModel.state.value.effectsState.selectedEffect)
        assertEquals(true, "userSelectVideoEffect[target, target]" in events)

        paywall!!.onPaywallDismissed()

        assertNull(viewModel.state.value.paywallState)
        assertEquals(EffectItem.PATTERNS, viewModel.state.value.effectsState.selectedEffect)
    }
}
