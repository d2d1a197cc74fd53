package com.torlavio.unfold.video.timeline

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.Gson
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.video.timeline.editor.data.GsonVideoTimelineProjectSerializer
import com.torlavio.unfold.video.timeline.editor.data.LocalStorageVideoTimelineProjectRepository
import com.torlavio.unfold.video.timeline.editor.data.LocalVideoTimelineProjectAssetsStorage
import com.torlavio.unfold.video.timeline.editor.data.di.VideoTimelineProjectDataModule
import com.torlavio.unfold.video.timeline.editor.domain.entity.VideoTimelineProject
import com.torlavio.unfold.video.timeline.editor.presentation.VideoTimelineEditorActivity
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper

/**
 * The timeline editor, opened from the app's graph with the id of a stored project, loads that project
 * and shows its screen with the project's title in the top bar.
 */
@RunWith(RobolectricTestRunner::class)
class VideoTimelineEditorStartTest {

    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    @After
    fun resumeFrames() = ShadowChoreographer.setPaused(false)

    @Test
    fun `the editor opened for a stored project shows it`() {
        val application = RuntimeEnvironment.getApplication()
        // Stored in the app's own database file, as a saved project is.
        val database = VideoTimelineProjectDataModule.providesVideoProjectDatabase(application)
        val dispatchers = object : CoroutineDispatchers {
            override val io = Dispatchers.Unconfined
            override val main = Dispatchers.Unconfined
            override val default = Dispatchers.Unconfined
        }
        runBlocking {
            LocalStorageVideoTimelineProjectRepository(
                database.timelineProjectDao(),
                GsonVideoTimelineProjectSerializer(Gson()),
                LocalVideoTimelineProjectAssetsStorage(application),
                dispatchers,
            ).save(VideoTimelineProject(id = "stored", title = "Summer trip"))
        }
        database.close()

        val intent = VideoTimelineEditorActivity.getIntent(application, projectId = "stored")
        val controller = Robolectric.buildActivity(VideoTimelineEditorActivity::class.java, intent).setup()
        val activity: Activity = controller.get()

        // The project loads off the main thread: wait for it in real time.
        val deadline = System.currentTimeMillis() + WAIT_MS
        while ("Summer trip" !in texts(activity.window.decorView) && System.currentTimeMillis() < deadline) {
            Thread.sleep(POLL_MS)
            ShadowLooper.idleMainLooper(POLL_MS, TimeUnit.MILLISECONDS)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(texts(activity.window.decorView).toString(), "Summer trip" in texts(activity.window.decorView))
        assertTrue(!activity.isFinishing)
        controller.pause().stop().destroy()
    }

    private fun texts(view: View): List<String> {
        val texts = mutableListOf<String>()
        if (view is RootForTest) texts += composeTexts(view.semanticsOwner.unmergedRootSemanticsNode)
        if (view is ViewGroup) for (index in 0 until view.childCount) texts += texts(view.getChildAt(index))
        return texts
    }

    private fun composeTexts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) +
            node.children.flatMap { composeTexts(it) }

    private companion object {
        const val WAIT_MS = 20_000L
        const val POLL_MS = 50L
    }
}
