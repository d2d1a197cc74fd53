/*
 * Builds the upsell footer from its own layout. setupDisclaimers picks one disclaimer text from
 * the trial, price and period it is given, then shows or hides the disclaimer blocks to match.
 * Each of the three link labels gets a SubscriptionFooterClickListener built from this view and a
 * distinct index. The companion's static handlers take the footer as their first argument: two
 * open a link resource through openLink, and two forward to the Callback last set, doing nothing
 * while it is null.
 */
package com.torlavio.unfold.subscriptions.presentation.shared.component

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.torlavio.unfold.subscriptions.presentation.R
import com.torlavio.unfold.subscriptions.presentation.databinding.ViewSubscriptionFooterBinding
import com.torlavio.unfold.subscriptions.presentation.shared.util.DisclaimerInformation
import com.torlavio.unfold.subscriptions.presentation.shared.util.SubscriptionPeriod
import com.torlavio.unfold.subscriptions.presentation.shared.util.renderDisclaimerString
import unnamed.SubscriptionFooterClickListener

/**
 * The footer of the upsell screens: the price disclaimers above the terms, privacy and restore
 * links. Restoring is handed to the [Callback]; the legal links open in the browser.
 */
class SubscriptionFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    interface Callback {
        fun onRestorePurchasesClick()

        /**
         * Has an empty default, so a callback such as the one SubscriptionSectionFragment sets
         * only needs to implement restore.
         */
        fun onContinueClick() = Unit
    }

    /**
     * The two-argument inflate adds the layout straight into this FrameLayout rather than
     * returning a detached root.
     */
    private val binding = ViewSubscriptionFooterBinding.inflate(LayoutInflater.from(context), this)
    private var callback: Callback? = null

    init {
        binding.termsLabel.setOnClickListener(SubscriptionFooterClickListener(this, 0))
        binding.privacyLabel.setOnClickListener(SubscriptionFooterClickListener(this, 1))
        binding.restoreLabel.setOnClickListener(SubscriptionFooterClickListener(this, 2))
    }

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    /**
     * setOnClickListener in init already made the labels clickable. Passing false here stops touch
     * taps from reaching those listeners until it is set back to true.
     */
    fun setFooterClickable(isClickable: Boolean) {
        binding.termsLabel.isClickable = isClickable
        binding.privacyLabel.isClickable = isClickable
        binding.restoreLabel.isClickable = isClickable
    }

    /**
     * A trial shows its own disclaimer (from [trialDisclaimerRes]); otherwise the price and period
     * give the payment or lifetime disclaimer. Without a price nothing is shown.
     */
    fun setupDisclaimers(
        price: String?,
        period: SubscriptionPeriod?,
        trialInformation: DisclaimerInformation?,
        @StringRes trialDisclaimerRes: Int = R.string.subscription_trial_disclaimer,
    ) {
        // Worked cases: with trial information the trial text wins, even without a price. With
        // price "4.99" and period Yearly, the result is the payment disclaimer filled with the
        // price and the yearly billing-period string. Lifetime uses the lifetime text. Any other
        // period falls to the monthly string.
        val disclaimer = when {
            trialInformation != null -> trialInformation.renderDisclaimerString(context, trialDisclaimerRes)
            // A null price or null period, with no trial, yields null, which hides the whole
            // disclaimer layout below.
            price == null || period == null -> null
            period == SubscriptionPeriod.Lifetime -> context.getString(R.string.subscription_lifetime_disclaimer, price)
            else -> context.getString(
                R.string.subscription_payment_disclaimer,
                price,
                context.getString(
                    if (period == SubscriptionPeriod.Yearly) {
                        R.string.subscription_trial_disclaimer_billing_period_year
                    } else {
                        R.string.subscription_trial_disclaimer_billing_period_month
                    }
                )
            )
        }
        binding.subscriptionDisclaimer.text = disclaimer
        binding.disclaimerLayout.isVisible = disclaimer != null
        // A lifetime purchase renews nothing, so there is nothing to manage or cancel.
        binding.manageDisclaimer.isVisible = disclaimer != null && period != SubscriptionPeriod.Lifetime
        // The manage text is the same fixed string on every call; only its visibility depends on
        // the inputs.
        binding.manageDisclaimer.setText(R.string.subscription_manage_or_cancel_disclaimer)
    }

    private fun openLink(@StringRes linkRes: Int) {
        // FLAG_ACTIVITY_NEW_TASK lets the start succeed when the view's context is not an
        // Activity.
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(linkRes)))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    companion object {
        @JvmStatic
        fun onTermsClick(footerView: SubscriptionFooterView, view: View) {
            footerView.openLink(R.string.terms_of_use_link)
        }

        @JvmStatic
        fun onPrivacyClick(footerView: SubscriptionFooterView, view: View) {
            footerView.openLink(R.string.privacy_policy_link)
        }

        @JvmStatic
        fun onRestoreClick(footerView: SubscriptionFooterView, view: View) {
            footerView.callback?.onRestorePurchasesClick()
        }

        @JvmStatic
        fun onContinueClick(footerView: SubscriptionFooterView, view: View) {
            footerView.callback?.onContinueClick()
        }
    }
}
