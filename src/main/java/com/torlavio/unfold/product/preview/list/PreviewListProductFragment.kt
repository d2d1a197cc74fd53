/*
 * Shows a product's templates in a two-column grid with a title header and bottom action buttons,
 * all driven by component state held in a router view model that belongs to the parent fragment.
 * The grid is configured once per view. After that, each actionComponent emission refreshes the
 * title, back listener, list items, action callbacks and button visibility. User actions become
 * router interactions, except the subscription and follow links, which start activities directly.
 * The adapter is cached per view lifecycle, so a recreated view gets a fresh adapter bound to its
 * own lifecycle.
 */
package com.torlavio.unfold.product.preview.list

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import com.torlavio.unfold.discovery.domain.catalog.state.PreviewProductTemplateState
import com.torlavio.unfold.library.design.extension.dimenResOf
import com.torlavio.unfold.library.design.itemdecorators.GridSpacingItemDecoration
import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionArgs
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionDestination
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionType
import com.torlavio.unfold.product.component.ProductActionButtons
import com.torlavio.unfold.product.preview.PreviewProductComponentState
import com.torlavio.unfold.product.preview.PreviewProductDialogSettings
import com.torlavio.unfold.product.preview.PreviewProductRouterInteraction
import com.torlavio.unfold.product.preview.PreviewProductRouterViewModel
import com.torlavio.unfold.product.preview.R
import com.torlavio.unfold.product.preview.databinding.FragmentPreviewListProductBinding
import com.torlavio.unfold.tracker.ProductArea
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PreviewListProductFragment : Hilt_PreviewListProductFragment(R.layout.fragment_preview_list_product) {

    @Inject
    lateinit var navigator: ActivityFeatureNavigator

    // The router view model is shared with the parent fragment.
    private val routerViewModel: PreviewProductRouterViewModel by viewModels(
        ownerProducer = ::getParentViewModelStoreOwner
    )
    /**
     * Pairs the cached adapter with the view lifecycle it was built for, so the adapter getter can
     * tell when the view has been recreated and a new adapter is needed.
     */
    private var adapterHolder: Pair<Lifecycle, PreviewListProductAdapter>? = null

    /**
     * Created on first use for each view because viewLifecycleOwner is only available once the
     * view exists; the first access happens in onViewCreated, and an earlier access would throw.
     */
    private val adapter: PreviewListProductAdapter
        get() = adapterHolder?.takeIf { it.first == viewLifecycleOwner.lifecycle }?.second
            ?: PreviewListProductAdapter(
                lifecycle = viewLifecycleOwner.lifecycle,
                onLongItemClick = ::onTemplateFavoriteStateChanged,
                onItemClicked = ::onTemplateStoryRequested
            ).also { adapterHolder = viewLifecycleOwner.lifecycle to it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout is already inflated by the superclass constructor argument, so the binding
        // only binds to the given view.
        val binding = FragmentPreviewListProductBinding.bind(view)

        // Grid setup happens once per view; the observer below only changes its contents.
        setupListComponent(binding)

        // Listeners and action callbacks are rebuilt on every emission, so they always capture the
        // latest settings.
        routerViewModel.actionComponent.observe(viewLifecycleOwner, observes = {
            consumeActionButtonState(this, binding)
        })
    }

    private fun consumeActionButtonState(
        state: PreviewProductComponentState,
        binding: FragmentPreviewListProductBinding
    ) = with(binding) {
        updateHeaderComponent(binding, state.settings)
        updateListeners(binding)
        updateListItems(state.settings)
        updateActionComponent(binding, state.settings)

        val actions = state.buttonActions
        // Buttons show only when the settings allow them and the use-this-template action isn't
        // offered; for example, showActionBottomButtons true with showUseThisTemplate true hides
        // the container and skips the update.
        val visible = state.settings.showActionBottomButtons && !actions.showUseThisTemplate
        buttonContainer.isVisible = visible
        if (!visible) return@with

        buttonContainer.update(state.buttonActions)
    }

    private fun setupListComponent(binding: FragmentPreviewListProductBinding) = with(binding) {
        // No item animator, so submitList changes apply without animation; fixed size tells the
        // RecyclerView that content changes don't change its own size.
        itemsList.itemAnimator = null
        itemsList.setHasFixedSize(true)
        // The 2 is the span count given to the spacing decoration, with size_4 as the gap between
        // cells.
        itemsList.addItemDecoration(GridSpacingItemDecoration(
            2,
            requireContext().dimenResOf(com.torlavio.unfold.library.design.R.dimen.size_4)
        ))
        itemsList.adapter = adapter
    }

    private fun updateActionComponent(
        binding: FragmentPreviewListProductBinding,
        settings: PreviewProductDialogSettings
    ) {
        // The callback is wrapped in ProductActionButtons.DebouncedCallback, which receives the
        // fragment's lifecycleScope.
        binding.buttonContainer.setupComponent(
            ProductActionButtons.DebouncedCallback(
                scope = lifecycleScope,
                object : ProductActionButtons.Callback {
                    // Downloads the first entry of productState.templates; first() throws
                    // NoSuchElementException when that list is empty.
                    override fun onDownloadClicked() {
                        routerViewModel.interact(
                            PreviewProductRouterInteraction.DownloadProduct(settings.productState.templates.first().template)
                        )
                    }

                    override fun onPriceClicked() {
                        super.onPriceClicked()
                        routerViewModel.interact(PreviewProductRouterInteraction.StartBillingProcess)
                    }

                    override fun onUnfoldPlusClicked() {
                        // Looks up the subscription destination registered in the navigator under
                        // its class; if none is registered, the cast of null to the non-null type
                        // throws.
                        val destination = navigator.destinations[SubscriptionDestination::class.java]?.get() as SubscriptionDestination
                        startActivity(
                            destination.getIntent(
                                SubscriptionArgs(
                                    requireContext(),
                                    SubscriptionType.Plus,
                                    area = ProductArea.Templates
                                )
                            )
                        )
                    }

                    // Opens the profile with ACTION_VIEW and reports the follow to the router
                    // straight away, without waiting for any result from the opened activity.
                    override fun onFollowToUseClicked() {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/_u/example_account")))
                        routerViewModel.interact(PreviewProductRouterInteraction.UserHasFollowedUnfold)
                    }
                }
            )
        )
    }

    private fun updateHeaderComponent(binding: FragmentPreviewListProductBinding, settings: PreviewProductDialogSettings) {
        binding.productName.text = settings.productState.product.title
    }

    private fun updateListItems(settings: PreviewProductDialogSettings) {
        // The ratio comes from the product's first template; with no templates the adapter keeps
        // its previous ratio. The submitted items come from productState.templates, which is a
        // different list from product.templates.
        val aspectRatio = settings.productState.product.templates.firstOrNull()?.aspectRatio
        if (aspectRatio != null) {
            adapter.aspectRatio = aspectRatio
        }

        adapter.submitList(settings.productState.templates)
    }

    private fun updateListeners(binding: FragmentPreviewListProductBinding) {
        binding.backButton.setOnClickListener {
            routerViewModel.interact(PreviewProductRouterInteraction.ClosePreview())
        }
    }

    /**
     * Used by the routerViewModel delegate; requireParentFragment throws IllegalStateException
     * when this fragment isn't hosted inside another fragment.
     */
    private fun getParentViewModelStoreOwner(): ViewModelStoreOwner {
        return requireParentFragment()
    }

    private fun onTemplateFavoriteStateChanged(template: PreviewProductTemplateState) {
        routerViewModel.interact(PreviewProductRouterInteraction.TemplateFavoriteStateChanged(template))
    }

    /**
     * Only the position is forwarded; the tapped template itself is not used.
     */
    private fun onTemplateStoryRequested(source: PreviewProductTemplateState, position: Int) {
        routerViewModel.interact(PreviewProductRouterInteraction.NavigateToStoryScreen(position))
    }
}
