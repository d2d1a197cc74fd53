/*
 * Shows a detailed preview of one product, with a header, a list of template previews, an optional
 * collection label and action buttons, all driven by the router view model shared through the
 * parent fragment. Each state the router emits is pushed through the update helpers, which redraw
 * every section from the same settings. Clicks on buttons and list items do not change the view
 * directly; they go back to the router as interactions, apart from the subscription and external
 * follow screens, which this fragment starts itself. Header text and collection info load in
 * coroutines tied to the view lifecycle.
 */
package com.torlavio.unfold.product.preview.detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.torlavio.unfold.discovery.domain.catalog.state.PreviewProductTemplateState
import com.torlavio.unfold.discovery.domain.common.CollectionInfo
import com.torlavio.unfold.discovery.domain.common.Label
import com.torlavio.unfold.discovery.domain.product.DiscoveryProductRepository
import com.torlavio.unfold.domain.text.TextsRepository
import com.torlavio.unfold.library.design.itemdecorators.SimpleSpaceItemDecoration
import com.torlavio.unfold.library.design.keyboard.dp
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
import com.torlavio.unfold.product.preview.databinding.FragmentPreviewDetailProductBinding
import com.torlavio.unfold.product.strategy.PreviewMediaLoader
import com.torlavio.unfold.tracker.ProductArea
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class PreviewDetailProductFragment : Hilt_PreviewDetailProductFragment() {

    @Inject
    lateinit var discoveryProductRepository: DiscoveryProductRepository
    @Inject
    lateinit var navigator: ActivityFeatureNavigator

    @Inject
    lateinit var textsRepository: TextsRepository

    @Inject
    lateinit var previewMediaLoader: PreviewMediaLoader

    /**
     * Owned by the parent fragment, so this fragment reads and sends to the same router instance
     * as the parent rather than a private copy.
     */
    private val routerViewModel: PreviewProductRouterViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )
    /**
     * Keeps the adapter together with the view lifecycle it was built for, so a recreated view
     * gets a fresh adapter instead of one bound to a destroyed lifecycle.
     */
    private var adapterHolder: Pair<Lifecycle, PreviewDetailProductAdapter>? = null

    /**
     * Created on first use for each view and reads viewLifecycleOwner, so it must first be touched
     * after the view exists, which updateListItems guarantees.
     */
    private val adapter: PreviewDetailProductAdapter
        get() = adapterHolder?.takeIf { it.first == viewLifecycleOwner.lifecycle }?.second
            ?: createAdapter().also { adapterHolder = viewLifecycleOwner.lifecycle to it }

    override val isBlurredBackground: Boolean
        get() = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentPreviewDetailProductBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentPreviewDetailProductBinding.bind(view)
        binding.setupListComponent()
        binding.setupListeners()

        // Every emission redraws all sections, so the update helpers must be safe to call
        // repeatedly on the same view.
        routerViewModel.actionComponent.observe(viewLifecycleOwner) {
            binding.consumeActionButtonState(it)
        }
    }

    private fun FragmentPreviewDetailProductBinding.consumeActionButtonState(state: PreviewProductComponentState) {
        updateHeaderComponent(state.settings)
        updateListItems(state.settings)
        updateActionComponent(state.settings)
        updateCollectionInfoComponents(
            product = state.settings.productState.product
        )
        // When the primary "use this template" flag is set, it is moved to the secondary slot. For
        // example, showUseThisTemplate = true becomes showUseThisTemplate = false with
        // showUseThisTemplateSecondary = true. Otherwise the actions pass through unchanged.
        buttonContainer.update(
            if (state.buttonActions.showUseThisTemplate) {
                state.buttonActions.copy(
                    showUseThisTemplate = false,
                    showUseThisTemplateSecondary = state.buttonActions.showUseThisTemplate
                )
            } else state.buttonActions
        )
    }

    /**
     * Spacing of 10 dp is added above each item.
     */
    private fun FragmentPreviewDetailProductBinding.setupListComponent() = previews.run {
        itemAnimator = null
        setHasFixedSize(true)
        SimpleSpaceItemDecoration(
            top = requireContext().dp(10)
        ).also(::addItemDecoration)
    }

    private fun FragmentPreviewDetailProductBinding.setupListeners() {
        buttonCancel.setOnClickListener(::onCancelClicked)
    }

    /**
     * A new callback is installed on each emission so that onDownloadClicked captures the latest
     * settings. The debounce uses the fragment's lifecycleScope, not the view's.
     */
    private fun FragmentPreviewDetailProductBinding.updateActionComponent(settings: PreviewProductDialogSettings) {
        buttonContainer.setupComponent(
            ProductActionButtons.DebouncedCallback(
                coroutineScope = lifecycleScope,
                callback = object : ProductActionButtons.Callback {
                    override fun onUseTemplateClicked() {
                        super.onUseTemplateClicked()
                    }

                    // Looks up the subscription destination in the navigator's map and casts it,
                    // so that destination must be registered. The intent opens the Plus
                    // subscription with the Templates area.
                    override fun onUnfoldPlusClicked() =
                        (navigator.destinations[SubscriptionDestination::class.java]?.get() as SubscriptionDestination)
                            .getIntent(
                                SubscriptionArgs(
                                    context = requireContext(),
                                    subscriptionType = SubscriptionType.Plus,
                                    area = ProductArea.Templates,
                                )
                            ).run(::startActivity)

                    // Opens the external profile view, then at once reports the follow to the
                    // router.
                    override fun onFollowToUseClicked() {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/_u/sample_studio")))
                        routerViewModel.interact(PreviewProductRouterInteraction.UserHasFollowedUnfold)
                    }

                    // Downloads the first template in the state, so the list must not be empty;
                    // first() throws otherwise.
                    override fun onDownloadClicked() {
                        routerViewModel.interact(
                            interaction = PreviewProductRouterInteraction.DownloadProduct(settings.productState.templates.first().template)
                        )
                    }

                    // Runs the interface's default handling first, then asks the router to start
                    // billing.
                    override fun onPriceClicked() {
                        super.onPriceClicked()
                        routerViewModel.interact(PreviewProductRouterInteraction.StartBillingProcess)
                    }
                }
            )
        )
    }

    private fun FragmentPreviewDetailProductBinding.updateCollectionInfoComponents(
        product: CollectionInfo,
    ) = viewLifecycleOwner.lifecycleScope.launch {
        // A product that already carries a popup is used as is; otherwise it is fetched by id. If
        // the fetch returns null, the coroutine ends and the label keeps its previous visibility
        // and text.
        val productInfo = product.popup?.let { product } ?: discoveryProductRepository
            .fetchProductById(product.id) ?: return@launch

        // Visibility must be set before the label, because updateLabelComponent only fills the
        // text when the container is visible.
        updateComponentVisibility(productInfo)
        updateLabelComponent(productInfo)
    }

    private fun FragmentPreviewDetailProductBinding.updateComponentVisibility(product: CollectionInfo) {
        labelContainer.isVisible = product.popup?.label != null
    }

    private fun FragmentPreviewDetailProductBinding.updateHeaderComponent(
        settings: PreviewProductDialogSettings
    ) = viewLifecycleOwner.lifecycleScope.launch {
        packName.text = settings.productState.product.title
        // A null description becomes null text, which clears the previous description.
        descriptionPack.text = settings.productState.product.id
            .let { textsRepository.getDescription(it) }
            ?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
    }

    private fun FragmentPreviewDetailProductBinding.updateLabelComponent(product: CollectionInfo) {
        if (labelContainer.isVisible) {
            // Any label other than NEW, FREE or ORIGINAL returns early and leaves the previous
            // text in place.
            val currentLabel = product.popup?.label ?: return
            labelName.text = requireContext().getString(
                when (currentLabel) {
                    Label.NEW -> R.string.new_collection
                    Label.FREE -> R.string.free_collection
                    Label.ORIGINAL -> R.string.original_collection
                    else -> return
                }
            )
        }
    }

    private fun FragmentPreviewDetailProductBinding.updateListItems(
        settings: PreviewProductDialogSettings
    ) {
        // The aspect ratio comes from the product's first template, not from the state templates.
        // With no template, the adapter keeps the ratio it already had.
        settings.productState.product.templates.firstOrNull()?.aspectRatio?.let { adapter.aspectRatio = it }
        adapter.submitList(settings.productState.templates)
        previews.adapter = adapter
    }

    private fun createAdapter() = PreviewDetailProductAdapter(
        viewLifecycleOwner.lifecycle,
        ::onTemplateClicked,
    )

    private fun onCancelClicked(view: View) = routerViewModel.interact(
        PreviewProductRouterInteraction.ClosePreview()
    )

    /**
     * Only the position is forwarded; the clicked template state is not used.
     */
    private fun onTemplateClicked(state: PreviewProductTemplateState, index: Int) = routerViewModel
        .interact(PreviewProductRouterInteraction.NavigateToStoryScreen(index))
}
