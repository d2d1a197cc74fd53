/*
 * Shows a discounted subscription offer over a remote video background and forwards each user
 * action to OfferUpsellViewModel as an interaction. Data flows one way. The view model's
 * screen-state flow drives updateUiState, which sets loading placeholders, prices, the discount
 * label and the footer disclaimers. One-shot commands arrive through a SingleLiveEvent and either
 * finish the screen, start billing, retry loading or show a toast. Purchases run through
 * StoreKitBillingFlow, and its result goes back to the view model as another interaction.
 */
package com.torlavio.unfold.subscriptions.presentation.upsell.offer

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsCompat.Type.displayCutout
import androidx.core.view.WindowInsetsCompat.Type.systemBars
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import com.torlavio.unfold.android.util.extension.doOnApplyWindowInsets
import com.torlavio.unfold.android.util.extension.setupEdgeToEdge
import com.torlavio.unfold.architecture.SingleLiveEvent
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.architecture.extensions.bindFlow
import com.torlavio.unfold.dialog.loader.FullScreenLoader
import com.torlavio.unfold.library.design.extension.lineRectOf
import com.torlavio.unfold.library.design.extension.setPreventDoubleTapClickListener
import com.torlavio.unfold.library.design.theme.ThemeUtils
import com.torlavio.unfold.storekit.StoreKitBillingFlow
import com.torlavio.unfold.subscriptions.presentation.R
import com.torlavio.unfold.subscriptions.presentation.databinding.ActivityOfferUpsellBinding
import com.torlavio.unfold.subscriptions.presentation.shared.component.SubscriptionFooterView
import com.torlavio.unfold.uicomponent.video_player.PlaceholderReferenceFactory
import com.torlavio.unfold.uicomponent.video_player.RemoteVideoPlayer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OfferUpsellActivity : Hilt_OfferUpsellActivity() {

    /**
     * Obtained lazily through viewModels(), so the instance survives configuration changes and is
     * shared by every call in this activity.
     */
    private val viewModel: OfferUpsellViewModel by viewModels()

    /**
     * Only one player is taken from this provider, when the video background is configured.
     */
    @Inject
    lateinit var remoteVideoPlayerProvider: Provider<RemoteVideoPlayer>

    @Inject
    lateinit var billingFlow: StoreKitBillingFlow

    @Inject
    lateinit var themeUtils: ThemeUtils

    /**
     * Inflated on first access, which happens in setContentView after setTheme, so the inflated
     * views use the active theme.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityOfferUpsellBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(themeUtils.activeTheme())
        setContentView(binding.root)
        setupInsets()
        (viewModel.commandObservable as SingleLiveEvent<ViewCommand>).observe(lifecycle.toString(), this) { viewCommand ->
            when (viewCommand) {
                is OfferUpsellCommand -> consumeCommand(viewCommand)
            }
        }
        bindFlow(viewModel.offerUpsellScreenState) { updateUiState(it) }
        setupFooter()
        setupVideoBackground()
        setupButtons()
        // Requested last, after the command and state observers are registered, so the results of
        // the first load reach the UI.
        loadOfferUpsellData()
    }

    private fun consumeCommand(command: OfferUpsellCommand) = when (command) {
        is OfferUpsellCommand.CloseOfferUpsellScreen -> {
            finish()
        }
        is OfferUpsellCommand.OpenBillingFlow -> {
            launchBillingFlow(command.productId)
        }
        is OfferUpsellCommand.LoadSubscriptionProductDataError -> {
            // A load error starts another load straight away instead of showing a message; nothing
            // here limits how many retries can follow.
            retryLoadOfferUpsellData()
        }
        is OfferUpsellCommand.RestorePurchaseError -> {
            showErrorMessage()
        }
    }

    private fun launchBillingFlow(productId: String) {
        // The suspend call runs in lifecycleScope, so if the activity is destroyed before billing
        // returns, the coroutine is cancelled and no completion interaction is sent.
        lifecycleScope.launch {
            val productLaunchState = billingFlow.launch(this@OfferUpsellActivity, productId)
            viewModel.interact(
                OfferUpsellInteraction.OnPurchaseCompleteInteraction(productLaunchState)
            )
        }
    }

    private fun loadOfferUpsellData() {
        viewModel.interact(OfferUpsellInteraction.LoadSubscriptionProductData)
    }

    private fun retryLoadOfferUpsellData() {
        viewModel.interact(OfferUpsellInteraction.RetryLoadSubscriptionProductData)
    }

    private fun setupButtons() {
        binding.offerUpsellClose.setOnClickListener {
            viewModel.interact(OfferUpsellInteraction.CloseOfferUpsellInteraction)
        }
        // The start button uses the double-tap-guarded listener so that a quick second tap does
        // not request a second purchase.
        binding.offerUpsellStartButton.setPreventDoubleTapClickListener {
            viewModel.interact(OfferUpsellInteraction.PurchaseSubscriptionProduct)
        }
    }

    private fun setupDiscountGradient(discountValue: Int) {
        // For a discount of 40, the arguments passed are "40" and "%", and the string resource
        // decides how they are arranged.
        val offerUpsellDiscountPercentOff = getString(
            R.string.offer_upsell_percent_off,
            "$discountValue",
            "%"
        )
        binding.offerUpsellDiscount.text = offerUpsellDiscountPercentOff
        val offerUpsellDiscount = binding.offerUpsellDiscount
        // The gradient needs the laid-out line bounds, so it is applied once after the next layout pass.
        offerUpsellDiscount.addOnLayoutChangeListener(
            object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself first, so each call builds the shader once.
                    // Every state update that carries a discount adds a new one-shot listener.
                    v.removeOnLayoutChangeListener(this)
                    // If the text has not been laid out yet, the layout is null and the gradient
                    // is skipped for this pass.
                    val layout = offerUpsellDiscount.layout ?: return
                    val lineRect = offerUpsellDiscount.lineRectOf(layout, 0)
                    // The gradient runs from the bottom-left to the top-right of the first text
                    // line, with colour stops at 0, 0.76 and 1. CLAMP repeats the end colours
                    // beyond those bounds.
                    val mLinearGradient = LinearGradient(
                        lineRect.left,
                        lineRect.bottom,
                        lineRect.right,
                        lineRect.top,
                        intArrayOf(
                            Color.parseColor("#FD4E85"),
                            Color.parseColor("#FFA389"),
                            Color.parseColor("#FA605D")
                        ),
                        floatArrayOf(0f, .76f, 1f),
                        Shader.TileMode.CLAMP
                    )
                    // Setting the shader on the text paint colours the glyphs themselves, not the
                    // view's background.
                    binding.offerUpsellDiscount.paint.shader = mLinearGradient
                }
            }
        )
    }

    private fun setupFooter() {
        binding.footerView.setCallback(object : SubscriptionFooterView.Callback {
            override fun onRestorePurchasesClick() {
                viewModel.interact(OfferUpsellInteraction.RestorePurchaseInteraction)
            }
        })
    }

    private fun setupInsets() {
        // With content drawn edge to edge, the close button takes the top inset and the footer
        // takes the bottom inset.
        setupEdgeToEdge(themeUtils.isDarkTheme(), false, false)
        binding.offerUpsellClose.doOnApplyWindowInsets { view, insets, _, initialMargin ->
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // The cutout is included so that the close button clears a notch. Adding to the
                // initial margin, for example 16 plus a 24 top inset giving 40, keeps margins from
                // growing when insets are dispatched again.
                topMargin = initialMargin.top + insets.getInsets(systemBars() or displayCutout()).top
            }
        }
        binding.footerView.doOnApplyWindowInsets { view, insets, _, initialMargin ->
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = initialMargin.bottom + insets.getInsets(systemBars()).bottom
            }
        }
    }

    /**
     * A restore in progress blocks the whole screen with the full-screen loader, while price
     * loading only swaps the price views and the button label for placeholders.
     */
    private fun setupLoading(state: OfferUpsellScreenState) {
        if (state.isRestoreLoading) {
            FullScreenLoader.showLoader(this, lifecycle)
        } else {
            FullScreenLoader.hideLoader()
        }
        binding.offerUpsellPriceLoadingLayout.isVisible = state.isPriceLoading
        binding.offerUpsellButtonLoading.isVisible = state.isPriceLoading
        binding.offerUpsellPriceCut.isGone = state.isPriceLoading
        binding.offerUpsellPriceCircle.isGone = state.isPriceLoading
        binding.offerUpsellFullPrice.isGone = state.isPriceLoading
        binding.offerUpsellDiscountPrice.isGone = state.isPriceLoading
        binding.offerUpsellYearLabel.isGone = state.isPriceLoading
        // The label is empty while prices load. When loading has finished, a non-null trial
        // disclaimer selects the free-trial label, and otherwise the plain subscription label is
        // used.
        binding.offerUpsellStartButton.text =
            if (state.isPriceLoading) {
                ""
            } else {
                if(state.trialDisclaimerInformation != null)
                    getString(R.string.free_trial_start)
                else
                    getString(R.string.offer_upsell_start_subscription) }
    }

    private fun setupVideoBackground() = with(binding.offerUpsellVideoBackground) {
        // If the view has no context or assets, the placeholder is null and is passed on as null.
        val placeholderDrawable = context?.assets?.let {
            PlaceholderReferenceFactory.create(
                it,
                OFFER_UPSELL_BACKGROUND_PLACEHOLDER
            )
        }
        registerLifecycle(lifecycle)
        setPlaceholder(placeholderDrawable)
        setVideoPlayer(remoteVideoPlayerProvider.get())
        setVideoUrl(OFFER_UPSELL_BACKGROUND_VIDEO_URL)
        playWhenReady()
    }

    private fun showErrorMessage() {
        Toast.makeText(this, R.string.went_wrong, Toast.LENGTH_SHORT).show()
    }

    @Suppress("ComplexMethod")
    private fun updateUiState(state: OfferUpsellScreenState) {
        setupLoading(state)
        // Only clickability is toggled here, so a disabled purchase button keeps its normal
        // appearance but ignores taps.
        binding.offerUpsellStartButton.isClickable = state.isPurchaseButtonEnabled
        state.discount?.let {
            setupDiscountGradient(it.toInt())
        }

        // A null price leaves the text that was set last, so values from an earlier state stay on
        // screen.
        state.fullPrice?.let { binding.offerUpsellFullPrice.text = it }
        state.discountPrice?.let { binding.offerUpsellDiscountPrice.text = it }
        // The disclaimers are refreshed on every state, even when all three values are null.
        binding.footerView.setupDisclaimers(state.discountPrice, state.subscriptionPeriod, state.trialDisclaimerInformation)
    }

    companion object {

        private const val OFFER_UPSELL_BACKGROUND_VIDEO_URL =
            "https://media.example/pro/offerUpsell/prog_index.m3u8"

        private const val OFFER_UPSELL_BACKGROUND_PLACEHOLDER = "offer_upsell_background_placeholder.jpg"

        /**
         * Builds an explicit intent with no extras, so the screen always starts by loading its
         * data from scratch.
         */
        fun getIntent(context: Context) = Intent(context, OfferUpsellActivity::class.java)
    }
}
