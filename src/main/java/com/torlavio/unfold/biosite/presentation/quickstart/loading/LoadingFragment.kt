/*
 * Displays a loading animation and, as soon as its view is created, asks LoadingViewModel to
 * generate a bio site from values stored in the fragment arguments: template id, source, optional
 * username and optional existing site id. The view model replies with LoadingCommand values
 * delivered through bindCommand. On success the editor opens for the returned site id and the host
 * activity finishes. On failure ErrorFragment is pushed onto the nested controller with the same
 * argument values. newInstance writes these arguments, and onViewCreated and navigateToError read
 * them back.
 */
package com.torlavio.unfold.biosite.presentation.quickstart.loading

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.torlavio.unfold.android.util.extension.fragmentArgs
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.android.util.navigation.requireNestedFragmentController
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.architecture.extensions.bindCommand
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.databinding.FragmentLoadingBinding
import com.torlavio.unfold.biosite.presentation.edit.EditBioSiteLauncher
import com.torlavio.unfold.biosite.presentation.platform.ResizableNestedNavHostDialogFragment
import com.torlavio.unfold.biosite.presentation.platform.extension.getBioSiteIdOrNull
import com.torlavio.unfold.biosite.presentation.platform.extension.getTemplateId
import com.torlavio.unfold.biosite.presentation.platform.extension.setBioSiteId
import com.torlavio.unfold.biosite.presentation.platform.extension.setTemplateId
import com.torlavio.unfold.biosite.presentation.quickstart.error.ErrorFragment
import com.torlavio.unfold.biosite.presentation.quickstart.options.QuickStartSource
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Shows a loading animation while the bio site is generated.
 * Generation is requested through [LoadingInteraction.GenerateBioSite].
 */
@AndroidEntryPoint
class LoadingFragment : Hilt_LoadingFragment(R.layout.fragment_loading), ResizableNestedNavHostDialogFragment.Content {

    /**
     * Filled by Hilt field injection; it is read only in navigateToEditBioSite.
     */
    @Inject
    lateinit var editBioSiteLauncher: EditBioSiteLauncher

    /**
     * Scoped to this fragment, so the same instance receives GenerateBioSite again each time the
     * view is recreated.
     */
    private val loadingViewModel: LoadingViewModel by viewModels()
    private val binding: FragmentLoadingBinding by viewBinding(FragmentLoadingBinding::bind)

    /**
     * Part of the ResizableNestedNavHostDialogFragment.Content contract; this screen always asks
     * for the expanded container.
     */
    override fun shouldExpandContainer(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Start the animation after a 200 ms delay, then request generation of the bio site.
        view.postDelayed(::startAnimation, 200L)
        // bioSiteId is null unless newInstance was given one, because setBioSiteId is only called
        // for a non-null value.
        loadingViewModel.interact(LoadingInteraction.GenerateBioSite(
            selectedTemplateId = getTemplateId(),
            username = username,
            quickStartSource = quickStartSource,
            bioSiteId = getBioSiteIdOrNull()
        ))
        // Registers handleCommand as the receiver of commands emitted by loadingViewModel.
        bindCommand()
    }

    private fun startAnimation() {
        binding.animationView.playAnimation()
    }

    private fun bindCommand() {
        // This binds view commands to the command handler in handleCommand.
        bindCommand(loadingViewModel, ::handleCommand)
    }

    private fun handleCommand(command: ViewCommand) {
        // The when is a statement with no else branch, so any ViewCommand other than the two
        // LoadingCommand cases is ignored.
        when (command) {
            is LoadingCommand.NavigateToEditBioSite -> {
                navigateToEditBioSite(command.siteId)
            }
            is LoadingCommand.NavigateToError -> {
                navigateToError()
            }
        }
    }

    private fun navigateToEditBioSite(bioSiteId: String) {
        editBioSiteLauncher.openEditor(bioSiteId)
        // Finishing the activity removes the quick start flow after the editor is launched; if the
        // fragment is already detached, activity is null and only the editor is opened.
        activity?.finish()
    }

    private fun navigateToError() {
        // Push the error screen with the same arguments this screen received
        requireNestedFragmentController().push(
            fragment = ErrorFragment.newInstance(
                templateId = getTemplateId(),
                quickStartSource = quickStartSource,
                username = username,
                bioSiteId = getBioSiteIdOrNull()
            )
        )
    }

    /**
     * These extension properties are private, so only this file can read or write these argument
     * keys.
     */
    companion object {

        /**
         * Source the quick start flow was opened from, stored in the fragment arguments.
         */
        private var Fragment.quickStartSource: QuickStartSource by fragmentArgs()

        /**
         * Optional username, stored in the fragment arguments.
         */
        private var Fragment.username: String? by fragmentArgs()

        /**
         * Creates a new instance of the [LoadingFragment] with its arguments set.
         */
        fun newInstance(
            selectedTemplateId: String,
            quickStartSource: QuickStartSource,
            username: String? = null,
            bioSiteId: String? = null
        ): LoadingFragment = LoadingFragment().apply {
            setTemplateId(selectedTemplateId)
            this.quickStartSource = quickStartSource
            this.username = username
            // Leaving the id unset for null lets getBioSiteIdOrNull return null later instead of a
            // stored value.
            if (bioSiteId != null) {
                setBioSiteId(bioSiteId)
            }
        }
    }
}
