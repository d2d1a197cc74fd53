/*
 * Two view models feed this bottom sheet. The list's model belongs to the parent fragment, so the
 * sheet shares it with the host and reads the project and display mode from it. The sheet's own
 * model drives the web panel. Button taps become interactions on the shared model, and panel
 * events go to the sheet's model. That model's commands come back through consumeWebCommand. The
 * first rendered state starts the web panel with its project, so the panel waits for the parent's
 * state. The sheet closes itself when the shared model sends CloseProjectDetails.
 */
package com.torlavio.unfold.projects.presentation.dialog

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.architecture.extensions.bindCommand
import com.torlavio.unfold.architecture.extensions.bindData
import com.torlavio.unfold.architecture.extensions.bindTypedCommand
import com.torlavio.unfold.dialog.bottomsheet.BaseBottomSheetDialogFragment
import com.torlavio.unfold.library.design.extension.getTextString
import com.torlavio.unfold.library.design.theme.ThemeUtils
import com.torlavio.unfold.projects.presentation.ProjectsCommands
import com.torlavio.unfold.projects.presentation.ProjectsInteraction.ProjectOption
import com.torlavio.unfold.projects.presentation.ProjectsRouter
import com.torlavio.unfold.projects.presentation.ProjectsViewModel
import com.torlavio.unfold.projects.presentation.R
import com.torlavio.unfold.projects.presentation.databinding.DialogProjectOptionsBinding
import com.torlavio.unfold.projects.web.presentation.ProjectWebOptionsCommands
import com.torlavio.unfold.projects.web.presentation.ProjectWebOptionsEventConsumer
import com.torlavio.unfold.projects.web.presentation.ProjectWebOptionsInteraction
import com.torlavio.unfold.projects.web.presentation.ProjectWebOptionsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The options sheet of a project on the projects screen: rename, duplicate and delete (with its
 * confirmation), and the web story panel. It renders the [ProjectsViewModel]'s options state of
 * the host fragment and hands the taps back to it; the web panel has its own view model.
 */
@AndroidEntryPoint
class ProjectOptionsDialog() : Hilt_ProjectOptionsDialog(R.layout.dialog_project_options) {

    /**
     * The flag goes into the arguments rather than a field, so it survives when the system
     * recreates the fragment through the no-argument constructor; the onlyWebProjectOptions getter
     * reads it back.
     */
    constructor(onlyWebProjectOptions: Boolean) : this() {
        arguments = bundleOf(ONLY_WEB_PROJECT_OPTIONS to onlyWebProjectOptions)
    }

    @Inject
    lateinit var themeUtils: ThemeUtils

    @Inject
    lateinit var projectsRouter: ProjectsRouter

    private val binding by viewBinding(DialogProjectOptionsBinding::bind)

    /**
     * Scoped to the parent fragment, so this sheet and its host hold one instance and one options
     * state; requireParentFragment throws if the sheet is not shown from a child fragment manager
     * of a fragment.
     */
    private val viewModel by viewModels<ProjectsViewModel>(ownerProducer = { requireParentFragment() })

    /**
     * Scoped to this sheet, so the web panel's state lasts only as long as the dialog.
     */
    private val webViewModel by viewModels<ProjectWebOptionsViewModel>()

    /**
     * Read on each access; with no arguments, as after the no-argument constructor, it is false
     * and the sheet follows the mode in the shared state.
     */
    private val onlyWebProjectOptions: Boolean
        get() = arguments?.getBoolean(ONLY_WEB_PROJECT_OPTIONS) ?: false

    /**
     * Set on the first render so ScreenFirstOpen is sent once per fragment instance; it is not
     * saved, so a recreated sheet sends it again with its first state.
     */
    private var webPanelStarted = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        overrideDraggingView(binding.handle)
        setupListeners()
        // Panel events are wrapped as NewWebProjectEvent and go to the sheet's own view model, not
        // the shared one.
        binding.webProjectContainer.prepare(themeUtils, ProjectWebOptionsEventConsumer { event ->
            webViewModel.interact(ProjectWebOptionsInteraction.NewWebProjectEvent(event))
        })

        bindData(viewModel.projectOptionsState, ::render)
        bindData(webViewModel.webProjectState, binding.webProjectContainer::render)
        // dismissAllowingStateLoss lets the close command take effect even after the state is
        // saved, where a plain dismiss would throw.
        bindTypedCommand<ProjectsCommands.CloseProjectDetails>(viewModel) { dismissAllowingStateLoss() }
        bindCommand(webViewModel, ::consumeWebCommand)
    }

    private fun setupListeners() = with(binding) {
        editButton.setOnClickListener { viewModel.interact(ProjectOption.EditTitleClicked) }
        renameButton.setOnClickListener {
            // The editor's current text is sent as typed; empty or unchanged titles are left for
            // the view model to handle.
            viewModel.interact(ProjectOption.RenameClicked(storyNameEditor.getTextString()))
        }
        // The rename cancel and the delete cancel send the same CancelClicked, so leaving either
        // mode goes through one interaction.
        cancelRenameButton.setOnClickListener { viewModel.interact(ProjectOption.CancelClicked) }
        duplicateButton.setOnClickListener { viewModel.interact(ProjectOption.DuplicateClicked) }
        deleteButton.setOnClickListener { viewModel.interact(ProjectOption.DeleteClicked) }
        confirmDeleteButton.setOnClickListener { viewModel.interact(ProjectOption.DeleteConfirmationClicked) }
        cancelDeleteButton.setOnClickListener { viewModel.interact(ProjectOption.CancelClicked) }
    }

    private fun render(state: ProjectOptionsDialogState) = with(binding) {
        // The web panel follows the first project shown; later states only change the mode.
        if (!webPanelStarted) {
            webPanelStarted = true
            webViewModel.interact(ProjectWebOptionsInteraction.ScreenFirstOpen(state.project))
        }
        // The constructor flag overrides the state's mode. Example: with the flag true and a state
        // in RENAMING, mode becomes ONLY_WEB_PROJECT, which hides every group but the web
        // container.
        val mode = if (onlyWebProjectOptions) ProjectOptionsDialogMode.ONLY_WEB_PROJECT else state.displayMode
        storyName.text = state.project.title
        // The title shows in DEFAULT and CONFIRM_DELETE; in RENAMING the editor takes its place,
        // and in ONLY_WEB_PROJECT it is hidden.
        storyName.isVisible = mode == ProjectOptionsDialogMode.DEFAULT || mode == ProjectOptionsDialogMode.CONFIRM_DELETE
        editButton.isVisible = mode == ProjectOptionsDialogMode.DEFAULT
        defaultContainer.isVisible = mode == ProjectOptionsDialogMode.DEFAULT
        duplicateButton.isVisible = mode == ProjectOptionsDialogMode.DEFAULT
        deleteButton.isVisible = mode == ProjectOptionsDialogMode.DEFAULT
        confirmDeleteContainer.isVisible = mode == ProjectOptionsDialogMode.CONFIRM_DELETE
        deleteConfirmationText.isVisible = mode == ProjectOptionsDialogMode.CONFIRM_DELETE
        confirmDeleteButton.isVisible = mode == ProjectOptionsDialogMode.CONFIRM_DELETE
        cancelDeleteButton.isVisible = mode == ProjectOptionsDialogMode.CONFIRM_DELETE
        val renaming = mode == ProjectOptionsDialogMode.RENAMING
        // The editor's visibility is read before it is updated below, so it marks the entry into
        // renaming. The title is loaded and the cursor moved to its end only on the first RENAMING
        // state, so later renders keep what the user typed.
        if (renaming && !storyNameEditor.isVisible) {
            storyNameEditor.setText(state.project.title)
            storyNameEditor.setSelection(storyNameEditor.length())
            storyNameEditor.requestFocus()
        }
        renamingContainer.isVisible = renaming
        storyNameEditor.isVisible = renaming
        renameButton.isVisible = renaming
        cancelRenameButton.isVisible = renaming
        // In DEFAULT the panel also needs isWebProjectPanelVisible; in ONLY_WEB_PROJECT it shows
        // regardless, and in RENAMING or CONFIRM_DELETE it is hidden.
        webProjectContainer.isVisible = mode == ProjectOptionsDialogMode.ONLY_WEB_PROJECT ||
            (mode == ProjectOptionsDialogMode.DEFAULT && state.isWebProjectPanelVisible)
    }

    /**
     * Copy and open go to the panel view, the example dialog goes through the router, and errors
     * show as short toasts. Any other command type falls through the when and is ignored.
     */
    private fun consumeWebCommand(command: ViewCommand) {
        when (command) {
            is ProjectWebOptionsCommands.CopyUrl -> binding.webProjectContainer.copyUrlToClipBoard()
            is ProjectWebOptionsCommands.OpenUrl -> binding.webProjectContainer.openUrl()
            is ProjectWebOptionsCommands.OpenMadeWithUnfold -> projectsRouter.openMadeWithUnfoldDialog(requireActivity())
            // The list reloads the project, whose web link the publish changed.
            is ProjectWebOptionsCommands.RefreshScreen -> viewModel.interact(
                com.torlavio.unfold.projects.presentation.ProjectsInteraction.ScreenOnFocus
            )
            is ProjectWebOptionsCommands.ShowGenericError ->
                Toast.makeText(requireContext(), com.torlavio.unfold.R.string.went_wrong, Toast.LENGTH_SHORT).show()
            is ProjectWebOptionsCommands.ShowInternetIssueError ->
                Toast.makeText(requireContext(), com.torlavio.unfold.R.string.the_internet_connection_appears_to_be_offline, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Nothing happens when a fragment with this tag is already in the manager, so a repeated call
     * does not stack a second sheet.
     */
    fun show(fragmentManager: FragmentManager) {
        if (fragmentManager.findFragmentByTag(TAG) != null) return
        show(fragmentManager, TAG)
    }

    companion object {
        /**
         * This tag is the key that the duplicate check in show looks up.
         */
        private const val TAG = "ProjectOptionsDialog"
        private const val ONLY_WEB_PROJECT_OPTIONS = "only_web_project_options"
    }
}
