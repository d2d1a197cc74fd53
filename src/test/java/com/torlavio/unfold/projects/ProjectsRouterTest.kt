/*
 * Checks ProjectsRouterImpl's routing against a real Robolectric FragmentActivity. Video and
 * timeline projects start their own activities, which are read from the activity's shadow, while
 * other project types go to a LegacyRouter proxy that logs each call. A second test checks that
 * the made with Unfold dialog is added only once, however many times it is requested.
 */
package com.torlavio.unfold.projects

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.torlavio.unfold.dialogs.MadeWithUnfoldDialog
import com.torlavio.unfold.projects.domain.entities.ProjectInfo
import com.torlavio.unfold.projects.domain.entities.ProjectType
import com.torlavio.unfold.router.LegacyRouter
import com.torlavio.unfold.ui.projects.router.ProjectsRouterImpl
import com.torlavio.unfold.video.timeline.editor.presentation.VideoTimelineEditorActivity
import com.torlavio.unfold.video_editor.presentation.VideoEditorActivity
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Where the projects screen opens a project, by its type, and the made with Unfold example it shows once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProjectsRouterTest {

    /**
     * Each entry is the method name followed by every argument except the first.
     */
    private val legacyCalls = mutableListOf<List<Any?>>()
    private val legacyRouter = Proxy.newProxyInstance(
        LegacyRouter::class.java.classLoader, arrayOf(LegacyRouter::class.java)
    ) { _, method, args -> legacyCalls += listOf(method.name) + args.orEmpty().drop(1); null } as LegacyRouter

    /**
     * setup() takes the activity through create, start and resume, so fragment transactions can be
     * committed on it.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val router = ProjectsRouterImpl(legacyRouter)

    @Test
    fun `video projects open their editors with the project's id, the others the classic editor`() {
        router.openEditor(activity, ProjectInfo(id = "v1", type = ProjectType.VIDEO))
        val video = shadowOf(activity).nextStartedActivity
        assertEquals(VideoEditorActivity::class.java.name, video.component?.className)
        // The video editor receives the project id under the PROJECT_ID extra.
        assertEquals("v1", video.getStringExtra("PROJECT_ID"))

        router.openEditor(activity, ProjectInfo(id = "t1", type = ProjectType.TIMELINE))
        assertEquals(VideoTimelineEditorActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        // The id here is the string "12". The legacy call is expected to carry the number 12,
        // followed by false and null, and nothing else is logged.
        router.openEditor(activity, ProjectInfo(id = "12", type = ProjectType.PORTRAIT_STORY))
        assertEquals(listOf(listOf("gotoProjectEditorScreen", 12, false, null)), legacyCalls)
        // nextStartedActivity has already consumed the two earlier intents, so null means the
        // portrait story path started no activity itself.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun `the made with Unfold example shows once however often it is asked for`() {
        repeat(2) {
            router.openMadeWithUnfoldDialog(activity)
            // Committing after each request means the second request runs with the first dialog
            // already in the fragment manager.
            activity.supportFragmentManager.executePendingTransactions()
        }
        assertEquals(1, activity.supportFragmentManager.fragments.count { it is MadeWithUnfoldDialog })
    }
}
