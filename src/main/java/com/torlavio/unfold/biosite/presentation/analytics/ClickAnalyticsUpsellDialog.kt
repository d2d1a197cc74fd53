/*
 * Shows a bottom upsell dialog offering a Pro subscription while detailed click analytics are
 * locked. Callers open it through showNewInstance, which sets the bio site id and URL first; those
 * values feed the tracking events sent when the view appears and when Subscribe is tapped. While
 * the dialog lives, it watches capability changes. Once detailed click analytics are allowed, it
 * posts an empty fragment result under RESULT_KEY and dismisses itself. Subscribe opens the
 * subscription screen, and Close calls hideSheet.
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
import com.torlavio.unfold.tracker.TrackableMetadata
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ClickAnalyticsUpsellDialog :
    Hilt_ClickAnalyticsUpsellDialog(com.torlavio.unfold.library.design.R.layout.bottom_dialog_upsell) {

    /**
     * Bound from the inflated layout, so it is only touched from onViewCreated onward, through
     * setupViews.
     */
    private val binding: BottomDialogUpsellBinding by viewBinding(BottomDialogUpsellBinding::bind)

    /**
     * Hilt fills these injected fields when the fragment attaches, so they are ready by onCreate.
     */
    @Inject lateinit var bioSiteCapabilities: BioSiteCapabilities
    @Inject lateinit var networkConfigProvider: NetworkBuildConfigProvider
    @Inject lateinit var themeUtils: ThemeUtils
    @Inject lateinit var tracker: BioSiteTracker
    @Inject lateinit var navigator: ActivityFeatureNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Close the upsell once detailed click analytics become available
        lifecycleScope.launch {
            // collectLatest reruns the block on each emission and ignores the emitted value,
            // reading the current permission from bioSiteCapabilities instead.
            bioSiteCapabilities.capabilitiesChanged().collectLatest {
                if (bioSiteCapabilities.detailedClickAnalyticsAllowed()) {
                    // The empty bundle carries no data; the arrival of a result under RESULT_KEY
                    // is the whole signal.
                    setFragmentResult(RESULT_KEY, bundleOf())
                    // The capability can change after the host has saved its state, where a plain
                    // dismiss would throw.
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a recreated view, such as after rotation, logs another
        // view event.
        tracker.userViewsUpsellPopup(
            contentType = ContentType.BiositeUpsellPopup.ClickAnalytics,
            bioSiteId = bioSiteId,
            bioSiteUrl = bioSiteUrl
        )
        setupViews()
    }

    private fun setupViews() = with(binding) {

        textViewUpsellLabel.setText(R.string.bio_site_edit_unfold_pro_exclusive)
        textViewUpsellTitle.setText(R.string.bio_site_click_analytics_view_more_activity_upsell_title)
        textViewUpsellSubtitle.setText(R.string.bio_site_click_analytics_view_more_activity_upsell_prompt)

        val isDarkTheme = themeUtils.isDarkTheme()
        // In a light theme this gives
        // biosites/images/click-analytics/click-analytics-upsell-light, which is then joined with
        // the mobile assets URL.
        val imageName = UPSELL_IMAGE_URL_PATH + if (isDarkTheme) "-dark" else "-light"
        imageViewUpsell.loadRemoteImage(
            url = requireContext().getDensityAwareRemoteImageUrl(
                staticAccessUrl = networkConfigProvider.mobileAssetsUrl(),
                imagePath = imageName
            ),
            crossfade = true
        )

        buttonSecondary.setText(R.string.bio_site_action_close)
        // A method reference fits View.OnClickListener, which is why these handlers take an unused
        // View.
        buttonSecondary.setOnClickListener(::onCloseClicked)

        buttonPrimary.setText(R.string.publish_bio_site_custom_url_subscribe)
        buttonPrimary.setOnClickListener(::onSubscribeClicked)
    }

    private fun onSubscribeClicked(view: View) {
        tracker.userTapsUpsellPopup(
            bioSiteId = bioSiteId,
            bioSiteUrl = bioSiteUrl,
            contentType = ContentType.BiositeUpsellPopup.ClickAnalytics,
            identifier = ObjectIdentifier.BiositeUpsellPopup.Subscribe
        )

        // Builds a Pro subscription intent whose extras tag the purchase flow with the Pro product
        // name and the analytics popup identifier.
        val intent = navigator.create<SubscriptionDestination>()
            .getIntent(
                SubscriptionArgs(
                    context = requireActivity(),
                    subscriptionType = SubscriptionType.Pro,
                    entryPointBenefit = EntryPointBenefit.BioSiteCustomization,
                    productArea = ProductArea.Biosite,
                    extras = listOf<TrackableMetadata>(ProductName.Pro, ObjectIdentifier.BiositeUpsellPopup.Analytics)
                )
            )

        // The dialog stays open; if the purchase grants detailed analytics, the collector started
        // in onCreate dismisses it.
        requireActivity().startActivity(intent)
    }

    private fun onCloseClicked(view: View) {
        hideSheet()
    }

    companion object {
        private const val FRAGMENT_TAG = "ClickAnalyticsUpsellDialog"
        private const val UPSELL_IMAGE_URL_PATH =
            "biosites/images/click-analytics/click-analytics-upsell"

        /**
         * Public so a host can register a fragment-result listener under this key and react when
         * the dialog closes itself.
         */
        const val RESULT_KEY = "CLICK_ANALYTICS_RESULT_KEY"

        /**
         * Returns the shown dialog so the caller can keep a reference to it; show commits its
         * fragment transaction asynchronously.
         */
        fun showNewInstance(
            fragmentManager: FragmentManager,
            bioSiteId: String,
            bioSiteUrl: String
        ): ClickAnalyticsUpsellDialog {
            val dialog = ClickAnalyticsUpsellDialog()
            // Set before show so both values are in place when onViewCreated and the click
            // handlers read them for tracking.
            dialog.bioSiteId = bioSiteId
            dialog.bioSiteUrl = bioSiteUrl
            dialog.show(fragmentManager, FRAGMENT_TAG)
            return dialog
        }
    }
}
