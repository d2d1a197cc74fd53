/*
 * Shows a bottom-sheet upsell for bio-site pixel tracking, filling a shared upsell layout with
 * text, a theme-specific remote image and two buttons. Callers open it through showNewInstance,
 * which sets bioSiteId and bioSiteUrl before showing it, so the view and tap tracker events can
 * read them. The primary button logs a tap and starts the Pro subscription screen found in the
 * navigator's destination map, while the secondary button only hides the sheet. From onCreate on,
 * a coroutine watches capability changes and, once pixel tracking is allowed, posts an empty
 * result under RESULT_KEY and dismisses the dialog.
 */
package com.torlavio.unfold.biosite.presentation.analytics

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.biosite.domain.capabilities.BioSiteCapabilities
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteId
import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteUrl
import com.torlavio.unfold.biosite.presentation.platform.extension.getDensityAwareRemoteImageUrl
import com.torlavio.unfold.library.design.R as DesignR
import com.torlavio.unfold.library.design.databinding.BottomDialogUpsellBinding
import com.torlavio.unfold.library.design.extension.loadRemoteImage
import com.torlavio.unfold.library.design.theme.ThemeUtils
import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator
import com.torlavio.unfold.library.navigation.destinations.subscriptions.EntryPointBenefit
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionArgs
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionDestination
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionType
import com.torlavio.unfold.network.NetworkBuildConfigProvider
import com.torlavio.unfold.tracker.BioSiteTracker
import com.torlavio.unfold.tracker.ContentType
import com.torlavio.unfold.tracker.ObjectIdentifier
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.ProductName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class PixelTrackingUpsellDialog : Hilt_PixelTrackingUpsellDialog(
    DesignR.layout.bottom_dialog_upsell,
) {

    /**
     * Bound to the inflated layout, so setupViews is called from onViewCreated, once the view
     * exists.
     */
    private val binding by viewBinding(BottomDialogUpsellBinding::bind)

    @Inject lateinit var bioSiteCapabilities: BioSiteCapabilities
    @Inject lateinit var navigator: ActivityFeatureNavigator
    @Inject lateinit var networkConfigProvider: NetworkBuildConfigProvider
    @Inject lateinit var themeUtils: ThemeUtils
    @Inject lateinit var tracker: BioSiteTracker

    @Suppress("LongMethod")
    private fun setupViews() {
        with(binding) {
            textViewUpsellLabel.setText(R.string.bio_site_edit_unfold_pro_exclusive)
            textViewUpsellTitle.setText(R.string.bio_site_pixel_tracking_upsell_title)
            textViewUpsellSubtitle.setText(R.string.bio_site_pixel_tracking_upsell_subtitle)
            // The image path gets a theme suffix: in dark theme it becomes
            // "biosites/images/pixel-tracking/pixel-tracking-upsell-dark", otherwise the same path
            // ending in "-light". It is then combined with the mobile assets base URL.
            imageViewUpsell.loadRemoteImage(
                url = requireContext().getDensityAwareRemoteImageUrl(
                    staticAccessUrl = networkConfigProvider.mobileAssetsUrl(),
                    imagePath = UPSELL_IMAGE_URL_PATH + if (themeUtils.isDarkTheme()) "-dark" else "-light",
                ),
                crossfade = true,
            )
            buttonSecondary.setText(R.string.bio_site_action_close)
            buttonSecondary.setOnClickListener {
                hideSheet()
            }
            buttonPrimary.setText(R.string.publish_bio_site_custom_url_subscribe)
            buttonPrimary.setOnClickListener {
                tracker.userTapsUpsellPopup(
                    bioSiteId = bioSiteId,
                    bioSiteUrl = bioSiteUrl,
                    contentType = ContentType.BiositeUpsellPopup.PixelTracking,
                    identifier = ObjectIdentifier.BiositeUpsellPopup.Subscribe,
                )
                // The map is keyed by destination class and its entries are fetched lazily with
                // get(). A missing entry, or one of another type, throws IllegalStateException
                // inside the click handler.
                val destination = navigator.destinations[SubscriptionDestination::class.java]?.get()
                    as? SubscriptionDestination
                    ?: error(
                        "Destination not found. Please use @Binds @LazyClassKey(" +
                            "${SubscriptionDestination::class.java}" +
                            ") to add this `ActivityDestination` to the map."
                    )
                // The subscription activity is started from the host activity, and the sheet stays
                // open behind it. A later capability change closes it through the collector set up
                // in onCreate.
                destination.getIntent(
                    SubscriptionArgs(
                        context = requireActivity(),
                        subscriptionType = SubscriptionType.Pro,
                        entryPointBenefit = EntryPointBenefit.BioSiteCustomization,
                        productArea = ProductArea.Biosite,
                        extras = listOf(
                            ProductName.Pro,
                            ObjectIdentifier.BiositeUpsellPopup.Analytics,
                        ),
                    )
                ).let(requireActivity()::startActivity)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Closes the upsell once pixel tracking becomes available.
        lifecycleScope.launch {
            // The coroutine runs in the fragment's lifecycle scope rather than the view's, so it
            // survives view recreation and stops when the fragment is destroyed. Each emission
            // re-reads pixelTrackingAllowed(), and collectLatest cancels a check that is still
            // running when a newer emission arrives.
            bioSiteCapabilities.capabilitiesChanged().collectLatest {
                if (bioSiteCapabilities.pixelTrackingAllowed()) {
                    setFragmentResult(RESULT_KEY, bundleOf())
                    // The emission can arrive after the host has saved its state, and a plain
                    // dismiss() would throw at that point.
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view event is logged every time the view is created, including after a configuration
        // change.
        tracker.userViewsUpsellPopup(
            bioSiteId = bioSiteId,
            bioSiteUrl = bioSiteUrl,
            contentType = ContentType.BiositeUpsellPopup.PixelTracking,
        )
        setupViews()
    }

    companion object {

        private const val FRAGMENT_TAG = "PixelTrackingUpsellDialog"
        private const val UPSELL_IMAGE_URL_PATH = "biosites/images/pixel-tracking/pixel-tracking-upsell"
        /**
         * Public so callers can listen for it. The bundle is empty, so the result only tells them
         * that pixel tracking is now allowed.
         */
        const val RESULT_KEY = "PIXEL_TRACKING_RESULT_KEY"

        /**
         * Returns the dialog after show() has queued it under FRAGMENT_TAG. The id and URL are
         * assigned before show() so they are set before any lifecycle callback reads them.
         */
        fun showNewInstance(
            fragmentManager: FragmentManager,
            bioSiteId: String,
            bioSiteUrl: String,
        ) = PixelTrackingUpsellDialog().apply {
            this.bioSiteId = bioSiteId
            this.bioSiteUrl = bioSiteUrl
        }.also { dialog -> dialog.show(fragmentManager, FRAGMENT_TAG) }
    }
}
