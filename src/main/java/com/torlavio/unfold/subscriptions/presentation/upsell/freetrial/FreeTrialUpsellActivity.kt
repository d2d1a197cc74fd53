/*
 * Shows a free-trial upsell screen for one product id, which is read from the launching intent.
 * The screen is driven by a view model in a one-way loop. User actions (close, start trial,
 * restore purchases) and billing results go to the view model as interactions. The view model
 * replies with screen states, which toggle the loaders, start button, price disclaimers and
 * footer. It also sends commands that open billing, close the screen, show an error toast or retry
 * loading. In onCreate the observers are set up before the views are built and before the first
 * load request is sent.
 */
package com.torlavio.unfold.subscriptions.presentation.upsell.freetrial

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup.MarginLayoutParams
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.WindowInsetsCompat.Type.displayCutout
import androidx.core.view.WindowInsetsCompat.Type.systemBars
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import com.torlavio.unfold.android.util.extension.doOnApplyWindowInsets
import com.torlavio.unfold.android.util.extension.setupEdgeToEdge
import com.torlavio.unfold.architecture.SingleLiveEvent
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.architecture.extensions.bindFlow
import com.torlavio.unfold.dialog.loader.FullScreenLoader
import com.torlavio.unfold.library.design.extension.setPreventDoubleTapClickListener
import com.torlavio.unfold.library.design.theme.ThemeUtils
import com.torlavio.unfold.storekit.PRO_PLANS
import com.torlavio.unfold.storekit.StoreKitBillingFlow
import com.torlavio.unfold.subscriptions.presentation.R
import com.torlavio.unfold.subscriptions.presentation.databinding.ActivityFreeTrialUpsellBinding
import com.torlavio.unfold.subscriptions.presentation.shared.component.SubscriptionFooterView
import com.torlavio.unfold.subscriptions.presentation.upsell.freetrial.FreeTrialUpsellCommand.LoadFreeTrialProductDataError
import com.torlavio.unfold.subscriptions.presentation.upsell.freetrial.FreeTrialUpsellCommand.OpenBillingFlow
import com.torlavio.unfold.subscriptions.presentation.upsell.freetrial.FreeTrialUpsellCommand.RestorePurchaseError
import com.torlavio.unfold.subscriptions.presentation.upsell.freetrial.FreeTrialUpsellInteraction.LoadFreeTrialProductInformation
import com.torlavio.unfold.subscriptions.presentation.upsell.freetrial.FreeTrialUpsellInteraction.OnPurchaseCompleteInteraction
import com.torlavio.unfold.subscriptions.presentation.upsell.freetrial.FreeTrialUpsellInteraction.RestorePurchaseInteraction
import com.torlavio.unfold.uicomponent.video_player.PlaceholderReferenceFactory
import com.torlavio.unfold.uicomponent.video_player.RemoteVideoPlayer
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Provider
import kotlin.LazyThreadSafetyMode.NONE

@AndroidEntryPoint
class FreeTrialUpsellActivity : Hilt_FreeTrialUpsellActivity() {

    /**
     * The Hilt base class injects these fields during super.onCreate, so they are not ready before
     * that call returns.
     */
    @Inject lateinit var billingFlow: StoreKitBillingFlow

    /**
     * A Provider means a player is obtained only when the video background is set up, which
     * happens once per onCreate.
     */
    @Inject lateinit var remoteVideoPlayerProvider: Provider<RemoteVideoPlayer>

    @Inject lateinit var themeUtils: ThemeUtils

    /**
     * This lazy has no synchronization. It is first touched by setContentView in onCreate, on the
     * main thread, which is after setTheme, so the views are inflated with the active theme.
     */
    private val binding by lazy(NONE) { ActivityFreeTrialUpsellBinding.inflate(layoutInflater) }
    private val viewModel: FreeTrialUpsellViewModel by viewModels()
    /**
     * The intent is read on first use, which is setupViews in onCreate. A missing extra throws
     * there.
     */
    private val freeTrialProductId by lazy { intent.readProductIdExtra() }

    /**
     * Every LoadFreeTrialProductDataError sends a retry right away for the same id. This activity
     * adds no delay and no retry limit.
     */
    private fun consumeCommand(command: FreeTrialUpsellCommand) {
        when (command) {
            is OpenBillingFlow -> openBillingFlow(command.productId)
            is FreeTrialUpsellCommand.CloseFreeTrialUpsellScreen -> finish()
            is RestorePurchaseError -> Toast.makeText(this, R.string.went_wrong, Toast.LENGTH_SHORT).show()
            is LoadFreeTrialProductDataError -> viewModel.interact(
                FreeTrialUpsellInteraction.RetryLoadFreeTrialProductInformation(freeTrialProductId)
            )
        }
    }

    /**
     * Each emission refreshes all four view groups, so any state can be applied without knowing
     * the previous one.
     */
    private fun consumeScreenState(state: FreeTrialUpsellScreenState) {
        updateRestoreLoadingIndicatorState(state)
        updatePriceLabelState(state)
        updateButtonState(state)
        updateFooterOptionsState(state)
    }

    /**
     * The billing call suspends inside lifecycleScope. If the activity is destroyed first, the
     * coroutine is cancelled and no result reaches the view model.
     */
    private fun openBillingFlow(productId: String) {
        lifecycleScope.launch {
            val result = billingFlow.launch(this@FreeTrialUpsellActivity, productId)
            viewModel.interact(OnPurchaseCompleteInteraction(result))
        }
    }

    private fun setupBullets(productId: String) {
        // Only ids in PRO_PLANS get the pro list. Any other id, including an unknown one, gets the
        // plus list.
        val benefits = when (PRO_PLANS.contains(productId)) {
            true -> listOf(
                getString(R.string.free_trial_pro_benefit_unlimited_access),
                getString(R.string.free_trial_pro_benefit_templates),
                getString(R.string.free_trial_pro_benefit_fonts),
                getString(R.string.free_trial_pro_benefit_scheduling)
            )
            false -> listOf(
                getString(R.string.free_trial_plus_benefit_unlimited_access),
                getString(R.string.free_trial_plus_benefit_templates),
                getString(R.string.free_trial_plus_benefit_fonts),
                getString(R.string.free_trial_plus_benefit_feed_planner)
            )
        }

        // Bullets are appended to this container and never cleared, so a second call would
        // duplicate all four rows.
        val container = binding.freeTrialProBenefitsLayout

        benefits.forEach { benefit ->
            val item = layoutInflater.inflate(R.layout.item_plan_benefit_bullet, null) as TextView
            item.text = benefit
            container.addView(item)
        }
    }

    private fun setupButtons(productId: String) {
        binding.freeTrialUpsellClose.setOnClickListener {
            viewModel.interact(FreeTrialUpsellInteraction.OnCloseButtonInteraction)
        }
        // The product id is captured once here, so every tap requests the same product.
        binding.freeTrialUpsellStartButton.setPreventDoubleTapClickListener {
            viewModel.interact(FreeTrialUpsellInteraction.OnCtaButtonInteraction(productId))
        }
    }

    private fun setupFooter() {
        with(binding) {
            footerView.setCallback(object : SubscriptionFooterView.Callback {
                override fun onRestorePurchasesClick() {
                    viewModel.interact(RestorePurchaseInteraction(freeTrialProductId))
                }
            })
        }
    }

    private fun setupInsets() {
        setupEdgeToEdge(themeUtils.isDarkTheme(), false, false)

        // Keep the close button below the status bar and any display cutout
        binding.freeTrialUpsellClose.doOnApplyWindowInsets { v, insets, _, margin ->
            v.updateLayoutParams<MarginLayoutParams> {
                // Combining the types takes the larger top inset of the two. For example, a status
                // bar of 24 px and a cutout of 30 px give 30, plus a margin of 16, for a top
                // margin of 46.
                topMargin = insets.getInsets(
                    systemBars() or displayCutout()
                ).top + margin.top
            }
        }

        // Keep the footer above the navigation bar
        binding.footerView.doOnApplyWindowInsets { v, insets, _, margin ->
            v.updateLayoutParams<MarginLayoutParams> {
                // Only system bars count here, so a cutout at the bottom edge does not move the
                // footer.
                bottomMargin = insets.getInsets(systemBars()).bottom + margin.bottom
            }
        }
    }

    private fun setupPlanLogo(productId: String) {
        val background = when (PRO_PLANS.contains(productId)) {
            true -> AppCompatResources.getDrawable(this, R.drawable.background_unfold_pro_label)
            false -> AppCompatResources.getDrawable(this, R.drawable.background_unfold_plus_label)
        }

        binding.freeTrialUpsellPlanLogo.background = background
    }

    private fun setupVideoBackground() {
        // The placeholder image is loaded from the app's assets by file name. If the view has no
        // context, the placeholder stays null.
        val placeholderReference = binding.freeTrialUpsellVideoBackground.context
            ?.assets
            ?.let { assets -> PlaceholderReferenceFactory.create(assets, FREE_TRIAL_UPSELL_BACKGROUND_PLACEHOLDER) }

        // Lifecycle, placeholder, player and URL are all set before playWhenReady, which is the
        // last call.
        with(binding.freeTrialUpsellVideoBackground) {
            registerLifecycle(lifecycle)
            setPlaceholder(placeholderReference)
            setVideoPlayer(remoteVideoPlayerProvider.get())
            setVideoUrl(FREE_TRIAL_UPSELL_BACKGROUND_VIDEO_URL)
            playWhenReady()
        }
    }

    private fun setupViews() {
        setupButtons(freeTrialProductId)
        setupBullets(freeTrialProductId)
        setupPlanLogo(freeTrialProductId)
        setupVideoBackground()
        setupFooter()
    }

    private fun updateButtonState(state: FreeTrialUpsellScreenState) {
        // While the price is loading, the spinner shows and the label is blanked. Whether the
        // button is enabled comes from the state alone, not from the loading flag.
        binding.freeTrialUpsellStartButtonLoading.isVisible = state.isPriceLoading
        binding.freeTrialUpsellStartButton.isEnabled = state.isPurchaseButtonEnabled
        binding.freeTrialUpsellStartButton.text = when {
            state.isPriceLoading -> ""
            else -> getString(R.string.free_trial_start)
        }
    }

    private fun updateFooterOptionsState(state: FreeTrialUpsellScreenState) {
        // For example, if the price has loaded but a restore is running, the result is !false &&
        // !true, which is false, so the footer is not clickable.
        binding.footerView.setFooterClickable(!state.isPriceLoading && !state.isRestoreLoading)
    }

    private fun updatePriceLabelState(state: FreeTrialUpsellScreenState) {
        binding.freeTrialUpsellPriceLabelLoading.isVisible = state.isPriceLoading
        with(binding.footerView) {
            // The disclaimers are rebuilt on every emission from the state's current price, period
            // and disclaimer fields, using the given string resource.
            setupDisclaimers(
                state.fullPrice,
                state.subscriptionPeriod,
                state.disclaimerInformation,
                R.string.free_trial_upsell_disclaimer
            )
        }
    }

    private fun updateRestoreLoadingIndicatorState(state: FreeTrialUpsellScreenState) {
        // The loader is given this activity's lifecycle. On every emission without a restore
        // running, hideLoader is called.
        if (state.isRestoreLoading) {
            FullScreenLoader.showLoader(this, lifecycle)
        } else {
            FullScreenLoader.hideLoader()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run after super.onCreate, where themeUtils is injected. It must also run
        // before setContentView, because that call first inflates the lazy binding.
        setTheme(themeUtils.activeTheme())
        setContentView(binding.root)
        setupInsets()

        // The flow is collected before the load request at the end of onCreate, so no state from
        // that request is missed.
        bindFlow(viewModel.freeTrialUpsellScreenState, block = ::consumeScreenState)
        // Only commands of this screen are handled; others are ignored
        (viewModel.commandObservable as SingleLiveEvent<ViewCommand>).observe(lifecycle.toString(), this) { command ->
            if (command is FreeTrialUpsellCommand) {
                consumeCommand(command)
            }
        }

        // The views are built after both observers are registered. The load request goes last, so
        // its results reach a fully set-up screen.
        setupViews()
        viewModel.interact(LoadFreeTrialProductInformation(freeTrialProductId))
    }

    private fun Intent.readProductIdExtra(): String {
        // If the extra is absent, this throws IllegalStateException with the given message. That
        // crashes the screen rather than showing it with no product.
        return checkNotNull(getStringExtra(FREE_TRIAL_UPSELL_PRODUCT_ID_KEY)) {
            "Product id required"
        }
    }

    companion object {
        private const val FREE_TRIAL_UPSELL_PRODUCT_ID_KEY = "free_trial_upsell_product_id_key"

        private const val FREE_TRIAL_UPSELL_BACKGROUND_PLACEHOLDER = "free_trial_upsell_background_placeholder.jpg"
        private const val FREE_TRIAL_UPSELL_BACKGROUND_VIDEO_URL = "https://media-host.example/pro/freeTrialUpsell/prog_index.m3u8"

        /**
         * Callers must use this builder. The key is private, and readProductIdExtra requires a
         * non-null value under that key.
         */
        fun getIntent(context: Context, productId: String): Intent {
            return Intent(context, FreeTrialUpsellActivity::class.java)
                .apply {
                    putExtra(FREE_TRIAL_UPSELL_PRODUCT_ID_KEY, productId)
                }
        }
    }
}
