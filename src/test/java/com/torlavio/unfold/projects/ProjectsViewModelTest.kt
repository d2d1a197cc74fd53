/*
 * Drives the project options sheet of ProjectsViewModel through handleUserInteraction. Real use
 * cases run over an in-memory ProjectInfoRepository backed by stored, so deletes really remove
 * projects and existence checks read that list. Rename and duplicate only write to calls, which
 * also collects every tracker, config, subscription and preference call made on the recorder
 * proxies. One test walks the sheet through opening, delete then cancel, renaming and a final
 * delete. The other opens on a project missing from the list and checks that no sheet, no command
 * and no duplicate follow.
 */
package com.torlavio.unfold.projects

import android.app.Application
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.domain.preference.PreferenceRepository
import com.torlavio.unfold.domain.subscription.SubscriptionRepository
import com.torlavio.unfold.domain.subscription.interaction.UserMembershipCase
import com.torlavio.unfold.projects.domain.ProjectInfoRepository
import com.torlavio.unfold.projects.domain.entities.ProjectInfo
import com.torlavio.unfold.projects.domain.entities.ProjectType
import com.torlavio.unfold.projects.domain.usecases.DeleteProjectUseCase
import com.torlavio.unfold.projects.domain.usecases.DuplicateProjectUseCase
import com.torlavio.unfold.projects.domain.usecases.IsWebProjectAvailableUseCase
import com.torlavio.unfold.projects.domain.usecases.LoadProjectsUseCase
import com.torlavio.unfold.projects.domain.usecases.ObserveIsGeneratingProjectThumbnailUseCase
import com.torlavio.unfold.projects.domain.usecases.ProjectExistsUseCase
import com.torlavio.unfold.projects.domain.usecases.RenameProjectUseCase
import com.torlavio.unfold.projects.presentation.ProjectsCommands
import com.torlavio.unfold.projects.presentation.ProjectsInteraction
import com.torlavio.unfold.projects.presentation.ProjectsInteraction.ProjectOption
import com.torlavio.unfold.projects.presentation.ProjectsViewModel
import com.torlavio.unfold.projects.presentation.adapter.ProjectsAdapterEvent
import com.torlavio.unfold.projects.presentation.dialog.ProjectOptionsDialogMode
import com.torlavio.unfold.tracker.StoryTracker
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The projects screen's options sheet as its view model drives it: the modes it moves through and
 * the repository calls its confirmations make.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProjectsViewModelTest {

    /**
     * Shared log: proxy calls appear as name(firstArgument), and repository calls as rename(title)
     * or duplicate(id).
     */
    private val calls = mutableListOf<String>()
    /**
     * Starts with one video project with id 1; deleteProject removes entries by id.
     */
    private val stored = mutableListOf(ProjectInfo(id = "1", title = "Trip", type = ProjectType.VIDEO))

    private inline fun <reified T> recorder(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, method, args ->
        calls += method.name + (args?.firstOrNull()?.let { "($it)" } ?: "")
        // Primitive boolean methods answer false, so any flag or check asked of a proxy reads
        // false; all other methods answer null.
        if (method.returnType == Boolean::class.javaPrimitiveType) false else null
    } as T

    private val repository = object : ProjectInfoRepository {
        // Returns a copy, so the view model never holds the live list.
        override suspend fun loadProjects(): List<ProjectInfo> = stored.toList()
        override suspend fun deleteProject(project: ProjectInfo) { stored.removeAll { it.id == project.id } }
        // Existence is checked by id alone, which lets the second test pass in a project that is
        // absent from stored.
        override suspend fun exists(project: ProjectInfo) = stored.any { it.id == project.id }
        override suspend fun renameProject(project: ProjectInfo) { calls += "rename(${project.title})" }
        override suspend fun duplicateProject(project: ProjectInfo) { calls += "duplicate(${project.id})" }
        override suspend fun deleteOutdatedProjectThumbnails() = Unit
        override suspend fun generateProjectThumbnail(projectId: String) = false
        override fun observeIsGeneratingProjectThumbnail(): Flow<Boolean> = emptyFlow()
    }

    private fun viewModel() = ProjectsViewModel(
        recorder<StoryTracker>(), recorder<RemoteFeatureConfigProvider>(),
        LoadProjectsUseCase(repository), DeleteProjectUseCase(repository), RenameProjectUseCase(repository),
        DuplicateProjectUseCase(repository),
        IsWebProjectAvailableUseCase(UserMembershipCase(recorder<SubscriptionRepository>()), recorder<PreferenceRepository>()),
        ObserveIsGeneratingProjectThumbnailUseCase(repository), ProjectExistsUseCase(repository),
    )

    @Test
    fun optionsMoveThroughDeleteConfirmationAndRenaming() = runBlocking {
        val vm = viewModel()
        val project = stored.first()
        // Opening options on project 1 asks for the full sheet, with onlyWebProjectOptions false,
        // in DEFAULT mode.
        vm.handleUserInteraction(ProjectsInteraction.ProjectsAdapterEventReceived(ProjectsAdapterEvent.ProjectOptionsClicked(project)))
        assertEquals(ProjectsCommands.ShowProjectDetails(onlyWebProjectOptions = false), vm.commandObservable.value)
        assertEquals(ProjectOptionsDialogMode.DEFAULT, vm.projectOptionsState.value!!.displayMode)

        // Delete only moves the sheet to confirmation; cancelling returns it to DEFAULT without
        // touching stored.
        vm.handleUserInteraction(ProjectOption.DeleteClicked)
        assertEquals(ProjectOptionsDialogMode.CONFIRM_DELETE, vm.projectOptionsState.value!!.displayMode)
        vm.handleUserInteraction(ProjectOption.CancelClicked)
        assertEquals(ProjectOptionsDialogMode.DEFAULT, vm.projectOptionsState.value!!.displayMode)

        // Renaming is tracked when it opens; the new title goes to the repository on confirmation.
        vm.handleUserInteraction(ProjectOption.EditTitleClicked)
        assertEquals(ProjectOptionsDialogMode.RENAMING, vm.projectOptionsState.value!!.displayMode)
        // The tracker's first argument is the project's id, 1.
        assertEquals("userRenamedProject(1)", calls.last())
        // Confirming the rename passes the new title to the repository and closes the sheet.
        vm.handleUserInteraction(ProjectOption.RenameClicked("Holiday"))
        assertEquals("rename(Holiday)", calls.last())
        assertEquals(ProjectsCommands.CloseProjectDetails, vm.commandObservable.value)

        // The view model still holds project 1 after the sheet closed, so confirming delete
        // removes it and stored ends up empty.
        vm.handleUserInteraction(ProjectOption.DeleteConfirmationClicked)
        assertEquals(emptyList<ProjectInfo>(), stored)
    }

    @Test
    fun aProjectDeletedMeanwhileOpensNoOptions() = runBlocking {
        val vm = viewModel()
        // Id 2 is not in stored, so the existence check finds nothing.
        val gone = ProjectInfo(id = "2", title = "Gone")
        vm.handleUserInteraction(ProjectsInteraction.ProjectsAdapterEventReceived(ProjectsAdapterEvent.ProjectWebLinkClicked(gone)))
        // With no sheet state and no command, the click is dropped for a project that no longer
        // exists.
        assertNull(vm.projectOptionsState.value)
        assertNull(vm.commandObservable.value)
        // With no options open, a confirmation changes nothing.
        vm.handleUserInteraction(ProjectOption.DuplicateClicked)
        // Only repository duplicate entries are checked here; any tracker entries in calls are
        // ignored.
        assertEquals(emptyList<String>(), calls.filter { it.startsWith("duplicate") })
    }
}
