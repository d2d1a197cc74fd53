/*
 * Shows a bottom action sheet of actions for one bio site, whose id is stored on the fragment by
 * showNewInstance before it is shown. Button clicks go only to BioSiteActionSheetViewModel, which
 * answers through two channels: a screen-state flow that sets lock icons and button visibility,
 * and one-shot commands that open the editor, a follow-up dialog, the publish dialog or the
 * subscription screen. setupViews and setupViewModels run in onViewCreated, so both channels are
 * tied to the view lifecycle.
 */
package com.torlavio.unfold.biosite.presentation.carousel.actionsheet

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.architecture.SingleLiveEvent
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.architecture.extensions.bindFlow
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.auth.AccountVerificationDialog
import com.torlavio.unfold.biosite.presentation.carousel.delete.DeleteBioSiteConfirmationBottomDialog
import com.torlavio.unfold.biosite.presentation.databinding.BottomDialogBioSiteActionSheetBinding
import com.torlavio.unfold.biosite.presentation.edit.EditBioSiteLauncher
import com.torlavio.unfold.biosite.presentation.platform.extension.getBioSiteId
import com.torlavio.unfold.biosite.presentation.platform.extension.setBioSiteId
import com.torlavio.unfold.biosite.presentation.share.ShareBioSiteDialog
import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator
import com.torlavio.unfold.library.navigation.destinations.subscriptions.EntryPointBenefit
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionArgs
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionDestination
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionType
import com.torlavio.unfold.tracker.ObjectIdentifier
import com.torlavio.unfold.tracker.ProductArea
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BioSiteActionSheet : Hilt_BioSiteActionSheet(
    R.layout.bottom_dialog_bio_site_action_sheet
) {

    @Inject
    lateinit var editBioSiteLauncher: EditBioSiteLauncher

    @Inject
    lateinit var navigator: ActivityFeatureNavigator

    /**
     * Bound lazily from the inflated layout, so it is only usable between onViewCreated and view
     * destruction.
     */
    private val binding by viewBinding(BottomDialogBioSiteActionSheetBinding::bind)
    private val viewModel by viewModels<BioSiteActionSheetViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupViewModels()
    }

    /**
     * Passing null as the drawable removes the lock icon, so an unlocked state clears icons left
     * by an earlier locked one. The delete button gets no lock icon and is never hidden here.
     */
    private fun consumeScreenState(screenState: BioSiteActionSheetViewModel.ScreenState) {
        val lockedDrawable = if (screenState.isLocked) R.drawable.ic_lock_small else null
        with(binding) {
            bioSiteActionEditButton.setCaptionDrawableStart(lockedDrawable)
            bioSiteActionShareButton.setCaptionDrawableStart(lockedDrawable)
            bioSiteActionEditUrlButton.setCaptionDrawableStart(lockedDrawable)

            // An unpublished site hides share and edit URL even while the lock icons are set.
            bioSiteActionShareButton.isVisible = screenState.isPublished
            bioSiteActionEditUrlButton.isVisible = screenState.isPublished
        }
    }

    /**
     * Every branch except ShowUpsell closes this sheet after opening the next screen.
     */
    private fun consumeCommand(command: BioSiteActionSheetCommand) {
        when (command) {
            is BioSiteActionSheetCommand.OpenBioSiteEditor -> {
                openBioSiteEditor(command.bioSiteId, command.bioSiteUrl)
            }
            is BioSiteActionSheetCommand.ShowAccountVerification -> {
                showAccountVerificationDialog(command.bioSiteId)
            }
            is BioSiteActionSheetCommand.ShowShareSheet -> {
                showShareSheetDialog(command.bioSiteId, command.bioSiteUrl)
            }
            is BioSiteActionSheetCommand.OpenPublishDialog -> {
                openPublishDialog()
            }
            is BioSiteActionSheetCommand.ShowDeleteConfirmation -> {
                showDeleteConfirmationDialog()
            }
            is BioSiteActionSheetCommand.ShowUpsell -> {
                showUpsell()
            }
        }
    }

    private fun openBioSiteEditor(bioSiteId: String, bioSiteUrl: String) {
        editBioSiteLauncher.openEditor(
            bioSiteId = bioSiteId,
            bioSiteUrl = bioSiteUrl,
        )
        // dismissAllowingStateLoss does not throw if the host state is already saved; the
        // dismissal may then be lost on restore.
        dismissAllowingStateLoss()
    }

    private fun showAccountVerificationDialog(bioSiteId: String) {
        // The follow-up dialog goes on parentFragmentManager, the manager holding this sheet, so
        // dismissing this sheet right after does not remove it.
        AccountVerificationDialog.showNewInstance(
            fragmentManager = parentFragmentManager,
            bioSiteId = bioSiteId,
        )
        dismissAllowingStateLoss()
    }

    private fun showDeleteConfirmationDialog() {
        DeleteBioSiteConfirmationBottomDialog.showNewInstance(
            fragmentManager = parentFragmentManager,
            bioSiteId = getBioSiteId(),
        )
        dismissAllowingStateLoss()
    }

    private fun showShareSheetDialog(bioSiteId: String, bioSiteUrl: String) {
        ShareBioSiteDialog.showNewInstance(
            fragmentManager = parentFragmentManager,
            bioSiteId = bioSiteId,
            bioSiteUrl = bioSiteUrl,
        )
        dismissAllowingStateLoss()
    }

    private fun openPublishDialog() {
        editBioSiteLauncher.openPublishDialog(
            bioSiteId = getBioSiteId(),
            shouldFinishHostActivityOnDelete = false,
        )
        dismissAllowingStateLoss()
    }

    private fun showUpsell() {
        with(navigator) {
            // Throws IllegalStateException if no SubscriptionDestination is bound in the
            // navigator's destination map.
            val destination = destinations[SubscriptionDestination::class.java]?.get()
                as? SubscriptionDestination
                ?: error("Destination not found. Please use @Binds @LazyClassKey(${SubscriptionDestination::class.java}) to add this `ActivityDestination` to the map.")

            // Asks for the Pro subscription screen with the multi-bio-site benefit and the
            // max-bio-site-limit popup identifier attached.
            val intent = destination.getIntent(
                SubscriptionArgs(
                    context = requireContext(),
                    subscriptionType = SubscriptionType.Pro,
                    entryPointBenefit = EntryPointBenefit.MultiBioSites,
                    productArea = ProductArea.Biosite,
                    extras = listOf(
                        ObjectIdentifier.BiositeUpsellPopup.MaxBioSiteLimit,
                    ),
                )
            )

            // The sheet is not dismissed here, so it stays under the subscription screen.
            startActivity(intent)
        }
    }

    private fun setupViews() {
        with(binding) {
            // Each click only tells the view model, and any navigation follows from the command it
            // emits.
            bioSiteActionEditButton.setOnClickListener {
                viewModel.editClicked()
            }
            bioSiteActionShareButton.setOnClickListener {
                viewModel.shareClicked()
            }
            bioSiteActionEditUrlButton.setOnClickListener {
                viewModel.editUrlClicked()
            }
            bioSiteActionDeleteButton.setOnClickListener {
                viewModel.deleteClicked()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun setupViewModels() {
        // Every emitted screen state is applied in full through consumeScreenState.
        bindFlow(viewModel.screenState) { consumeScreenState(it) }
        // Commands are observed under a tag derived from the view lifecycle owner
        (viewModel.commandObservable as SingleLiveEvent<ViewCommand>).observe(
            viewLifecycleOwner.toString(),
            viewLifecycleOwner,
            Observer<ViewCommand> { command ->
                if (command is BioSiteActionSheetCommand) {
                    // Commands of other ViewCommand types are ignored.
                    consumeCommand(command)
                }
            }
        )
    }

    companion object {

        private const val FRAGMENT_TAG = "BioSiteActionSheet"

        /**
         * Creates the sheet, stores the bio site id and shows it under a fixed tag.
         */
        fun showNewInstance(
            fragmentManager: FragmentManager,
            bioSiteId: String,
        ): BioSiteActionSheet {
            return BioSiteActionSheet().apply {
                // The id is stored before show, so it is already present when getBioSiteId reads
                // it from this fragment.
                setBioSiteId(bioSiteId)
                show(fragmentManager, FRAGMENT_TAG)
            }
        }
    }
}
