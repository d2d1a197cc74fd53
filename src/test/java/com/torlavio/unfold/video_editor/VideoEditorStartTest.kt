package com.torlavio.unfold.video_editor

import android.content.Intent
import com.torlavio.unfold.video_editor.presentation.VideoEditorActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The video editor, opened from the app's graph with neither a project nor a template, closes.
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
}
