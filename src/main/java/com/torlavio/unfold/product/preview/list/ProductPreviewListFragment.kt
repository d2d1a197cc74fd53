/*
 * Shows a product preview as a grid of templates, with a title header, a back button and a Compose
 * row of action buttons. All state comes from a router view model shared with the parent fragment.
 * Each emission of its actionComponent flow refreshes the title, the list contents and whether the
 * buttons are visible. User input goes back only as ProductPreviewRouterInteraction values passed
 * to interact. The adapter is built in onViewCreated before the flow is bound, so state handling
 * can rely on it being set.
 */
package com.torlavio.unfold.product.preview.list

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.architecture.extensions.bindFlow
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.library.design.extension.dimenResOf
import com.torlavio.unfold.library.design.itemdecorators.GridSpacingItemDecoration
import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionArgs
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionDestination
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionType
import com.torlavio.unfold.product.component.ProductPreviewActionButtons
import com.torlavio.unfold.product.component.ProductPreviewActionButtonsCallback
import com.torlavio.unfold.product.preview.ProductPreviewComponentState
import com.torlavio.unfold.product.preview.ProductPreviewRouterInteraction
import com.torlavio.unfold.product.preview.ProductPreviewRouterViewModel
import com.torlavio.unfold.product.preview.R
import com.torlavio.unfold.product.preview.databinding.FragmentPreviewListProductBinding
import com.torlavio.unfold.product.state.ProductPreviewState
import com.torlavio.unfold.product.state.ProductPreviewTemplateState
import com.torlavio.unfold.tracker.ProductArea
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProductPreviewListFragment : Hilt_ProductPreviewListFragment(R.layout.fragment_preview_list_product) {

    /**
     * Used only to build the intent for the subscription screen.
     */
    @Inject lateinit var navigator: ActivityFeatureNavigator

    private val binding by viewBinding(FragmentPreviewListProductBinding::bind)

    /**
     * Scoped to the parent fragment, so the parent and this list share one router instance;
     * requireParentFragment throws if this fragment is not hosted inside another fragment.
     */
    private val routerViewModel by viewModels<ProductPreviewRouterViewModel>(ownerProducer = {
        requireParentFragment()
    })

    /**
     * Created for each view because viewLifecycleOwner exists only once a view does and changes
     * with every new view; it is created in setupListComponent during onViewCreated.
     */
    private lateinit var adapter: ProductPreviewListAdapter

    /**
     * Item taps send only the tapped position as the story page index, and the template argument
     * is ignored; favorite toggles send the template itself.
     */
    private fun createAdapter() = run {
        ProductPreviewListAdapter(
            lifecycle = viewLifecycleOwner.lifecycle,
            onItemClicked = { template, index ->
                routerViewModel.interact(
                    ProductPreviewRouterInteraction.NavigateToStoryScreen(
                        pageIndex = index
                    )
                )
            },
            onToggleFavorite = { template ->
                routerViewModel.interact(
                    ProductPreviewRouterInteraction.TemplateFavoriteStateChanged(
                        template = template
                    )
                )
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including a return from another activity, not only the first one.
        routerViewModel.interact(ProductPreviewRouterInteraction.ListModeResumed)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before bindFlow, because updateListItems writes to the lateinit adapter and
        // would throw if a state arrived first.
        setupListComponent()
        setupActionComponent()
        bindFlow(routerViewModel.actionComponent, block = ::consumeActionButtonState)
    }

    private fun consumeActionButtonState(state: ProductPreviewComponentState) {
        updateHeaderComponent(state.productState)
        updateListeners()
        updateListItems(state.productState)

        val buttonActions = state.buttonActions
        val showActionBottomButtons = state.settings.showActionBottomButtons
        // Both conditions must hold: with bottom buttons enabled in settings but
        // showUseThisTemplate true, the container is hidden.
        val showActionButtons = showActionBottomButtons && !buttonActions.showUseThisTemplate
        binding.buttonContainer.isVisible = showActionButtons
    }

    private fun setupActionComponent() {
        binding.buttonContainer.setContent {
            UnfoldTheme {
                ProductPreviewActionButtons(
                    callback = listActionButtonCallbacks(),
                    viewModel = routerViewModel
                )
            }
        }
    }

    /**
     * The Debounced wrapper receives the view lifecycle scope, so it is tied to the current view
     * rather than to the fragment.
     */
    private fun listActionButtonCallbacks() = ProductPreviewActionButtonsCallback.Debounced(
        scope = viewLifecycleOwner.lifecycleScope,
        callback = object : ProductPreviewActionButtonsCallback {
            override fun onUseTemplateClicked() {
                super.onUseTemplateClicked()
            }
            override fun onPriceClicked() {
                super.onPriceClicked()
                // Billing is handled by the router; this callback only reports the click.
                routerViewModel.interact(ProductPreviewRouterInteraction.StartBillingProcess())
            }
            // Opens the link with ACTION_VIEW and reports the follow to the router at once,
            // without waiting for the user to come back.
            override fun onFollowToUseClicked() {
                val uri = Uri.parse("https://www.instagram.com/example_account")
                startActivity(Intent(Intent.ACTION_VIEW, uri))
                routerViewModel.interact(ProductPreviewRouterInteraction.UserHasFollowedUnfold)
            }
            // Builds the subscription screen intent for the Plus type, tagged with the Templates
            // product area.
            override fun onUnfoldPlusClicked() {
                val intent = navigator.getDestination<SubscriptionDestination>().getIntent(
                    args = SubscriptionArgs(
                        context = requireContext(),
                        subscriptionType = SubscriptionType.Plus,
                        productArea = ProductArea.Templates
                    )
                )
                startActivity(intent)
            }
            override fun onDownloadClicked() {
                routerViewModel.interact(ProductPreviewRouterInteraction.DownloadProduct())
            }
        }
    )

    private fun updateHeaderComponent(productState: ProductPreviewState) {
        binding.productName.text = productState.title
    }

    /**
     * Runs on every state emission and replaces the listener each time; the listener does not read
     * the state, so its behavior never changes.
     */
    private fun updateListeners() {
        binding.backButton.setOnClickListener {
            routerViewModel.interact(ProductPreviewRouterInteraction.ClosePreview())
        }
    }

    private fun setupListComponent() {
        // A null animator removes change animations, and a fixed size lets the list skip layout
        // passes when only its contents change.
        binding.itemsList.itemAnimator = null
        binding.itemsList.setHasFixedSize(true)
        // The 2 is passed as the column count, with spacing taken from the design size_4
        // dimension.
        binding.itemsList.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                dimenResOf(requireContext(), com.torlavio.unfold.library.design.R.dimen.size_4)
            )
        )
        adapter = createAdapter()
        binding.itemsList.adapter = adapter
    }

    private fun updateListItems(productState: ProductPreviewState) {
        // Only the first template's aspect ratio is read and applied to every item. If the list is
        // empty or that ratio is null, the adapter keeps its previous ratio.
        val template = productState.templates.firstOrNull()?.template
        template?.aspectRatio?.let { aspectRatio ->
            adapter.aspectRatio = aspectRatio.ratio
        }
        // Called after the ratio is set, so newly bound items already use the updated ratio.
        adapter.submitList(productState.templates)
    }
}
