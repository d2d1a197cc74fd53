package com.torlavio.unfold.video_editor

import android.content.Intent
import android.os.Looper
import com.torlavio.unfold.mediapicker.PickerActivity
import com.torlavio.unfold.video_editor.data.di.VideoProjectDataModule
import com.torlavio.unfold.video_editor.domain.template.entities.VideoTemplate
import com.torlavio.unfold.video_editor.presentation.VideoEditorActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The video editor, opened from the app's graph: with neither a project nor a template it closes; with the
 * start-from-scratch template it makes a project and opens the media picker for it.
 */
@RunWith(RobolectricTestRunner::class)
class VideoEditorStartTest {

    private fun open(extras: Intent.() -> Unit) = Robolectric.buildActivity(
        VideoEditorActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), VideoEditorActivity::class.java).apply(extras),
    ).setup()

    @Test
    fun `without a project or template the editor closes`() {
        val controller = open { }
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun `the start-from-scratch template makes a project and opens the media picker`() {
        val controller = open { putExtra(VideoEditorActivity.PROJECT_TEMPLATE_ID, VideoTemplate.START_FROM_SCRATCH_ID) }
        val activity = controller.get()

        // The template loads and the project is made off the main thread: wait for the picker in real time.
        var picker: Intent? = null
        val deadline = System.currentTimeMillis() + WAIT_MS
        while (picker == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(POLL_MS)
            shadowOf(Looper.getMainLooper()).idle()
            picker = shadowOf(activity).nextStartedActivityForResult?.intent
        }
        controller.pause().stop().destroy()

        assertEquals(PickerActivity::class.java.name, picker?.component?.className)
        val projectId = picker!!.getStringExtra("project_id")
        val database = VideoProjectDataModule.providesVideoProjectDatabase(RuntimeEnvironment.getApplication())
        try {
            assertNotNull(runBlocking { database.videoProjectDao().loadProjectById(projectId!!) })
        } finally {
            database.close()
        }
    }

    private companion object {
        const val WAIT_MS = 20_000L
        const val POLL_MS = 50L
    }
}
