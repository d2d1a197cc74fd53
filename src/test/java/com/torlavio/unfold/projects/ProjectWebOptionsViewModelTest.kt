/*
 * Exercises ProjectWebOptionsViewModel with a hand-written repository. Its update records each
 * visibility it receives and returns the project carrying that visibility, while publish and
 * delete throw, so any call to them fails the test. The network status always reads as connected,
 * and the tracker proxy answers null to every call. The test opens the sheet on a private web
 * project, checks which privacy option is selected, then selects public and checks that exactly
 * one update was made.
 */
package com.torlavio.unfold.projects

import android.app.Application
import com.torlavio.unfold.domain.device.DeviceInfoRepository
import com.torlavio.unfold.domain.device.interaction.CheckDeviceNetworkStatusUseCase
import com.torlavio.unfold.projects.domain.entities.ProjectInfo
import com.torlavio.unfold.projects.domain.entities.WebProjectInfo
import com.torlavio.unfold.projects.domain.entities.WebProjectVisibility
import com.torlavio.unfold.projects.web.domain.ProjectWebRepository
import com.torlavio.unfold.projects.web.domain.usecase.PublishWebProjectUseCase
import com.torlavio.unfold.projects.web.presentation.ProjectWebOptionsEvent
import com.torlavio.unfold.projects.web.presentation.ProjectWebOptionsInteraction
import com.torlavio.unfold.projects.web.presentation.ProjectWebOptionsViewModel
import com.torlavio.unfold.projects.web.presentation.privacy.ProjectWebOptionsPrivacy
import com.torlavio.unfold.projects.web.presentation.privacy.ProjectWebOptionsPrivacyState
import com.torlavio.unfold.tracker.BrandsTracker
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The web options sheet of a project: it opens on the project's own privacy and republishes a change of it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProjectWebOptionsViewModelTest {

    /**
     * Visibilities passed to update, in call order.
     */
    private val updates = mutableListOf<WebProjectVisibility>()

    private val repository = object : ProjectWebRepository {
        // error() throws IllegalStateException, so reaching publish or delete fails the test; a
        // privacy change is expected to go through update instead.
        override suspend fun publish(projectInfo: ProjectInfo, visibility: WebProjectVisibility, withUnfoldPage: Boolean): ProjectInfo =
            error("publish")
        override suspend fun delete(projectInfo: ProjectInfo): ProjectInfo = error("delete")
        override suspend fun update(projectInfo: ProjectInfo, visibility: WebProjectVisibility, withUnfoldPage: Boolean): ProjectInfo {
            updates += visibility
            // Returns the project with its web project copied and only the visibility changed; a
            // project that has no web project stays without one.
            return projectInfo.copy(webProject = projectInfo.webProject?.copy(visibility = visibility))
        }
    }

    private val online = object : DeviceInfoRepository {
        // Always connected, for the network status use case the view model is given.
        override fun isConnectedToNetwork() = true
    }

    /**
     * Every tracking call is answered with null and otherwise ignored.
     */
    private val tracker = Proxy.newProxyInstance(
        BrandsTracker::class.java.classLoader, arrayOf(BrandsTracker::class.java)
    ) { _, _, _ -> null } as BrandsTracker

    @Test
    fun aPrivateWebProjectOpensOnPrivateAndCanBeMadePublic() = runBlocking {
        val vm = ProjectWebOptionsViewModel(tracker, PublishWebProjectUseCase(repository), CheckDeviceNetworkStatusUseCase(online))
        val project = ProjectInfo(
            id = "1",
            webProject = WebProjectInfo("w1", "https://example.com/w1", true, 0, WebProjectVisibility.PRIVATE),
        )
        vm.handleUserInteraction(ProjectWebOptionsInteraction.ScreenFirstOpen(project))
        // Exactly one option is selected, and it is PRIVATE, matching the project's own
        // visibility.
        assertEquals(listOf(ProjectWebOptionsPrivacy.PRIVATE), vm.renderedState.options.filter { it.isSelected }.map { it.option })

        // The item as the list would hand it over: PUBLIC, not yet selected.
        val public = ProjectWebOptionsPrivacyState(ProjectWebOptionsPrivacy.PUBLIC, isSelected = false)
        vm.handleUserInteraction(ProjectWebOptionsInteraction.NewWebProjectEvent(ProjectWebOptionsEvent.PrivacyItemSelected(public)))
        // Selecting PUBLIC is sent as the PUBLISHED visibility, in exactly one update call.
        assertEquals(listOf(WebProjectVisibility.PUBLISHED), updates)
    }
}
