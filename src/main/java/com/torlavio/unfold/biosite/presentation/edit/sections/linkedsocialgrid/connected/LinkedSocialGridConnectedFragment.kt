/*
 * Hosts the Compose screen for a linked social grid whose account is already connected, and turns
 * that screen's events and its view model's commands into dialogs, navigation and status updates.
 * onCreateView renders the screen with a menu callback, and onViewCreated initializes the
 * fragment's own view model, subscribes to its commands and may show a deprecation sheet. Dialog
 * outcomes return in two ways: fragment result listeners for the logout confirmation and the
 * edited link, and the retry and confirmation listener interfaces this class implements. Account
 * status changes are forwarded to a view model shared with the parent fragment, so the parent can
 * react to them.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connected

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.compose.content
import com.torlavio.unfold.android.util.extension.fragmentArgs
import com.torlavio.unfold.architecture.SingleLiveEvent
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.LinkedSocialGridInteraction
import com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.LinkedSocialGridViewModel
import com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.editlink.LinkedSocialGridEditLinkBottomDialogFragment
import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteId
import com.torlavio.unfold.biosite.presentation.platform.extension.sectionId
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.dialog.bottomsheet.ConfirmationBottomSheet
import com.torlavio.unfold.dialog.modal.RetryUnfoldModal
import com.torlavio.unfold.domain.customtab.CustomTabLauncher
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator
import com.torlavio.unfold.library.navigation.destinations.subscriptions.EntryPointBenefit
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionArgs
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionDestination
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionType
import com.torlavio.unfold.tracker.ObjectIdentifier
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.ProductName
import com.torlavio.unfold.tracker.TrackableMetadata
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The retry and confirmation callbacks are dispatched by dialog tag or sheet id, so each dialog
 * this fragment shows must use the matching constant.
 */
@AndroidEntryPoint
class LinkedSocialGridConnectedFragment : Hilt_LinkedSocialGridConnectedFragment(),
    RetryUnfoldModal.InteractionListener, ConfirmationBottomSheet.ConfirmationClickListener {

    @Inject
    lateinit var customTabLauncher: CustomTabLauncher

    @Inject
    lateinit var navigator: ActivityFeatureNavigator

    @Inject
    lateinit var remoteFeatureConfigProvider: RemoteFeatureConfigProvider

    // Shared with the parent fragment
    private val linkedSocialGridViewModel: LinkedSocialGridViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * Scoped to this fragment by default, unlike the shared view model above, so its state lives
     * only as long as this fragment.
     */
    private val linkedSocialGridConnectedViewModel: LinkedSocialGridConnectedViewModel by viewModels()

    /**
     * Defaults to false, so an instance created without the flag never shows the deprecation
     * sheet.
     */
    private var showDeprecationWarning: Boolean by fragmentArgs(defaultValue = false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = content {
        UnfoldTheme(true) {
            // The screen reports a menu click with the account username, which onMenuClick shows
            // in the logout dialog.
            LinkedSocialGridConnectedScreen(linkedSocialGridConnectedViewModel, ::onMenuClick)
        }
    }

    override fun onRetryClick(dialog: RetryUnfoldModal) {
        // Only the logout retry modal is handled here; any other tag is ignored. The modal is
        // closed before logout is retried.
        when (dialog.tag) {
            RETRY_LOGOUT_TAG -> {
                dialog.closeSheet()
                linkedSocialGridConnectedViewModel.interact(LinkedSocialGridConnectedInteraction.Logout)
            }
        }
    }

    /**
     * Only the deprecation sheet's "learn more" button opens a custom tab, using a URL from remote
     * config; other sheet ids, including null, do nothing.
     */
    override fun onNegativeClick(sheetId: String?) {
        when (sheetId) {
            DEPRECATION_WARNING_SHEET_ID -> customTabLauncher.launch(
                remoteFeatureConfigProvider.getUnfoldFeedPlannerInstagramPersonalAccountsRemovalInfoUrl()
            )
        }
    }

    private fun onMenuClick(username: String) {
        // Registered before the dialog is shown, so the result cannot arrive without a listener. A
        // later registration under the same key replaces this one. The result bundle is ignored,
        // and any result under this key triggers logout.
        setFragmentResultListener("LinkedSocialGridLogoutDialog") { _, _ ->
            linkedSocialGridConnectedViewModel.interact(LinkedSocialGridConnectedInteraction.Logout)
        }

        // Shown on the parent fragment manager, which is also where the listener above is
        // registered.
        LinkedSocialGridLogoutDialog
            .showNewInstance(parentFragmentManager, username)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // View models are set up before the sheet may be shown.
        setupViewModels()

        if (showDeprecationWarning) {
            // The sheet id lets onNegativeClick recognize this sheet's "learn more" click.
            ConfirmationBottomSheet.showNewInstance(
                childFragmentManager,
                getString(R.string.bio_site_linked_social_grid_linked_posts_instagram_deprecation_alert),
                getString(com.torlavio.unfold.dialog.R.string.ok),
                negativeLabel = getString(R.string.learn_more),
                sheetId = DEPRECATION_WARNING_SHEET_ID
            )
        }
    }

    /**
     * The cast is unchecked because commandObservable is not declared as
     * SingleLiveEvent<ViewCommand>.
     */
    @Suppress("UNCHECKED_CAST")
    private fun setupViewModels() {
        linkedSocialGridConnectedViewModel.initialize()

        val commands = linkedSocialGridConnectedViewModel.commandObservable as SingleLiveEvent<ViewCommand>
        // The observation is tied to the view lifecycle, so commands are handled only while the
        // view exists.
        commands.observe(
            viewLifecycleOwner.toString(),
            viewLifecycleOwner
        ) { command ->
            if (command is LinkedSocialGridConnectedCommand) {
                when (command) {
                    is LinkedSocialGridConnectedCommand.ShowLinkEditor -> {
                        // The lambda captures this command's post, so the returned URL is applied
                        // to that post's socialResourceId. If the bundle lacks the URL key,
                        // getString yields null and that null is passed on.
                        setFragmentResultListener("EDIT_LINK_RESULT_KEY") { _, bundle ->
                            linkedSocialGridConnectedViewModel.interact(
                                LinkedSocialGridConnectedInteraction.EditPostLink(
                                    command.linkedSocialPost.socialResourceId,
                                    bundle.getString("EDIT_LINK_URL_KEY")
                                )
                            )
                        }
                        // Opens the editor with the post's current image and target URL, using the
                        // same fragment manager as the listener above.
                        LinkedSocialGridEditLinkBottomDialogFragment.showNewInstance(
                            parentFragmentManager,
                            command.linkedSocialPost.imageUrl,
                            command.linkedSocialPost.targetUrl
                        )
                    }

                    is LinkedSocialGridConnectedCommand.ShowAccountError -> {
                        // An account error is not shown here; the shared view model is told the
                        // account status changed, so the parent can respond.
                        linkedSocialGridViewModel.interact(LinkedSocialGridInteraction.AccountStatusChanged)
                    }

                    is LinkedSocialGridConnectedCommand.ShowLoggedOut -> {
                        // Logging out reports the same status change as an account error.
                        linkedSocialGridViewModel.interact(LinkedSocialGridInteraction.AccountStatusChanged)
                    }

                    is LinkedSocialGridConnectedCommand.ShowLogoutError -> {
                        // The RETRY_LOGOUT_TAG tag is what routes the modal's retry click to
                        // onRetryClick. showNow adds the modal immediately instead of scheduling
                        // the transaction.
                        RetryUnfoldModal.Builder(
                            requireNotNull(getString(R.string.bio_site_try_again)),
                            requireNotNull(getString(R.string.went_wrong)),
                            requireNotNull(getString(R.string.bio_site_action_cancel)),
                            getString(R.string.retry)
                        ).build().showNow(
                            childFragmentManager,
                            RETRY_LOGOUT_TAG
                        )
                    }

                    is LinkedSocialGridConnectedCommand.ShowSubscriptionScreen -> {
                        // The destination is looked up by class in the navigator's map. If it is
                        // missing or of another type, error throws an IllegalStateException with
                        // binding instructions.
                        val destination = navigator.destinations[SubscriptionDestination::class.java]?.get()
                            as? SubscriptionDestination
                            ?: error(
                                "Destination not found. Please use @Binds @LazyClassKey(" +
                                    SubscriptionDestination::class.java +
                                    ") to add this `ActivityDestination` to the map."
                            )
                        // Opens the exclusive Pro subscription screen, labeled with the Biosite
                        // product area and tracking extras for the linked social grid upsell.
                        startActivity(
                            destination.getIntent(
                                SubscriptionArgs(
                                    context = requireContext(),
                                    subscriptionType = SubscriptionType.Pro,
                                    isExclusive = true,
                                    entryPointBenefit = EntryPointBenefit.BioSiteCustomization,
                                    productArea = ProductArea.Biosite,
                                    extras = listOf<TrackableMetadata>(
                                        ProductName.Pro,
                                        ObjectIdentifier.BiositeUpsellPopup.LinkedSocialGridItems
                                    )
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Passed as the sheet id when the sheet is shown and compared against in onNegativeClick.
         */
        private const val DEPRECATION_WARNING_SHEET_ID = "DEPRECATION_WARNING_SHEET_ID"
        private const val RETRY_LOGOUT_TAG = "LSG_RETRY_LOGOUT_TAG"

        /**
         * Sets the identifiers and the warning flag through the fragment's delegated properties
         * before the fragment is attached.
         */
        fun newInstance(
            bioSiteId: String,
            sectionId: String,
            showDeprecationWarning: Boolean = false
        ) = LinkedSocialGridConnectedFragment().apply {
            this.bioSiteId = bioSiteId
            this.sectionId = sectionId
            this.showDeprecationWarning = showDeprecationWarning
        }
    }
}
