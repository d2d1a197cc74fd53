package com.torlavio.unfold.video_editor

import android.content.Intent
import android.os.Looper
import com.torlavio.unfold.mediapicker.PickerActivity
import com.torlavio.unfold.video_editor.presentation.VideoEditorActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The video editor, opened from the app's graph: from the start-from-scratch template it makes a
 * project and asks for its media in the picker; with neither a project nor a template it closes.
 */
@RunWith(RobolectricTestRunner::class)
class VideoEditorStartTest {

    private fun open(extras: Intent.() -> Unit) = Robolectric.buildActivity(
        VideoEditorActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), VideoEditorActivity::class.java).apply(extras),
    ).setup()

    @Test
    fun `a new project from the start-from-scratch template opens the media picker`() {
        val controller = open { putExtra(VideoEditorActivity.PROJECT_TEMPLATE_ID, "SFS") }
        val activity = shadowOf(controller.get())

        // The template loads and the project is made off the main thread: wait for it in real time.
        val deadline = System.currentTimeMillis() + WAIT_MS
        var picker: Intent? = activity.nextStartedActivity
        while (picker == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(POLL_MS)
            ShadowLooper.idleMainLooper(POLL_MS, TimeUnit.MILLISECONDS)
            shadowOf(Looper.getMainLooper()).idle()
            picker = activity.nextStartedActivity
        }
        assertEquals(PickerActivity::class.java.name, picker?.component?.className)
        assertTrue(!controller.get().isFinishing)
        controller.pause().stop().destroy()
    }

    @Test
    fun `without a project or template the editor closes`() {
        val controller = open { }
        assertTrue(controller.get().isFinishing)
    }

    private companion object {
        const val WAIT_MS = 20_000L
        const val POLL_MS = 50L
    }
}
