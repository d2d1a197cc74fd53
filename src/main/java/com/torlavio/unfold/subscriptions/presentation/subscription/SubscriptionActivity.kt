/*
 * Shows a subscription offer screen whose content is a set of sections in a pager with tabs, all
 * driven by SubscriptionViewModel. onCreate applies the theme, lays out the view, sets up window
 * insets, subscribes to the view model's screen state and section configuration flows and its
 * command stream, wires the close button and page animation, and only then calls initialize on the
 * view model. Screen state toggles a full-screen loader, the configuration builds the pager and
 * tabs, and commands either close the screen, open a comparison bottom sheet, or hand off to a
 * confirmation screen. The companion object builds the launching Intent, storing its arguments as
 * extras.
 */
package com.torlavio.unfold.subscriptions.presentation.subscription

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.WindowInsetsCompat.Type.displayCutout
import androidx.core.view.WindowInsetsCompat.Type.systemBars
import com.google.android.material.tabs.TabLayoutMediator
import com.torlavio.unfold.android.util.extension.doOnApplyWindowInsets
import com.torlavio.unfold.android.util.extension.intentExtras
import com.torlavio.unfold.android.util.extension.setupEdgeToEdge
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.architecture.extensions.bindCommand
import com.torlavio.unfold.architecture.extensions.bindFlow
import com.torlavio.unfold.dialog.loader.FullScreenLoader
import com.torlavio.unfold.library.design.extension.onPageSelected
import com.torlavio.unfold.library.design.theme.ThemeUtils
import com.torlavio.unfold.library.navigation.destinations.subscriptions.EntryPointBenefit
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionType
import com.torlavio.unfold.subscriptions.presentation.comparison.ComparisonBottomSheetFragment
import com.torlavio.unfold.subscriptions.presentation.congratulatory.SubscriptionConfirmationActivity
import com.torlavio.unfold.subscriptions.presentation.databinding.ActivityDeclarativeSubscriptionBinding
import com.torlavio.unfold.subscriptions.presentation.subscription.adapter.SubscriptionSectionAdapter
import com.torlavio.unfold.subscriptions.presentation.subscription.command.SubscriptionCommand.CloseSubscriptionScreen
import com.torlavio.unfold.subscriptions.presentation.subscription.command.SubscriptionCommand.ShowSubscriptionConfirmationScreen
import com.torlavio.unfold.subscriptions.presentation.subscription.command.SubscriptionCommand.ShowSwipeToCompare
import com.torlavio.unfold.subscriptions.presentation.subscription.interaction.SubscriptionInteraction.OnCloseButtonInteraction
import com.torlavio.unfold.subscriptions.presentation.subscription.interaction.SubscriptionInteraction.OnSubscriptionSectionSelected
import com.torlavio.unfold.subscriptions.presentation.subscription.state.SubscriptionScreenState
import com.torlavio.unfold.subscriptions.presentation.subscription.tracker.SubscriptionTracker
import com.torlavio.unfold.subscriptions.presentation.subscription.tracker.SubscriptionTrackingData
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.TrackableMetadata
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs

@AndroidEntryPoint
class SubscriptionActivity : Hilt_SubscriptionActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate, so it happens after
     * setTheme; no lazy synchronisation is used because the binding is only touched from the
     * activity's own callbacks.
     */
    private val binding: ActivityDeclarativeSubscriptionBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityDeclarativeSubscriptionBinding.inflate(layoutInflater)
    }
    private val viewModel: SubscriptionViewModel by viewModels()

    @Inject
    lateinit var themeUtils: ThemeUtils

    @Inject
    lateinit var tracker: SubscriptionTracker

    /**
     * Reads the view model's tracking data on every access; nothing is cached in the activity.
     */
    val trackingData: SubscriptionTrackingData get() = viewModel.trackingData

    private fun consumeCommand(command: ViewCommand) {
        when (command) {
            is CloseSubscriptionScreen -> finish()
            is ShowSwipeToCompare -> ComparisonBottomSheetFragment.showInstance(supportFragmentManager)
            is ShowSubscriptionConfirmationScreen -> showSubscriptionConfirmationScreen(
                purchasedPlanTypeId = command.purchasedPlanTypeId,
                isTrial = command.isTrial
            )
        }
    }

    /**
     * Only isRestoreLoading is read from the state; the loader is shown with the activity
     * lifecycle and hidden on any state where the flag is false.
     */
    private fun consumeScreenState(state: SubscriptionScreenState) {
        if (state.isRestoreLoading) {
            FullScreenLoader.showLoader(this, lifecycle)
        } else {
            FullScreenLoader.hideLoader()
        }
    }

    /**
     * A null configuration is ignored, so nothing is built until the view model supplies one.
     */
    private fun consumeSubscriptionConfiguration(productPageConfiguration: DeclarativeSubscriptionConfiguration?) {
        if (productPageConfiguration == null) return
        with(binding) {
            // With zero or one section the tab row is hidden but keeps its layout space, since
            // INVISIBLE rather than GONE is used.
            outerTabs.visibility = if (productPageConfiguration.sectionsConfiguration.size <= 1) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
            sectionsViewPager.onPageSelected {
                viewModel.interact(OnSubscriptionSectionSelected(it))
            }
            sectionsViewPager.adapter = SubscriptionSectionAdapter(
                fragmentActivity = this@SubscriptionActivity,
                configurations = productPageConfiguration.sectionsConfiguration
            )
            // Moves to the configured starting section after the adapter is set; the index must be
            // within sectionsConfiguration or the pager has no such page.
            sectionsViewPager.setCurrentItem(productPageConfiguration.defaultSectionPosition)
            // Tab labels come from the same list as the adapter pages, so tab position N always
            // shows the label of section N.
            TabLayoutMediator(outerTabs, sectionsViewPager) { tab, position ->
                tab.text = productPageConfiguration.sectionsConfiguration[position].label
            }.attach()
        }
    }

    private fun setupInsets() {
        // Passes whether the dark theme is active to the edge-to-edge setup before any inset
        // listener is attached.
        setupEdgeToEdge(themeUtils.isDarkTheme(), false, false)
        with(binding) {
            closeIcon.doOnApplyWindowInsets { view, windowInsets, initialPadding, initialMargin ->
                (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    // The offset is added to the margin captured when the listener was set, so
                    // repeated inset passes do not stack up; for example an initial margin of 8 px
                    // plus a 24 px status bar gives 32 px, not 56 px on a second pass.
                    topMargin = initialMargin.top + windowInsets.getInsets(
                        systemBars() or displayCutout()
                    ).top

                }.also {
                    view.layoutParams = it
                }
            }
            outerTabs.doOnApplyWindowInsets { view, windowInsets, initialPadding, initialMargin ->
                (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    topMargin = initialMargin.top + windowInsets.getInsets(
                        systemBars() or displayCutout()
                    ).top
                }.also {
                    view.layoutParams = it
                }
            }
            // Bottom padding is replaced by the system bar inset (navigation bar), so the section
            // content is not drawn under it; the view's original bottom padding is not kept.
            sectionsViewPager.doOnApplyWindowInsets { view, windowInsets, initialPadding, initialMargin ->
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    windowInsets.getInsets(systemBars()).bottom
                )
            }
        }
    }

    private fun showSubscriptionConfirmationScreen(
        purchasedPlanTypeId: String,
        isTrial: Boolean
    ) {
        // finish follows the launch so that backing out of the confirmation screen does not return
        // to this offer.
        SubscriptionConfirmationActivity.showInstance(this, purchasedPlanTypeId, isTrial)
        finish()
    }

    private fun setupViews() {
        with(binding) {
            closeIcon.setOnClickListener {
                viewModel.interact(OnCloseButtonInteraction)
            }
            // Cross-fades the sections in place instead of sliding them
            sectionsViewPager.setPageTransformer { page, position ->
                with(page) {
                    // ViewPager2 shifts each page by width × position, so adding -width × position
                    // in the middle band cancels the slide; at position 0.5 a page is offset back
                    // by half its width and drawn at alpha 0.5.
                    when {
                        // Pages a full width or more away are fully transparent, so their offset
                        // does not show.
                        position <= -1.0f || position >= 1.0f -> {
                            translationX = width * position
                            alpha = 0.0f
                        }

                        position == 0.0f -> {
                            translationX = width * position
                            alpha = 1.0f
                        }

                        else -> {
                            translationX = -width * position
                            alpha = 1.0f - abs(position)
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set after super.onCreate but before setContentView, so the lazily inflated binding picks
        // up the active theme.
        setTheme(themeUtils.activeTheme())
        setContentView(binding.root)
        setupInsets()
        bindFlow(viewModel.subscriptionScreenState) { consumeScreenState(it) }
        bindFlow(viewModel.subscriptionConfiguration) { consumeSubscriptionConfiguration(it) }
        // Commands from the view model are routed to consumeCommand.
        bindCommand(viewModel, ::consumeCommand)
        setupViews()
        // Called last, after every flow and command is bound.
        viewModel.initialize()
    }

    companion object {
        /**
         * Each property reads and writes an Intent extra through the intentExtras delegate,
         * keeping key handling in one place.
         */
        private var Intent.defaultPlanType: SubscriptionType by intentExtras()
        private var Intent.defaultBenefit: EntryPointBenefit? by intentExtras()
        private var Intent.isExclusive: Boolean by intentExtras()
        private var Intent.trackingProductArea: ProductArea by intentExtras()
        private var Intent.trackingExtras: List<TrackableMetadata> by intentExtras()

        fun getIntent(
            context: Context,
            defaultPlanType: SubscriptionType? = SubscriptionType.Plus,
            defaultBenefit: EntryPointBenefit?,
            isExclusive: Boolean?,
            trackingProductArea: ProductArea,
            trackingExtras: List<TrackableMetadata> = emptyList()
        ): Intent = Intent(context, SubscriptionActivity::class.java).apply {
            // A null plan type falls back to Plus, the same as the parameter default.
            val safeDefaultPlanType = defaultPlanType ?: SubscriptionType.Plus
            this.defaultPlanType = safeDefaultPlanType
            this.defaultBenefit = defaultBenefit
            // When isExclusive is not given it is derived from the plan: null with Pro gives true,
            // null with Plus (or a null plan) gives false; an explicit value always wins.
            this.isExclusive = isExclusive ?: (safeDefaultPlanType == SubscriptionType.Pro)
            this.trackingProductArea = trackingProductArea
            this.trackingExtras = trackingExtras
        }
    }

}
