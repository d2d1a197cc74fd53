/*
 * Shows the brand sticker grid and wires it to BrandStickersViewModel in a loop. Views send
 * BrandStickersInteraction values to interact, and the observed state redraws the grid, progress
 * bar and upload panel. Commands come back through bindCommand into consumeCommand, and the host
 * reacts through two callback properties. The parent pager calls refresh and onPageSelected, and
 * both do nothing until the view exists.
 */
package com.torlavio.unfold.ui.sticker.brands

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.torlavio.unfold.R
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.architecture.extensions.bindCommand
import com.torlavio.unfold.adapters.sticker.StickersAdapter
import com.torlavio.unfold.databinding.FragmentBrandsStickerListBinding
import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionArgs
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionDestination
import com.torlavio.unfold.library.navigation.findDestination
import com.torlavio.unfold.models.Sticker
import com.torlavio.unfold.router.LegacyRouter
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionType
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.ui.pro.category.RefreshableInterface
import com.torlavio.unfold.ui.sticker.StickerTab
import com.torlavio.unfold.ui.sticker.StickerTabAdapter
import com.torlavio.unfold.UxBLoginActivity
import com.torlavio.unfold.util.goneUnless
import com.torlavio.unfold.util.pro.openUnfoldProAdminPanel
import com.torlavio.unfold.util.showShortToast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Builds the fragment with no arguments; the host assigns onStickerSelected and onBrandPanelOpened
 * afterwards.
 */
fun instanceBrandsStickerListFragment() = BrandsStickerListFragment()

/**
 * The sticker sheet's brand tab: the brand's logos or stickers, picked by their radio buttons.
 * Adding one needs Pro; uploading needs Pro and its sign-in. Selecting the tab fetches the brand's
 * remote stickers.
 */
@AndroidEntryPoint
class BrandsStickerListFragment :
    Hilt_BrandsStickerListFragment(R.layout.fragment_brands_sticker_list),
    RefreshableInterface,
    StickerTabAdapter.OnStickerListPageSelectedListener {

    // Used only for OpenUploadAssetsPopup, which opens the brand kit screen from the hosting
    // activity.
    @Inject
    lateinit var legacyRouter: LegacyRouter

    // Resolves SubscriptionDestination to build the Pro subscription intent.
    @Inject
    lateinit var navigator: ActivityFeatureNavigator

    private val viewModel by viewModels<BrandStickersViewModel>()
    private val stickersAdapter by lazy { StickersAdapter() }

    // Receives each sticker from AddSticker; the default no-op drops it until the host sets a
    // handler.
    var onStickerSelected: (Sticker) -> Unit = {}
    // Called right after the Pro admin panel is opened.
    var onBrandPanelOpened: () -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(FragmentBrandsStickerListBinding.bind(view)) {
            // No item animations run when submitList changes the grid contents.
            stickerList.itemAnimator = null
            stickerList.layoutManager = GridLayoutManager(context, SPAN_COUNT)
            stickerList.adapter = stickersAdapter
            stickersAdapter.onStickerClick = { viewModel.interact(BrandStickersInteraction.OnStickerClicked(it)) }
            uploadContainer.root.setOnClickListener { viewModel.interact(BrandStickersInteraction.UploadNewAssetClicked) }
            uploadContainer.uploadStickerDescription.setOnClickListener {
                viewModel.interact(BrandStickersInteraction.UnfoldProLinkClicked)
            }
            // Only a button becoming checked sends a selection, so switching tabs sends one
            // OnCategoryTabSelected and none for the button that was unchecked.
            mapOf(radioLogos to BrandStickersTab.Logos, radioStickers to BrandStickersTab.Stickers)
                .forEach { (button, tab) ->
                    button.setOnCheckedChangeListener { _, isChecked ->
                        if (isChecked) viewModel.interact(BrandStickersInteraction.OnCategoryTabSelected(tab))
                    }
                }
            viewModel.state.observe(viewLifecycleOwner) { state ->
                progressBar.goneUnless(state.showProgress)
                // The condition is true when the user is signed out, lacks Pro or has no stickers;
                // a signed-in Pro user with three stickers gives false, and with zero stickers
                // gives true.
                uploadContainer.root.goneUnless(!state.isAuthorized || !state.isProSubscriber || state.stickers.isEmpty())
                stickersAdapter.submitList(state.stickers)
            }
            bindCommand(viewModel) { consumeCommand(it) }
            // onViewCreated runs again whenever the view is recreated, so initialize is called
            // again on the same view model instance.
            viewModel.initialize()
            // This runs after the listeners, observer and command binding are in place, so the
            // resulting check sends OnCategoryTabSelected(Stickers) if the button was not already
            // checked.
            radioStickers.isChecked = true
        }
    }

    private fun consumeCommand(command: ViewCommand) {
        // A command that arrives while the fragment has no context is dropped.
        val context = context ?: return
        when (command) {
            is BrandStickersCommand.AddSticker -> onStickerSelected(command.sticker)
            is BrandStickersCommand.ShowError -> context.showShortToast(command.stringRes)
            is BrandStickersCommand.ShowLoginPage -> startActivity(Intent(context, UxBLoginActivity::class.java))
            is BrandStickersCommand.ShowProSubscriptionPopup -> startActivity(
                navigator.findDestination<SubscriptionDestination>().getIntent(
                    SubscriptionArgs(context, ProductArea.CreatorToolsProject.StoryEditor, SubscriptionType.Pro)
                )
            )
            is BrandStickersCommand.OpenUnfoldProWebPanel -> {
                context.openUnfoldProAdminPanel()
                onBrandPanelOpened()
            }
            // The brand's assets are uploaded in the brand kit.
            is BrandStickersCommand.OpenUploadAssetsPopup -> legacyRouter.gotoBrandKitScreen(requireActivity())
        }
    }

    override fun refresh() {
        // Without a view, such as before onViewCreated or after the view is destroyed, the refresh
        // is skipped rather than queued.
        if (view != null) viewModel.interact(BrandStickersInteraction.RefreshPage)
    }

    override fun onPageSelected(selectedTab: StickerTab) {
        // Only the YourBrand page triggers a fetch, and only once the view exists; other pages are
        // ignored.
        if (selectedTab == StickerTab.YourBrand && view != null) {
            viewModel.interact(BrandStickersInteraction.ObtainRemoteStickers)
        }
    }

    companion object {
        /**
         * Number of columns in the sticker grid.
         */
        private const val SPAN_COUNT = 2
    }
}
