/*
 * Shows one bio site in the carousel as a WebView preview with a status card, and turns the item's
 * commands into navigation. onViewCreated sets up the WebView, wires the options button and
 * observes one-shot commands from the per-page view model. It then calls initialize and binds both
 * the page's screen state and the activity's tab state. A Loading state swaps the preview for the
 * progress bar, while a Success state fills the labels and either loads the HTML once or sends an
 * update to the page already loaded. The page fades in when loading finishes, and the progress bar
 * follows the chrome client's progress values.
 */
package com.torlavio.unfold.biosite.presentation.carousel

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.architecture.SingleLiveEvent
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.architecture.extensions.bindFlow
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.carousel.actionsheet.BioSiteActionSheet
import com.torlavio.unfold.biosite.presentation.carousel.carouselitem.BioSiteCarouselItemCommand
import com.torlavio.unfold.biosite.presentation.carousel.carouselitem.BioSiteCarouselItemInteraction
import com.torlavio.unfold.biosite.presentation.carousel.carouselitem.BioSiteCarouselItemViewModel
import com.torlavio.unfold.biosite.presentation.carousel.carouselitem.BioSiteCarouselItemViewState
import com.torlavio.unfold.biosite.presentation.components.ProgressChromeClient
import com.torlavio.unfold.biosite.presentation.databinding.FragmentBioSiteCarouselItemBinding
import com.torlavio.unfold.biosite.presentation.edit.EditBioSiteLauncher
import com.torlavio.unfold.biosite.presentation.home.BioSiteTab
import com.torlavio.unfold.biosite.presentation.home.BioSiteViewModel
import com.torlavio.unfold.biosite.presentation.platform.extension.setBioSiteId
import com.torlavio.unfold.library.design.extension.dimenResOf
import com.torlavio.unfold.library.design.extension.setOnGestureListener
import com.torlavio.unfold.library.design.touchdelegate.setParentTouchDelegate
import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator
import com.torlavio.unfold.library.navigation.destinations.subscriptions.EntryPointBenefit
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionArgs
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionDestination
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionType
import com.torlavio.unfold.tracker.ObjectIdentifier
import com.torlavio.unfold.tracker.ProductArea
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.debounce

@AndroidEntryPoint
class BioSiteCarouselItemFragment :
    Hilt_BioSiteCarouselItemFragment(R.layout.fragment_bio_site_carousel_item) {

    /**
     * Scoped to this fragment, so each carousel page keeps its own item state and command stream.
     */
    private val viewModel: BioSiteCarouselItemViewModel by viewModels()
    private val bioSiteViewModel: BioSiteViewModel by activityViewModels()
    /**
     * Shared with the activity; its item list supplies the site url when the edit screen opens.
     */
    private val carouselViewModel: BioSiteCarouselViewModel by activityViewModels()
    private val binding: FragmentBioSiteCarouselItemBinding by viewBinding(FragmentBioSiteCarouselItemBinding::bind)

    @Inject
    lateinit var editBioSiteLauncher: EditBioSiteLauncher

    @Inject
    lateinit var navigator: ActivityFeatureNavigator

    /**
     * Only Loading and Success change the views; any other state leaves the current content on
     * screen.
     */
    private fun consumeBioSiteComponentState(componentState: ComponentState<BioSiteCarouselItemViewState>) {
        when (componentState) {
            is ComponentState.Loading -> {
                binding.bioSitePreview.isVisible = false
                binding.progress.isVisible = true
            }
            is ComponentState.Success -> renderBioSiteState(componentState.result)
            else -> Unit
        }
    }

    /**
     * After the first loadDataWithBaseURL the WebView reports a url, so every later Success state
     * goes through updateScript instead of loading the whole HTML again.
     */
    private fun renderBioSiteState(bioSiteState: BioSiteCarouselItemViewState) {
        // Without a display url the bio site shows a default not published message.
        binding.bioSiteUrl.text = bioSiteState.displayUrl
            ?: getString(R.string.bio_site_status_not_published)

        // publishStatusColor and visibilityLabelColor are color resource ids, resolved against the
        // current context.
        binding.publishStatusIndicator.setBackgroundColor(
            ContextCompat.getColor(requireContext(), bioSiteState.publishStatusColor)
        )

        binding.updatedAtLabel.setText(bioSiteState.visibilityLabel)
        binding.updatedAtLabel.setTextColor(
            ContextCompat.getColor(requireContext(), bioSiteState.visibilityLabelColor)
        )

        // If there is a url don't attempt to re-render the page.
        if (binding.bioSitePreview.url != null) {
            // Update the content in the web view with the new template.
            binding.bioSitePreview.loadUrl(bioSiteState.updateScript)
        } else {
            // First time the web view gets the content of the bio site.
            binding.bioSitePreview.loadDataWithBaseURL(
                ANDROID_ASSET_BASE_URL,
                bioSiteState.htmlContent,
                HTML_TEXT_MIME_TYPE,
                ENCODING_UTF_8,
                null
            )
        }
    }

    /**
     * The lint warning is suppressed because JavaScript is turned on below.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() = with (binding.bioSitePreview) {
        // Overview mode together with a wide viewport lays the page out at full width and zooms it
        // out to fit the preview. File access lets the page load files under the asset base url.
        settings.apply {
            loadWithOverviewMode = true
            useWideViewPort = true
            allowFileAccess = true
            javaScriptEnabled = true
        }
        // Progress runs from 0 to 100. At 40 the bar is shown at full alpha, and at 100 it fades
        // out. The null view check skips callbacks that arrive after the fragment's view is gone,
        // because binding is only usable while the view exists.
        webChromeClient = ProgressChromeClient {
            if (view == null) return@ProgressChromeClient
            if (it < 100) {
                binding.progress.alpha = 1f
                binding.progress.isVisible = true
            } else {
                hideProgressBar()
            }
        }
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // The preview starts transparent, and alphaBy(1f) animates it from 0 to 1. The tag
                // is set only when that fade-in has finished.
                view.alpha = 0f
                view.isVisible = true
                view.animate()
                    .alphaBy(1f)
                    .withEndAction {
                        view.tag = "Fully Loaded"
                    }
                    .start()
            }
        }
        // Taps on the WebView are reported to the view model as ClickedBioSite.
        setOnGestureListener(requireContext()) {
            viewModel.interact(BioSiteCarouselItemInteraction.ClickedBioSite)
        }
    }

    /**
     * alphaBy(-1f) takes the bar from alpha 1 to 0. The end action hides the bar only if the view
     * still exists, because the animation can outlive it.
     */
    private fun hideProgressBar() {
        binding.progress.animate().alphaBy(-1f).withEndAction {
            if (view == null) return@withEndAction
            binding.progress.isVisible = false
        }.start()
    }

    /**
     * The WebView is destroyed each time the view is torn down, and the next onViewCreated
     * configures a new one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Release webview resources
        binding.bioSitePreview.destroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupWebView()

        binding.statusOptionsButton.setOnClickListener {
            viewModel.interact(BioSiteCarouselItemInteraction.ClickedOptionsButton)
        }
        // Widens the button's touch area within its parent by the size_24 dimension.
        binding.statusOptionsButton.setParentTouchDelegate(
            requireContext().dimenResOf(com.torlavio.unfold.library.design.R.dimen.size_24)
        )

        (viewModel.commandObservable as SingleLiveEvent<ViewCommand>).observe(
            viewLifecycleOwner.toString(),
            viewLifecycleOwner
        ) { viewCommand ->
            if (viewCommand is BioSiteCarouselItemCommand) when (viewCommand) {
                is BioSiteCarouselItemCommand.ShowActionSheet -> BioSiteActionSheet.showNewInstance(
                    parentFragmentManager,
                    viewCommand.biosSiteId,
                )
                is BioSiteCarouselItemCommand.ShowUpsell -> {
                    // The destination is looked up in the navigator's map by its class, and the
                    // intent built from the Pro subscription args is started.
                    val destination = navigator.destinations[SubscriptionDestination::class.java]?.get()
                        as SubscriptionDestination
                    destination.getIntent(
                        SubscriptionArgs(
                            requireContext(),
                            subscriptionType = SubscriptionType.Pro,
                            productArea = ProductArea.Biosite,
                            extras = listOf(ObjectIdentifier.BiositeUpsellPopup.MaxBioSiteLimit),
                            entryPointBenefit = EntryPointBenefit.MultiBioSites
                        )
                    ).let(::startActivity)
                }
                is BioSiteCarouselItemCommand.OpenEditScreen -> editBioSiteLauncher.openEditor(
                    viewCommand.bioSiteId,
                    // The carousel holds the site that this page shows.
                    carouselViewModel.screenState.value.items
                        .firstOrNull { it.bioSite.id == viewCommand.bioSiteId }?.bioSite?.url.orEmpty()
                )
            }
        }
        // Called after the command observer is attached, so the observer is already listening when
        // the view model starts.
        viewModel.initialize()

        // Every screen state emission goes through consumeBioSiteComponentState, which renders
        // only Loading and Success.
        bindFlow(viewModel.screenState) { consumeBioSiteComponentState(it) }
        // With a 250 ms debounce, only a tab that stays selected for 250 ms changes the card. For
        // example, switching away and back within 100 ms leaves the card as it was. The card shows
        // only on the LANDING tab.
        bindFlow(bioSiteViewModel.tabState.debounce(250)) {
            binding.siteStatusCard.isVisible = it.selectedItem == BioSiteTab.LANDING
        }
    }

    companion object {

        /**
         * Base url for the loaded HTML, so relative references in the page resolve against the
         * app's assets.
         */
        private const val ANDROID_ASSET_BASE_URL = "file:///android_asset/"
        private const val ENCODING_UTF_8 = "utf-8"
        private const val HTML_TEXT_MIME_TYPE = "text/html"

        /**
         * Builds a page for one bio site, passing the id through setBioSiteId before the fragment
         * is attached.
         */
        fun newInstance(bioSiteId: String): BioSiteCarouselItemFragment {
            return BioSiteCarouselItemFragment().apply {
                this.setBioSiteId(bioSiteId)
            }
        }
    }
}
