/*
 * Shows a Compose claim prompt inside a parent bottom sheet and turns the view model's commands
 * into sheet and navigation actions. On view creation it gives the auth delegate a callback that
 * sends ClaimClicked again, initializes the view model, then collects its commands: dismiss hides
 * the sheet, opening the editor hides the sheet with the launch passed to hide, and authentication
 * starts signup.
 */
package com.torlavio.unfold.biosite.presentation.prompt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import com.torlavio.unfold.architecture.extensions.bindFlow
import com.torlavio.unfold.authentication.AuthDelegate
import com.torlavio.unfold.biosite.presentation.edit.EditBioSiteLauncher
import com.torlavio.unfold.library.design.bottomsheet.requireParentBottomSheetHost
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.filterIsInstance

@AndroidEntryPoint
internal class ClaimSocialPromptFragment : Hilt_ClaimSocialPromptFragment() {

    @Inject lateinit var authDelegate: AuthDelegate
    @Inject lateinit var editorLauncher: EditBioSiteLauncher

    /**
     * Scoped to this fragment, so the composable and the command handler share one instance.
     */
    private val viewModel: ClaimSocialPromptViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = content {
        UnfoldTheme(true) {
            ClaimSocialPromptScreen(model = viewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Once authentication completes, continue with the claim flow
        authDelegate.prepareForAuth(
            this,
            requireContext(),
            { viewModel.interact(ClaimSocialPromptInteraction.ClaimClicked) }
        )
        viewModel.initialize()
        // Only ClaimSocialPromptCommand values reach this handler, and any other command type on
        // the flow is skipped.
        bindFlow(viewModel.commandFlow.filterIsInstance<ClaimSocialPromptCommand>()) { command ->
            when (command) {
                is ClaimSocialPromptCommand.Dismiss -> requireParentBottomSheetHost().hide()
                is ClaimSocialPromptCommand.OpenBioSiteEditor -> {
                    requireParentBottomSheetHost().hide {
                        // The launch is passed as hide's block rather than called directly.
                        editorLauncher.openEditor(command.bioSiteId, command.editorDeepLink)
                    }
                }
                is ClaimSocialPromptCommand.OpenAuthentication -> {
                    authDelegate.launchSignup()
                }
            }
        }
    }

    companion object {
        /**
         * Takes no arguments, so no arguments bundle is set.
         */
        fun newInstance(): ClaimSocialPromptFragment = ClaimSocialPromptFragment()
    }
}
