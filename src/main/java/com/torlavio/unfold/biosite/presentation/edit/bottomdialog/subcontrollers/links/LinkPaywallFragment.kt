/*
 * Hosts the link paywall editor inside the bio site edit bottom dialog as a Compose screen driven
 * by the links view model of the parent section editor. When the view is created, it adds a check
 * footer action to the activity-scoped dialog view model and turns clicks on it into a save
 * interaction. It leaves the section whenever the screen state holds no draft paywall. One-shot
 * commands from the links view model open the explainer dialog or push the payment settings
 * section. Removal goes through a confirmation sheet, whose positive click sends the remove
 * interaction.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.links

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import com.torlavio.unfold.architecture.SingleLiveEvent
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.architecture.extensions.bindFlow
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.EditBioSiteBaseBottomDialogViewModel
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.EditBioSiteBottomDialogInteraction
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.FooterAction
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.section.SectionNavigator
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.section.requireParentSectionEditor
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.section.requireSectionNavigator
import com.torlavio.unfold.biosite.presentation.payments.providers.PaymentsProviderFragment
import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteId
import com.torlavio.unfold.biosite.presentation.platform.extension.sectionId
import com.torlavio.unfold.library.design.bottomsheet.ConfirmationBottomSheet
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import com.torlavio.unfold.library.design.R as DesignR

@AndroidEntryPoint
class LinkPaywallFragment : Hilt_LinkPaywallFragment(), ConfirmationBottomSheet.ConfirmationClickListener {

    private val navigator: SectionNavigator by lazy { requireSectionNavigator() }
    private val baseBottomDialogViewModel: EditBioSiteBaseBottomDialogViewModel by activityViewModels()
    /**
     * Scoped to the parent section editor rather than to this fragment, so this screen reads and
     * edits the same draft paywall state the parent works with.
     */
    internal val editLinksViewModel: EditBioSiteLinksViewModel by viewModels(
        ownerProducer = { requireParentSectionEditor() },
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = content {
        UnfoldTheme(true) {
            LinkPaywallEditorScreen(
                viewModel = editLinksViewModel,
                onRemovePaywallClick = { openRemoveConfirmation() },
            )
        }
    }

    /**
     * Reached through the confirmation sheet opened by openRemoveConfirmation. sheetId is not
     * checked, so any confirmation sheet reporting to this fragment removes the paywall.
     */
    override fun onPositiveClick(sheetId: String?) {
        editLinksViewModel.interact(interaction = EditBioSiteLinksInteraction.RemovePaywall)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViewModel()
    }

    private fun openLearnMore() = LinkPaywallLearnMoreDialog.showNewInstance(childFragmentManager)

    /**
     * The bioSiteId and sectionId read here are the argument values stored by newInstance. Fund
     * jar support is always turned off for this payments screen.
     */
    private fun openPaymentSettings() = navigator.openNestedSection(
        fragment = PaymentsProviderFragment.newInstance(bioSiteId, sectionId, isFundJarSupportEnabled = false),
        title = getString(R.string.bio_site_crowdfunding_payment_header),
    )

    private fun openRemoveConfirmation() = ConfirmationBottomSheet.showNewInstance(
        fragmentManager = childFragmentManager,
        title = getString(R.string.links_paywall_remove_description),
        primaryActionLabel = getString(R.string.links_paywall_remove_action),
        secondaryActionLabel = getString(R.string.bio_site_action_cancel),
        titleHeaderText = getString(R.string.links_paywall_remove_title),
    )

    private fun setupViewModel() {
        baseBottomDialogViewModel.interact(
            interaction = EditBioSiteBottomDialogInteraction.FooterActionRequested(
                action = FooterAction.Custom(
                    id = FOOTER_ACTION_ID,
                    iconRes = DesignR.drawable.ic_unfold_check,
                ),
            ),
        )

        // Only clicks tagged with this fragment's footer id are forwarded, so footer actions
        // registered by other screens on the shared dialog view model do not trigger a save here.
        bindFlow(baseBottomDialogViewModel.footerActionClicks(FOOTER_ACTION_ID)) { editLinksViewModel.interact(EditBioSiteLinksInteraction.SavePaywall) }

        // A null draft paywall means there is nothing left to edit, so any state that reaches this
        // point without one closes the section.
        bindFlow(editLinksViewModel.screenState) { if (it.draftPaywall == null) navigator.goBack() }

        // The cast lets the commands be observed under a string key. Command types other than the
        // two handled below are ignored.
        @Suppress("UNCHECKED_CAST")
        val commands = editLinksViewModel.commandObservable as SingleLiveEvent<ViewCommand>
        // Observers are keyed by the view lifecycle owner
        commands.observe(viewLifecycleOwner.toString(), viewLifecycleOwner) {
            when (it) {
                is EditBioSiteLinksCommand.OpenPaywallExplainer -> openLearnMore()
                is EditBioSiteLinksCommand.NavigateToPaymentSettings -> openPaymentSettings()
                else -> return@observe
            }
        }
    }

    companion object {

        /**
         * The ids are written through the bioSiteId and sectionId extension properties, which
         * openPaymentSettings later reads back.
         */
        fun newInstance(
            bioSiteId: String,
            sectionId: String,
        ) = LinkPaywallFragment().apply {
            this@apply.bioSiteId = bioSiteId
            this@apply.sectionId = sectionId
        }

        /**
         * Created once when the companion object initializes, so every instance in a run shares
         * it. It only needs to match between the requested footer action and the click filter in
         * setupViewModel.
         */
        private val FOOTER_ACTION_ID = UUID.randomUUID().toString()
    }
}
