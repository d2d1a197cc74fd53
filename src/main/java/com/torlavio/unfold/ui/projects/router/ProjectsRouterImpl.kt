/*
 * Turns navigation requests from the projects screen into actions on the calling activity. It
 * opens the brand kit through the legacy router after logging an analytics event, and shows bottom
 * sheets or dialogs through the activity's fragment manager. It also starts an editor chosen by
 * the project's type.
 */
package com.torlavio.unfold.ui.projects.router

import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.torlavio.unfold.dialogs.instanceCreateProjectBottomSheet
import com.torlavio.unfold.dialogs.instanceMadeWidthUnfoldDialog
import com.torlavio.unfold.projects.domain.entities.ProjectInfo
import com.torlavio.unfold.projects.domain.entities.ProjectType
import com.torlavio.unfold.projects.presentation.ProjectsRouter
import com.torlavio.unfold.router.LegacyRouter
import com.torlavio.unfold.util.Analytics
import com.torlavio.unfold.video.timeline.editor.presentation.VideoTimelineEditorActivity
import com.torlavio.unfold.video_editor.presentation.VideoEditorActivity

import javax.inject.Inject

internal class ProjectsRouterImpl @Inject constructor(
    private val legacyRouter: LegacyRouter
) : ProjectsRouter {

    override fun openBrandKit(origin: FragmentActivity) {
        // The analytics event is recorded first, on every call, before the hand-off to the legacy
        // router.
        Analytics.Amplitude.HomeTracker.userClickedBrandsBanner()
        legacyRouter.gotoBrandKitScreen(origin)
    }

    override fun openCreateProject(origin: FragmentActivity) {
        origin.supportFragmentManager.instanceCreateProjectBottomSheet()
    }

    override fun openEditor(origin: FragmentActivity, project: ProjectInfo) {
        // Timeline and video projects get their own activities, keyed by the project id. Every
        // other type goes to the legacy editor, which takes the id converted with toInt() and
        // false as its third argument.
        when (project.type) {
            ProjectType.TIMELINE -> origin.startActivity(VideoTimelineEditorActivity.getIntent(origin, project.id))
            ProjectType.VIDEO -> {
                val intent = Intent(origin, VideoEditorActivity::class.java).apply {
                    // The id travels as an Intent extra under the literal key PROJECT_ID. The
                    // timeline branch instead builds its intent through the activity's own
                    // getIntent factory.
                    putExtra("PROJECT_ID", project.id)
                }
                origin.startActivity(intent)
            }
            else -> legacyRouter.gotoProjectEditorScreen(origin, project.id.toInt(), false)
        }
    }

    override fun openMadeWithUnfoldDialog(origin: FragmentActivity) {
        origin.supportFragmentManager.instanceMadeWidthUnfoldDialog()
    }
}
