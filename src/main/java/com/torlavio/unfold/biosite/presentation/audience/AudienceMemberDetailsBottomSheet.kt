/*
 * Shows one audience member's details in a Compose bottom sheet and turns the user's taps into
 * view-model interactions and platform actions. showNewInstance stores the bio site id and the
 * member as arguments before showing the sheet, and onViewCreated reads them to render the
 * content. The audience view model is shared with the parent fragment, or with the activity, and
 * sends back commands that close the sheet or open a delete-error dialog. The activity-scoped
 * BioSiteViewModel is used only to switch to the payments tab. Copying, emailing and deleting each
 * report to the audience view model first, then do their own work.
 */
package com.torlavio.unfold.biosite.presentation.audience

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import com.torlavio.unfold.android.util.extension.fragmentArgs
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.architecture.SingleLiveEvent
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionMailingList
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.components.BioSiteErrorDialog
import com.torlavio.unfold.biosite.presentation.databinding.BottomDialogComposeViewBinding
import com.torlavio.unfold.biosite.presentation.home.BioSiteInteraction
import com.torlavio.unfold.biosite.presentation.home.BioSiteTab
import com.torlavio.unfold.biosite.presentation.home.BioSiteViewModel
import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteId
import com.torlavio.unfold.biosite.presentation.platform.extension.copyToClipboard
import com.torlavio.unfold.dialog.infopopup.InfoPopupDialog
import com.torlavio.unfold.dialog.infopopup.InfoPopupInteraction
import com.torlavio.unfold.dialog.infopopup.InfoPopupOptions
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.toast.UnfoldToast
import dagger.hilt.android.AndroidEntryPoint

/**
 * Implements InfoPopupDialog.InteractionListener, so popups that report to this sheet are
 * dismissed by onInfoPopupInteraction.
 */
@AndroidEntryPoint
internal class AudienceMemberDetailsBottomSheet :
    AbsLocalBioSiteDialog(R.layout.bottom_dialog_compose_view),
    InfoPopupDialog.InteractionListener {

    /**
     * Binds to the compose view inflated from the layout passed to the superclass constructor.
     */
    private val binding by viewBinding(BottomDialogComposeViewBinding::bind)

    /**
     * Created lazily in the store that audienceViewModelOwner returns, so this sheet and that
     * owner share one instance and its commands.
     */
    private val bioSiteAudienceViewModel by viewModels<BioSiteAudienceViewModel>(
        ownerProducer = { audienceViewModelOwner() }
    )

    /**
     * Scoped to the activity, so every fragment in it that asks for BioSiteViewModel gets this
     * same instance.
     */
    private val bioSiteViewModel by activityViewModels<BioSiteViewModel>()

    /**
     * Stored through fragmentArgs; showNewInstance sets it before show, and it must be set before
     * onViewCreated reads it.
     */
    private var audienceMemberUiModel: AudienceMemberUiModel by fragmentArgs()

    // Shares the audience view model with the parent fragment, or the activity when there is none
    private fun audienceViewModelOwner(): ViewModelStoreOwner = parentFragment ?: requireActivity()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Renders inside UnfoldTheme. The command observer below is registered with
        // viewLifecycleOwner, and any command that is not a BioSiteAudienceCommand is ignored.
        binding.composeView.setContent {
            UnfoldTheme {
                AudienceMemberDetails(
                    viewModel = bioSiteAudienceViewModel,
                    member = audienceMemberUiModel,
                    onAction = ::copyField,
                    onDismiss = ::openPaymentsTab,
                    onCopy = ::sendEmail,
                    onMemberSelected = ::deleteMember,
                    onDelete = ::hideSheet
                )
            }
        }
        (bioSiteAudienceViewModel.commandObservable as SingleLiveEvent<ViewCommand>)
            .observe(viewLifecycleOwner.toString(), viewLifecycleOwner) { viewCommand ->
                if (viewCommand is BioSiteAudienceCommand) {
                    // The `when` lists every command case. Share and export commands do nothing in
                    // this sheet; only close and delete-error commands act here.
                    when (viewCommand) {
                        is BioSiteAudienceCommand.CloseDetailsSheet ->
                            hideSheet()
                        is BioSiteAudienceCommand.OpenShareSheet ->
                            Unit
                        is BioSiteAudienceCommand.ShowExportError ->
                            Unit
                        is BioSiteAudienceCommand.ShowDeleteError ->
                            BioSiteErrorDialog.showNewInstance(
                                parentFragmentManager,
                                bioSiteId,
                                null,
                                R.string.bio_site_mailing_list_audience_delete_error_title,
                                R.string.bio_site_mailing_list_audience_delete_error_message
                            )
                    }
                }
            }
    }

    /**
     * Asks the activity-scoped view model for the payments tab first, then closes this sheet.
     */
    private fun openPaymentsTab() {
        bioSiteViewModel.interact(BioSiteInteraction.SelectTab(BioSiteTab.PAYMENTS))
        hideSheet()
    }

    private fun sendEmail(email: String) {
        bioSiteAudienceViewModel.interact(
            BioSiteAudienceInteraction.SendEmailClicked(bioSiteId)
        )
        try {
            startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")))
        } catch (ex: ActivityNotFoundException) {
            // Reached when no activity handles the intent: a one-button popup says no email app
            // was found and offers a close action.
            val options = InfoPopupOptions.SingleActionInfoPopupOptions(
                title = getString(R.string.bio_site_mailing_list_no_email_app_title),
                body = SpannableString(getString(R.string.bio_site_mailing_list_no_email_app_description)),
                action = getString(R.string.bio_site_action_close)
            )
            InfoPopupDialog.createInstance(options).show(parentFragmentManager, null)
        }
    }

    /**
     * Sends only the delete request and leaves the sheet open; the CloseDetailsSheet and
     * ShowDeleteError commands handled in onViewCreated close it or show the error.
     */
    private fun deleteMember(member: AudienceMemberUiModel) {
        bioSiteAudienceViewModel.interact(
            BioSiteAudienceInteraction.DeleteMember(
                bioSiteId = bioSiteId,
                memberId = member.id
            )
        )
    }

    /**
     * Reports which field was copied, then copies value under the bio_site label.
     */
    private fun copyField(value: String, field: SectionMailingList.InputFields) {
        bioSiteAudienceViewModel.interact(
            BioSiteAudienceInteraction.CopyFieldClicked(bioSiteId, field)
        )
        if (requireContext().copyToClipboard(
                getString(R.string.bio_site),
                value
            )
        ) {
            // The toast appears only when copyToClipboard returns true.
            UnfoldToast.showMessageFromTop(requireView(), getString(R.string.bio_site_action_copied))
        }
    }

    /**
     * Every popup interaction, whatever its kind, only dismisses the popup.
     */
    override fun onInfoPopupInteraction(dialog: InfoPopupDialog, interaction: InfoPopupInteraction) {
        dialog.dismiss()
    }

    companion object {
        /**
         * Fragment tag under which showNewInstance adds the sheet.
         */
        private const val TAG = "AudienceMemberDetailsBottomSheet"
        /**
         * Sets the id and the member before show so both are in place when onViewCreated runs, and
         * returns the shown sheet to the caller.
         */
        fun showNewInstance(
            fragmentManager: FragmentManager,
            bioSiteId: String,
            audienceMember: AudienceMemberUiModel
        ): AudienceMemberDetailsBottomSheet {
            val sheet = AudienceMemberDetailsBottomSheet()
            sheet.bioSiteId = bioSiteId
            sheet.audienceMemberUiModel = audienceMember
            sheet.show(fragmentManager, TAG)
            return sheet
        }
    }
}
