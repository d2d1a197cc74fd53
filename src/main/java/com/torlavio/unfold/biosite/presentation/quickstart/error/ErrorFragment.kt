/*
 * Shows the quick-start import error screen inside a resizable nested dialog and lets the user
 * retry or start fresh. newInstance stores the template id, source, optional username and optional
 * bio site id on the fragment, and the later steps read them back. Retry goes through
 * ErrorViewModel, and its NavigateToLoading command pushes a LoadingFragment built from those same
 * values. Continue sends StartFresh to QuickstartViewModel, and a NavigateToEditBioSite command
 * from it opens the editor and finishes the activity. Back clears the nested stack to a tag chosen
 * by whether a username was given.
 */
package com.torlavio.unfold.biosite.presentation.quickstart.error

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.torlavio.unfold.android.util.extension.fragmentArgs
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.android.util.navigation.requireNestedFragmentController
import com.torlavio.unfold.architecture.SingleLiveEvent
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.architecture.extensions.bindCommand
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.databinding.FragmentQuickStartErrorBinding
import com.torlavio.unfold.biosite.presentation.edit.EditBioSiteLauncher
import com.torlavio.unfold.biosite.presentation.platform.ResizableNestedNavHostDialogFragment
import com.torlavio.unfold.biosite.presentation.platform.extension.getBioSiteIdOrNull
import com.torlavio.unfold.biosite.presentation.platform.extension.getTemplateId
import com.torlavio.unfold.biosite.presentation.platform.extension.setBioSiteId
import com.torlavio.unfold.biosite.presentation.platform.extension.setTemplateId
import com.torlavio.unfold.biosite.presentation.quickstart.loading.LoadingFragment
import com.torlavio.unfold.biosite.presentation.quickstart.options.QuickStartSource
import com.torlavio.unfold.biosite.presentation.quickstart.options.QuickstartCommand
import com.torlavio.unfold.biosite.presentation.quickstart.options.QuickstartInteraction
import com.torlavio.unfold.biosite.presentation.quickstart.options.QuickstartViewModel
import com.torlavio.unfold.library.design.extension.setBlockIntervalClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ErrorFragment : Hilt_ErrorFragment(R.layout.fragment_quick_start_error),
    ResizableNestedNavHostDialogFragment.Content,
    ResizableNestedNavHostDialogFragment.BackNavigationDelegate {

    /**
     * Both view models come from viewModels() with no owner argument, so they are scoped to this
     * fragment and not shared with other screens of the dialog.
     */
    private val errorViewModel by viewModels<ErrorViewModel>()
    private val quickstartViewModel by viewModels<QuickstartViewModel>()
    private val binding: FragmentQuickStartErrorBinding by viewBinding(FragmentQuickStartErrorBinding::bind)

    @Inject
    lateinit var editBioSiteLauncher: EditBioSiteLauncher

    companion object {
        /**
         * These delegated extension properties are written only in newInstance and read by
         * setMessage, navigateToLoading and onBackPressed.
         */
        private var Fragment.quickStartSource by fragmentArgs<QuickStartSource>()
        private var Fragment.username by fragmentArgs<String?>()

        fun newInstance(
            templateId: String,
            quickStartSource: QuickStartSource,
            username: String? = null,
            bioSiteId: String? = null
        ) = ErrorFragment().apply {
            setTemplateId(templateId)
            this.quickStartSource = quickStartSource
            this.username = username
            // A null id is simply not stored, which is why the readers use getBioSiteIdOrNull.
            bioSiteId?.let {
                setBioSiteId(it)
            }
        }
    }

    /**
     * Finishing the host activity after launching the editor means the quick-start flow is not
     * returned to from the editor.
     */
    private fun navigateToEditScreen(bioSiteId: String) {
        editBioSiteLauncher.openEditor(bioSiteId)
        requireActivity().finish()
    }

    private fun navigateToLoading() {
        // Retrying passes on every value from newInstance, so the loading screen repeats the same
        // import with the same template, source, username and site id.
        requireNestedFragmentController().push(
            LoadingFragment.newInstance(
                selectedTemplateId = getTemplateId(),
                quickStartSource = quickStartSource,
                username = username,
                bioSiteId = getBioSiteIdOrNull(),
            )
        )
    }

    private fun setMessage() {
        // Each source has its own message resource, with the platform name passed in as the format
        // argument.
        val messageText = when (quickStartSource) {
            QuickStartSource.LINKTREE -> getString(
                R.string.bio_site_quickstart_error_message,
                getString(R.string.linktree)
            )
            QuickStartSource.SQUARESPACE -> getString(
                R.string.bio_site_quickstart_squarespace_error_message,
                getString(R.string.squarespace)
            )
        }

        binding.message.text = messageText
    }

    override fun onBackPressed() {
        // With a username, for example, the stack is cleared back to OPTIONS_TO_SUBMIT_USERNAME;
        // without one it returns to INITIAL_CONTENT_TAG.
        val backStateTag =
            if (username != null) "OPTIONS_TO_SUBMIT_USERNAME" else "INITIAL_CONTENT_TAG"
        requireNestedFragmentController().clear(backStateTag)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setMessage()
        binding.apply {
            retryBtn.setBlockIntervalClickListener(200) { errorViewModel.interact(ErrorInteraction.Retry) }
            // StartFresh carries the current template id and the site id, which may be null.
            continueBtn.setBlockIntervalClickListener(200) {
                quickstartViewModel.interact(
                    QuickstartInteraction.StartFresh(
                        templateId = getTemplateId(),
                        siteId = getBioSiteIdOrNull()
                    )
                )
            }
        }

        // Commands are observed under a key tied to the current view lifecycle owner
        (errorViewModel.commandObservable as SingleLiveEvent<ViewCommand>).observe(
            viewLifecycleOwner.toString(),
            viewLifecycleOwner
        ) { command ->
            if (command is ErrorCommand) {
                // Only NavigateToLoading is handled; commands that are not ErrorCommand are
                // ignored by the type check above.
                when (command) {
                    is ErrorCommand.NavigateToLoading -> navigateToLoading()
                }
            }
        }

        // Only NavigateToEditBioSite is acted on here; any other quickstart command is ignored by
        // this fragment.
        bindCommand(quickstartViewModel) { command ->
            if (command is QuickstartCommand.NavigateToEditBioSite) {
                navigateToEditScreen(command.siteId)
            }
        }
    }

    /**
     * Tells the host dialog that this content keeps the container unexpanded.
     */
    override fun shouldExpandContainer(): Boolean = false
}
