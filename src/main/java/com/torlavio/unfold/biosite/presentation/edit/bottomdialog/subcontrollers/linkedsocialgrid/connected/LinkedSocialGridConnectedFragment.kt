/*
 * Shows a connected social account as a paged grid of posts, with the platform icon and username
 * above it, and turns user actions into interactions on its own view model. State from
 * linkedSocialGridConnectedViewModel goes to showLinkedSocialGridUiState, which switches between
 * the full-screen loading view, the error view and the grid. One-off commands arrive on a separate
 * stream and open the link editor, the subscription screen or a retry dialog. Account problems are
 * not handled here but passed to the parent fragment's shared view model. Views must be set up
 * before the view models are bound, and onViewCreated keeps that order.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.linkedsocialgrid.connected

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.architecture.SingleLiveEvent
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.architecture.extensions.bindFlow
import com.torlavio.unfold.biosite.domain.biosite.entities.LinkedSocialPlatform
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.databinding.FragmentEditBioSiteLinkedSocialGridConnectedBinding
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.linkedsocialgrid.LinkedSocialGridInteraction
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.linkedsocialgrid.LinkedSocialGridViewModel
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.linkedsocialgrid.editlink.LinkedSocialGridEditLinkBottomDialogFragment
import com.torlavio.unfold.biosite.presentation.platform.extension.setBioSiteId
import com.torlavio.unfold.biosite.presentation.platform.extension.setSectionId
import com.torlavio.unfold.library.design.extension.drawableResOf
import com.torlavio.unfold.library.design.modal.RetryUnfoldModal
import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator
import com.torlavio.unfold.library.navigation.destinations.subscriptions.EntryPointBenefit
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionArgs
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionDestination
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionType
import com.torlavio.unfold.tracker.ObjectIdentifier
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.ProductName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Implements RetryUnfoldModal.InteractionListener so retry clicks from the logout retry dialog
 * come back through onRetryClick.
 */
@AndroidEntryPoint
internal class LinkedSocialGridConnectedFragment :
    Hilt_LinkedSocialGridConnectedFragment(R.layout.fragment_edit_bio_site_linked_social_grid_connected),
    RetryUnfoldModal.InteractionListener {

    /**
     * Only used to look up SubscriptionDestination when an upsell command arrives.
     */
    @Inject lateinit var navigator: ActivityFeatureNavigator

    private val binding by viewBinding(FragmentEditBioSiteLinkedSocialGridConnectedBinding::bind)

    /**
     * Resolved from the parent fragment's store, so this is the parent's instance; interactions
     * sent to it here reach the parent's flow.
     */
    private val linkedSocialGridViewModel by viewModels<LinkedSocialGridViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    private val linkedSocialGridConnectedViewModel by viewModels<LinkedSocialGridConnectedViewModel>()

    /**
     * Grid taps become GridItemClicked interactions; the view model decides which command, if any,
     * follows.
     */
    private val linkedSocialGridConnectedAdapter = LinkedSocialGridConnectedAdapter { linkedSocialPost ->
        linkedSocialGridConnectedViewModel.interact(
            LinkedSocialGridConnectedInteraction.GridItemClicked(linkedSocialPost)
        )
    }
    /**
     * Shows a trailing loading row while a further page is fetched.
     */
    private val loadingAdapter = LinkedSocialGridLoadingAdapter()
    /**
     * Starts with only the posts adapter; loadingAdapter is appended at the end during
     * Loading.FromState and removed on Success.
     */
    private val concatAdapter = ConcatAdapter(linkedSocialGridConnectedAdapter)

    private fun setupViewModels() {
        linkedSocialGridConnectedViewModel.initialize()
        bindFlow(linkedSocialGridConnectedViewModel.linkedSocialGridUiModelState) { model ->
            showLinkedSocialGridUiState(linkedSocialGrid = model)
        }
        // Commands are observed per view lifecycle, keyed by the lifecycle owner
        @Suppress("UNCHECKED_CAST")
        (linkedSocialGridConnectedViewModel.commandObservable as SingleLiveEvent<ViewCommand>).observe(
            viewLifecycleOwner.toString(),
            viewLifecycleOwner
        ) { command ->
            if (command is LinkedSocialGridConnectedCommand) {
                // The outer type check drops commands that are not
                // LinkedSocialGridConnectedCommand before this exhaustive match.
                when (command) {
                    is LinkedSocialGridConnectedCommand.ShowLinkEditor -> {
                        // Registered again for each ShowLinkEditor command, which replaces any
                        // earlier listener for this key, so the result always applies to the post
                        // from the latest command. A missing URL in the bundle reaches
                        // EditPostLink as null.
                        setFragmentResultListener(requestKey = "EDIT_LINK_RESULT_KEY") { _, bundle ->
                            val newLink = bundle.getString("EDIT_LINK_URL_KEY")
                            linkedSocialGridConnectedViewModel.interact(
                                LinkedSocialGridConnectedInteraction.EditPostLink(
                                    socialResourceId = command.linkedSocialPost.socialResourceId,
                                    newLink = newLink
                                )
                            )
                        }
                        // Shown on parentFragmentManager, the same manager the result listener
                        // above is tied to, so the dialog's result can reach it.
                        LinkedSocialGridEditLinkBottomDialogFragment.showNewInstance(
                            parentFragmentManager,
                            imageUrl = command.linkedSocialPost.imageUrl,
                            link = command.linkedSocialPost.targetUrl
                        )
                    }
                    is LinkedSocialGridConnectedCommand.ShowAccountError -> {
                        // Account errors and logouts both go to the parent as
                        // AccountStatusChanged, leaving it to choose what to show next.
                        linkedSocialGridViewModel.interact(LinkedSocialGridInteraction.AccountStatusChanged)
                    }
                    is LinkedSocialGridConnectedCommand.ShowLoggedOut -> {
                        linkedSocialGridViewModel.interact(LinkedSocialGridInteraction.AccountStatusChanged)
                    }
                    is LinkedSocialGridConnectedCommand.ShowSubscriptionScreen -> {
                        // The destination is looked up by its class in the navigator's map and
                        // cast to SubscriptionDestination.
                        val destination = navigator.destinations[SubscriptionDestination::class.java]?.get() as SubscriptionDestination
                        startActivity(
                            destination.getIntent(
                                args = SubscriptionArgs(
                                    context = requireContext(),
                                    subscriptionType = SubscriptionType.Pro,
                                    feature = true,
                                    entryPoint = EntryPointBenefit.BioSiteCustomization,
                                    trackingProductArea = ProductArea.Biosite,
                                    trackingMetadata = listOf(
                                        ProductName.Pro,
                                        ObjectIdentifier.BiositeUpsellPopup.LinkedSocialGridItems
                                    )
                                )
                            )
                        )
                    }
                    is LinkedSocialGridConnectedCommand.ShowLogoutError -> {
                        // The dialog tag is what onRetryClick matches to know a retry means
                        // logging out again.
                        val retryLogoutDialog = RetryUnfoldModal.Builder(
                            tryAgainText = getString(R.string.bio_site_try_again),
                            errorText = getString(R.string.went_wrong),
                            cancelButtonText = getString(R.string.bio_site_action_cancel),
                            retryButtonText = getString(R.string.retry)
                        ).build()
                        // showNow commits the transaction at once, so the dialog is added before
                        // this observer returns.
                        retryLogoutDialog.showNow(
                            childFragmentManager,
                            LSG_RETRY_LOGOUT_TAG
                        )
                    }
                }
            }
        }
    }

    private fun setupViews() {
        (binding.recyclerViewSocialPosts.layoutManager as GridLayoutManager).apply {
            // Each position's span count comes from the view type the concat adapter reports, so
            // loading rows and post cells can take different widths.
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int) =
                    LinkedSocialGridAdapterType.spanSizeFromViewType(
                        concatAdapter.getItemViewType(position)
                    )
            }
        }
        binding.recyclerViewSocialPosts.adapter = concatAdapter
        // Paging settings for the grid: pages of 50 items, with the next page requested within 25
        // items of the last one.
        binding.recyclerViewSocialPosts.setPageSize(DEFAULT_PAGE_SIZE)
        binding.recyclerViewSocialPosts.setMinDistanceToLastItem(25)
        binding.recyclerViewSocialPosts.setOnNextPageRequested {
            linkedSocialGridConnectedViewModel.interact(LinkedSocialGridConnectedInteraction.RequestNextPage)
        }
        // Scrolling happens in the root NestedScrollView, so its offsets are forwarded to the
        // grid's onScrolled for its paging logic.
        binding.root.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, scrollX, scrollY, _, _ ->
                binding.recyclerViewSocialPosts
                    .onScrolled(scrollX, scrollY)
            }
        )
    }

    private fun showLinkedSocialGridUiState(linkedSocialGrid: LinkedSocialGridUiModel) {
        // Used as an expression, this match must cover every LinkedSocialPlatform, so a new
        // platform will not compile until it gets an icon.
        val iconRes = when (linkedSocialGrid.social) {
            LinkedSocialPlatform.TIKTOK -> com.torlavio.unfold.library.design.R.drawable.ic_unfold_tiktok
            LinkedSocialPlatform.INSTAGRAM -> com.torlavio.unfold.library.design.R.drawable.ic_unfold_instagram
        }
        val icon = requireContext().drawableResOf(iconRes)
        binding.textViewUsername.setCompoundDrawablesWithIntrinsicBounds(
            /* left = */ icon,
            /* top = */ null,
            /* right = */ null,
            /* bottom = */ null,
        )
        binding.textViewUsername.text = linkedSocialGrid.username
        // Re-bound on every state emission, so the logout dialog always shows the latest username.
        // Any result under this key triggers Logout; the bundle is not read.
        binding.imageViewOptions.setOnClickListener {
            setFragmentResultListener(
                requestKey = "LinkedSocialGridLogoutDialog",
            ) { _, _ ->
                linkedSocialGridConnectedViewModel.interact(LinkedSocialGridConnectedInteraction.Logout)
            }
            LinkedSocialGridLogoutDialog.showNewInstance(parentFragmentManager, linkedSocialGrid.username)
        }
        when (val links = linkedSocialGrid.links) {
            is ComponentState.Loading.FromState -> {
                // The membership check keeps a single loading row when several FromState emissions
                // arrive in a row.
                if (loadingAdapter !in concatAdapter.adapters) {
                    concatAdapter.addAdapter(loadingAdapter)
                }
            }
            is ComponentState.Loading.FromEmpty -> {
                // First load with nothing to show: only the full-screen loading view is visible.
                // FromState, by contrast, keeps the grid visible and adds a trailing loading row.
                binding.layoutLoading.visibility = View.VISIBLE
                binding.layoutError.visibility = View.GONE
                binding.recyclerViewSocialPosts.visibility = View.GONE
            }
            is ComponentState.Error -> {
                binding.layoutLoading.visibility = View.GONE
                binding.layoutError.visibility = View.VISIBLE
                binding.recyclerViewSocialPosts.visibility = View.GONE
                // The message and retry label are set on every error emission, and retry sends
                // RetryLoading back to the view model.
                binding.textViewErrorMessage.setText(
                    R.string.bio_site_linked_social_grid_loading_error_description
                )
                binding.buttonRetry.setText(R.string.retry)
                binding.buttonRetry.setOnClickListener {
                    linkedSocialGridConnectedViewModel.interact(
                        LinkedSocialGridConnectedInteraction.RetryLoading
                    )
                }
            }
            is ComponentState.Success -> {
                binding.layoutLoading.visibility = View.GONE
                binding.layoutError.visibility = View.GONE
                binding.recyclerViewSocialPosts.visibility = View.VISIBLE
                // Drops the trailing loading row, if present, before the new data is submitted.
                concatAdapter.removeAdapter(loadingAdapter)
                // The platform is handed to the adapter with the posts as its logging data.
                linkedSocialGridConnectedAdapter.submitData(
                    /* models = */ links.result,
                    /* loggingData = */ linkedSocialGrid.social
                )
            }
        }
    }

    override fun onRetryClick(dialog: RetryUnfoldModal) {
        // Only the logout retry dialog is handled; retries from dialogs with other tags are
        // ignored.
        when (dialog.tag) {
            LSG_RETRY_LOGOUT_TAG -> {
                // Closes the sheet before logging out again, so a second failure can show a fresh
                // retry dialog.
                dialog.closeSheet()
                linkedSocialGridConnectedViewModel.interact(LinkedSocialGridConnectedInteraction.Logout)
            } else -> Unit
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Layout manager, adapter and paging are configured first, so the first state delivered by
        // setupViewModels lands on a ready grid.
        setupViews()
        setupViewModels()
    }

    companion object {
        /**
         * Number of posts per page for the grid's paging.
         */
        private const val DEFAULT_PAGE_SIZE = 50
        /**
         * Tag shared by showNow and onRetryClick to identify the logout retry dialog.
         */
        private const val LSG_RETRY_LOGOUT_TAG = "LSG_RETRY_LOGOUT_TAG"

        /**
         * Builds the fragment with the bio site and section ids attached through the shared
         * platform extensions; create it through this method so those ids are set.
         */
        fun newInstance(bioSiteId: String, sectionId: String) =
            LinkedSocialGridConnectedFragment().apply {
                setBioSiteId(bioSiteId = bioSiteId)
                setSectionId(sectionId = sectionId)
            }
    }
}
