/*
 * Shows the user's projects in a staggered grid, with a brand kit banner above them, and renders
 * them from the state and commands that ProjectsViewModel emits. After the view is created, setup
 * wires the empty-state button, the list adapter and the bottom padding, then subscribes to
 * commands and state. Taps in the adapter go back to the view model as
 * ProjectsAdapterEventReceived interactions, and the commands that come back open the options
 * dialog or the editor through ProjectsRouter. Focus is reported on resume and stop, and on resume
 * the navigation header, which is shared across the activity, gets this screen's title.
 */
package com.torlavio.unfold.projects.presentation

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.architecture.extensions.bindCommand
import com.torlavio.unfold.architecture.extensions.bindState
import com.torlavio.unfold.library.design.container.overlappingBottomNavHeight
import com.torlavio.unfold.library.design.container.ParentContainerInfoProvider
import com.torlavio.unfold.library.design.extension.integerResOf
import com.torlavio.unfold.library.design.extension.setHapticOnClickListener
import com.torlavio.unfold.library.design.theme.ThemeUtils
import com.torlavio.unfold.navigation_header.NavigationHeaderState
import com.torlavio.unfold.navigation_header.NavigationHeaderViewModel
import com.torlavio.unfold.projects.presentation.ProjectsCommands.CloseProjectDetails
import com.torlavio.unfold.projects.presentation.ProjectsCommands.OpenProject
import com.torlavio.unfold.projects.presentation.ProjectsCommands.ShowProjectDetails
import com.torlavio.unfold.projects.presentation.ProjectsInteraction.ProjectsAdapterEventReceived
import com.torlavio.unfold.projects.presentation.ProjectsInteraction.ScreenLostFocus
import com.torlavio.unfold.projects.presentation.ProjectsInteraction.ScreenOnFocus
import com.torlavio.unfold.projects.presentation.adapter.BrandKitBannerAdapter
import com.torlavio.unfold.projects.presentation.adapter.ProjectsAdapter
import com.torlavio.unfold.projects.presentation.adapter.ProjectsAdapterEvent
import com.torlavio.unfold.projects.presentation.adapter.ProjectsAdapterEventConsumer
import com.torlavio.unfold.projects.presentation.databinding.FragmentProjectsBinding
import com.torlavio.unfold.projects.presentation.dialog.ProjectOptionsDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt fills projectRouter and themeUtils when the fragment attaches, so they are ready before any
 * setup code here uses them.
 */
@AndroidEntryPoint
class ProjectsFragment : Hilt_ProjectsFragment(R.layout.fragment_projects) {

    @Inject
    lateinit var projectRouter: ProjectsRouter

    @Inject
    lateinit var themeUtils: ThemeUtils

    private val binding by viewBinding(FragmentProjectsBinding::bind)

    private val viewModel: ProjectsViewModel by viewModels()

    /**
     * Scoped to the activity, so a title change here updates the header that other screens of the
     * same activity also drive.
     */
    private val navigationHeaderViewModel: NavigationHeaderViewModel by activityViewModels()

    /**
     * Created on first access, which happens when projectsAdapter is built, so it always forwards
     * into the view model that already exists.
     */
    private val projectAdapterEventConsumer: ProjectsAdapterEventConsumer by lazy {
        createProjectAdapterEventConsumer()
    }

    /**
     * Built lazily because themeColor needs the fragment's context, which exists only after
     * attach; the first access is in setupProjectListAdapter.
     */
    private val projectsAdapter: ProjectsAdapter by lazy {
        createProjectsAdapter()
    }

    override fun onResume() {
        super.onResume()
        viewModel.interact(ScreenOnFocus)
        // The title is set again on every resume, so the header shows this screen after the user
        // returns from another one that changed it.
        navigationHeaderViewModel.updateState { state ->
            state.copy(NavigationHeaderState.TitleComponent.Visible(getString(R.string.menu_projects)))
        }
    }

    override fun onStop() {
        // ScreenLostFocus is sent before super.onStop, while the fragment is still in its started
        // state.
        viewModel.interact(ScreenLostFocus)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup is deferred to a coroutine so the first frame is not held up
        lifecycleScope.launch {
            setupComponentListener()
            setupProjectListAdapter()
            setupComponentParentPadding()

            // Commands are bound before state, so a command emitted with the first state is not
            // missed.
            bindCommand(viewModel, ::consumeCommands)
            bindState(viewModel.projectState, ::consumeScreenState)
        }
    }

    private fun consumeCommands(command: ViewCommand) {
        // Any ViewCommand that is not a ProjectsCommands is ignored.
        if (command is ProjectsCommands) {
            when (command) {
                is ShowProjectDetails -> {
                    ProjectOptionsDialog(command.onlyWebProjectOptions)
                        .show(childFragmentManager)
                }
                is CloseProjectDetails -> {}
                is OpenProject -> {
                    projectRouter.openEditor(requireActivity(), command.project)
                }
            }
        }
    }

    private fun consumeScreenState(state: ComponentState<ProjectsState>) {
        when (state) {
            is ComponentState.Loading -> renderLoadingState()
            is ComponentState.Success -> renderProjectState(state.result)
            is ComponentState.Error -> renderErrorState()
        }.let { }
    }

    private fun createProjectAdapterEventConsumer(): ProjectsAdapterEventConsumer =
        object : ProjectsAdapterEventConsumer {
            override fun consume(event: ProjectsAdapterEvent) {
                viewModel.interact(ProjectsAdapterEventReceived(event))
            }
        }

    /**
     * The parent fragment is checked before the activity; the value is null when neither provides
     * container info.
     */
    private val parentContainerInfoProvider: ParentContainerInfoProvider?
        get() = parentFragment as? ParentContainerInfoProvider
            ?: (activity as? ParentContainerInfoProvider)

    private fun createProjectsAdapter(): ProjectsAdapter {
        return ProjectsAdapter(
            themeUtils.themeColor(context, com.torlavio.unfold.library.design.R.attr.themeStoryPlaceholder),
            projectAdapterEventConsumer,
        )
    }

    /**
     * The error state hides all three views and shows no message, which leaves a blank screen.
     */
    private fun renderErrorState() {
        with(binding) {
            emptyStateGroup.isVisible = false
            screenProgress.isVisible = false
            projectsList.isVisible = false
        }
    }

    private fun renderLoadingState() {
        with(binding) {
            emptyStateGroup.isVisible = false
            screenProgress.isVisible = true
            projectsList.isVisible = false
        }
    }

    /**
     * The list stays visible even with no projects so the banner still shows. For example, with 0
     * projects the grid holds only the banner and the empty-state group is shown too.
     */
    private fun renderProjectState(state: ProjectsState) {
        projectsAdapter.submitList(state.projects)
        binding.screenProgress.isVisible = false
        binding.projectsList.isVisible = true
        binding.emptyStateGroup.isVisible = state.projects.isEmpty()
    }

    private fun setupComponentListener() {
        binding.emptyStateButton.setHapticOnClickListener {
            projectRouter.openCreateProject(requireActivity())
        }
    }

    /**
     * Padding is left unchanged when there is no provider or its containerInfo is null; otherwise
     * the list is padded at the bottom so its last items clear the bottom navigation.
     */
    private fun setupComponentParentPadding() {
        parentContainerInfoProvider?.run {
            containerInfo?.run {
                binding.projectsList.updatePadding(
                    bottom = overlappingBottomNavHeight,
                )
            }
        }
    }

    /**
     * The banner adapter comes first, so it takes the top position ahead of the projects.
     */
    private fun setupProjectListAdapter() {
        val concatAdapter = ConcatAdapter(
            BrandKitBannerAdapter { projectRouter.openBrandKit(requireActivity()) },
            projectsAdapter
        )

        with(binding) {
            projectsList.setHasFixedSize(true)
            // The number of columns comes from an integer resource, so it can vary with the device
            // configuration.
            projectsList.layoutManager = StaggeredGridLayoutManager(
                integerResOf(requireActivity(), com.torlavio.unfold.library.design.R.integer.grid_columns_count),
                StaggeredGridLayoutManager.VERTICAL
            )
            projectsList.adapter = concatAdapter
        }
    }

    companion object {
        /**
         * Creates the fragment without arguments, since it reads all its data from the view model.
         */
        fun newInstance() = ProjectsFragment()
    }
}
