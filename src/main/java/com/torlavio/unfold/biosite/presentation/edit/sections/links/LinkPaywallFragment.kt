/*
 * Hosts the editor for a link's paywall inside a bio site section, drawing the screen with Compose
 * and driving it through a links view model shared with the parent section editor. When the view
 * is created it asks the bottom dialog for a custom check footer action and routes that button's
 * clicks to a paywall save. It also watches the links state and navigates back once no draft
 * paywall is left. Commands from the view model open payment settings or the paywall explainer,
 * and removing the paywall first asks for confirmation in a bottom sheet.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.links

import com.torlavio.unfold.architecture.extensions.bindTypedCommandFlow
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import com.torlavio.unfold.architecture.extensions.bindFlow
import com.torlavio.unfold.architecture.extensions.observe
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.edit.sections.EditBioSiteBaseBottomDialogViewModel
import com.torlavio.unfold.biosite.presentation.edit.sections.EditBioSiteBottomDialogInteraction
import com.torlavio.unfold.biosite.presentation.edit.sections.FooterAction
import com.torlavio.unfold.biosite.presentation.edit.sections.SectionNavigator
import com.torlavio.unfold.biosite.presentation.edit.sections.requireParentSectionEditor
import com.torlavio.unfold.biosite.presentation.edit.sections.requireSectionNavigator
import com.torlavio.unfold.biosite.presentation.payments.providers.PaymentsProviderFragment
import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteId
import com.torlavio.unfold.biosite.presentation.platform.extension.sectionId
import com.torlavio.unfold.dialog.bottomsheet.ConfirmationBottomSheet
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import dagger.hilt.android.AndroidEntryPoint
import unnamed.GeneralHelpers

@AndroidEntryPoint
class LinkPaywallFragment : Hilt_LinkPaywallFragment(), ConfirmationBottomSheet.ConfirmationClickListener {

    companion object {

        /**
         * The ID is generated once per process, so the footer action this fragment registers and
         * the clicks it filters always carry the same ID.
         */
        private val FOOTER_ACTION_ID = GeneralHelpers.randomUuidString()

        /**
         * The IDs are stored on the fragment through the bioSiteId and sectionId extension
         * properties, which openPaymentSettings reads back later.
         */
        fun newInstance(
            bioSiteId: String,
            sectionId: String
        ): LinkPaywallFragment = LinkPaywallFragment().also { fragment ->
            fragment.bioSiteId = bioSiteId
            fragment.sectionId = sectionId
        }
    }

    private val navigator: SectionNavigator by lazy { requireSectionNavigator() }
    private val baseBottomDialogViewModel: EditBioSiteBaseBottomDialogViewModel by activityViewModels()
    /**
     * The owner is the parent section editor, not this fragment, so the draft paywall and its
     * commands are shared with that editor and outlive this screen.
     */
    private val editLinksViewModel: EditBioSiteLinksViewModel by viewModels(
        ownerProducer = { requireParentSectionEditor() }
    )

    /**
     * The sheet goes into childFragmentManager, and the confirming choice comes back through
     * onPositiveClick.
     */
    private fun showRemoveConfirmation() {
        ConfirmationBottomSheet.showNewInstance(
            childFragmentManager,
            getString(R.string.links_paywall_remove_description),
            getString(R.string.links_paywall_remove_action),
            getString(R.string.links_paywall_remove_title),
            getString(R.string.bio_site_action_cancel)
        )
    }

    private fun openLearnMore() {
        LinkPaywallLearnMoreDialog.showNewInstance(childFragmentManager)
    }

    private fun openPaymentSettings() {
        val paymentSettings = PaymentsProviderFragment.newInstance(bioSiteId, sectionId, false)
        navigator.openNestedSection(paymentSettings, getString(R.string.bio_site_crowdfunding_payment_header))
    }

    /**
     * The footer action is requested before its clicks are bound, so the button exists before this
     * screen listens for it.
     */
    private fun setupViewModel() {
        baseBottomDialogViewModel.interact(
            EditBioSiteBottomDialogInteraction.FooterActionRequested(
                footerAction = FooterAction.Custom(FOOTER_ACTION_ID, com.torlavio.unfold.library.design.R.drawable.ic_unfold_check)
            )
        )
        bindFlow(baseBottomDialogViewModel.footerActionClicks(FOOTER_ACTION_ID)) {
            editLinksViewModel.interact(EditBioSiteLinksInteraction.SavePaywall)
        }
        // Any state with a null draftPaywall closes the screen, including the first emission if
        // there is no draft at that point.
        bindFlow(editLinksViewModel.screenState) { state ->
            if (state.draftPaywall == null) navigator.goBack()
        }
        bindTypedCommandFlow<EditBioSiteLinksCommand>(editLinksViewModel) { handleCommand(it) }
    }

    /**
     * Only the two navigation commands are handled here; every other links command is ignored.
     */
    private fun handleCommand(command: EditBioSiteLinksCommand) = when (command) {
        is EditBioSiteLinksCommand.NavigateToPaymentSettings -> openPaymentSettings()
        is EditBioSiteLinksCommand.OpenPaywallExplainer -> openLearnMore()
        else -> Unit
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = content { ComposeThemedContent() }

    @Composable
    private fun ComposeThemedContent() {
        // The theme is forced to dark here, whatever the system setting is.
        UnfoldTheme(darkTheme = true) {
            ComposeEditorScreen()
        }
    }

    @Composable
    private fun ComposeEditorScreen() {
        LinkPaywallEditorScreen(
            model = editLinksViewModel,
            onRemovePaywallClicked = ::showRemoveConfirmation
        )
    }

    /**
     * The sheetId is not checked, so any positive confirmation from a sheet reporting to this
     * listener removes the paywall.
     */
    override fun onPositiveClick(sheetId: String?) {
        editLinksViewModel.interact(EditBioSiteLinksInteraction.RemovePaywall)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewModel()
    }
}
