/*
 * Shows the quickstart options screen inside a nested navigation host and turns the view model's
 * commands into navigation. Button clicks go to QuickstartViewModel as interactions, and the
 * commands it emits are handled in consumeQuickstartCommands. Those commands push the loading or
 * username screen onto the nested fragment controller, open the bio site editor and finish the
 * activity, or start login through AuthDelegate. AuthDelegate is prepared in onViewCreated, before
 * any command can launch login. templateId and bioSiteId come from fragment extensions that
 * newInstance fills in.
 */
package com.torlavio.unfold.biosite.presentation.quickstart.options

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.android.util.navigation.requireNestedFragmentController
import com.torlavio.unfold.architecture.SingleLiveEvent
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.biosite.domain.featureflag.FeatureFlagProvider
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.authentication.AuthDelegate
import com.torlavio.unfold.biosite.presentation.databinding.FragmentQuickStartOptionsBinding
import com.torlavio.unfold.biosite.presentation.edit.EditBioSiteLauncher
import com.torlavio.unfold.biosite.presentation.platform.ResizableNestedNavHostDialogFragment
import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteId
import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteIdOrNull
import com.torlavio.unfold.biosite.presentation.platform.extension.templateId
import com.torlavio.unfold.biosite.presentation.quickstart.error.ErrorFragment
import com.torlavio.unfold.biosite.presentation.quickstart.loading.LoadingFragment
import com.torlavio.unfold.biosite.presentation.quickstart.username.SubmitUsernameFragment
import com.torlavio.unfold.library.design.extension.setBlockIntervalClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class QuickstartOptionsFragment :
    Fragment(R.layout.fragment_quick_start_options), ResizableNestedNavHostDialogFragment.Content {

    @Inject
    lateinit var authDelegate: AuthDelegate

    @Inject
    lateinit var editBioSiteLauncher: EditBioSiteLauncher

    @Inject
    lateinit var featureFlagProvider: FeatureFlagProvider

    private val quickStartViewModel: QuickstartViewModel by viewModels()
    private val binding by viewBinding(FragmentQuickStartOptionsBinding::bind)

    /**
     * Receives only QuickstartCommand values, which the observer filters out of the general
     * command stream. Each of the four cases maps to exactly one navigation action.
     */
    private fun consumeQuickstartCommands(viewCommand: QuickstartCommand) {
        when (viewCommand) {
            is QuickstartCommand.NavigateToUsernameEntry -> {
                navigateToUsernameEntry(viewCommand.quickstart)
            }

            is QuickstartCommand.NavigateToEditBioSite -> {
                // The site id must be written before navigateToEditScreen runs, because that
                // method takes no parameter and reads bioSiteId back from the fragment.
                bioSiteId = viewCommand.siteId
                navigateToEditScreen()
            }

            is QuickstartCommand.NavigateToSquarespaceAuthentication -> {
                authDelegate.launchLogin()
            }

            is QuickstartCommand.NavigateToLoading -> navigateToLoading()
        }
    }

    private fun navigateToEditScreen() {
        editBioSiteLauncher.openEditor(
            bioSiteId = bioSiteId,
        )

        // Finishes the hosting activity right after the editor is opened, so the quickstart flow
        // does not stay behind it.
        requireActivity().finish()
    }

    private fun navigateToLoading() {
        // Pushes with no destination tag and always uses the SQUARESPACE source, whatever option
        // led here.
        requireNestedFragmentController().push(
            fragment = LoadingFragment.newInstance(
                selectedTemplateId = templateId,
                quickStartSource = QuickStartSource.SQUARESPACE,
                bioSiteId = bioSiteIdOrNull,
            )
        )
    }

    /**
     * Unlike the other pushes, this one uses OPTIONS_TO_SUBMIT_USERNAME as its destination tag,
     * and the source is passed through from the command.
     */
    private fun navigateToUsernameEntry(quickstart : QuickStartSource) {
        requireNestedFragmentController().push(
            fragment = SubmitUsernameFragment.newInstance(
                templateId = templateId,
                quickStartSource = quickstart,
                bioSiteId = bioSiteIdOrNull,
            ),
            destinationTag = OPTIONS_TO_SUBMIT_USERNAME,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The first callback pushes the loading screen and the second pushes the error screen.
        // Both use the SQUARESPACE source and the current template and site ids.
        authDelegate.prepareForAuth(
            this,
            requireContext(),
            {
                requireNestedFragmentController().push(
                    fragment = LoadingFragment.newInstance(
                        selectedTemplateId = templateId,
                        quickStartSource = QuickStartSource.SQUARESPACE,
                        bioSiteId = bioSiteIdOrNull,
                    )
                )
            },
            {
                requireNestedFragmentController().push(
                    fragment = ErrorFragment.newInstance(
                        templateId = templateId,
                        quickStartSource = QuickStartSource.SQUARESPACE,
                        bioSiteId = bioSiteIdOrNull,
                    )
                )
            },
        )

        with(binding) {
            // A disabled flag hides its button, so that import option cannot be chosen. The
            // start-fresh button has no flag and stays visible.
            quickstartSquarespace.isVisible = featureFlagProvider.isSquarespaceQuickstartEnabled()
            quickstartLinktree.isVisible = featureFlagProvider.isLinkTreeQuickstartEnabled()

            quickstartLinktree.setBlockIntervalClickListener(200) { quickStartViewModel.interact(QuickstartInteraction.ImportFromLinkTree) }
            quickstartSquarespace.setBlockIntervalClickListener(200) { quickStartViewModel.interact(QuickstartInteraction.ImportFromSquarespace) }
            // StartFresh carries the current templateId, and a null site id when none was set.
            quickstartStart.setBlockIntervalClickListener(200) { quickStartViewModel.interact(QuickstartInteraction.StartFresh(templateId, bioSiteIdOrNull)) }
        }

        // The cast exposes the keyed observe overload. Registration is keyed by the view lifecycle
        // owner's string and tied to that owner, so each new view registers its own observer.
        @Suppress("UNCHECKED_CAST")
        (quickStartViewModel.commandObservable as SingleLiveEvent<ViewCommand>).observe(
            key = viewLifecycleOwner.toString(),
            owner = viewLifecycleOwner,
        ) { viewCommand ->
            if (viewCommand is QuickstartCommand) {
                consumeQuickstartCommands(viewCommand)
            }
        }
    }

    override fun shouldExpandContainer() = false

    companion object {

        /**
         * Tag attached when the username screen is pushed from this options screen.
         */
        const val OPTIONS_TO_SUBMIT_USERNAME = "OPTIONS_TO_SUBMIT_USERNAME"

        fun newInstance(
            templateId: String,
            bioSiteId: String? = null,
        ): QuickstartOptionsFragment = QuickstartOptionsFragment().apply {
            this.templateId = templateId
            // Only a non-null id is written. Without one, the bioSiteId extension is left unset,
            // and later reads go through bioSiteIdOrNull.
            bioSiteId?.let { this.bioSiteId = it }
        }
    }
}
