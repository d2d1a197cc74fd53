/*
 * Fills the inflated tier layout from a Tier each time setTier is called. A null tier hides the
 * whole view and stops there. Any other tier rewrites the loading state, labels, badge and
 * selection flags, so nothing from an earlier tier stays on those views.
 */
package com.torlavio.unfold.subscriptions.presentation.subscription.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.torlavio.unfold.subscriptions.presentation.R
import com.torlavio.unfold.subscriptions.presentation.databinding.ViewSubscriptionTierBinding
import com.torlavio.unfold.subscriptions.presentation.shared.util.SubscriptionPeriod
import com.torlavio.unfold.subscriptions.presentation.subscription.state.SubscriptionSectionScreenState.Tier

/**
 * One plan option of a paywall section: its period, price, free trial days and discount badge,
 * marked when selected. A section without this tier hides the view.
 */
class SubscriptionTierView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToParent true adds the layout as this view's child during construction,
     * so the bindings exist before the first setTier.
     */
    private val binding = ViewSubscriptionTierBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTier(tier: Tier?, showFreeTrialLabel: Boolean) {
        isVisible = tier != null
        if (tier == null) return
        with(binding) {
            loadingBar.isVisible = tier.isLoading
            // Invisible rather than gone keeps the price's space while it loads, so the row does
            // not shift when the price appears.
            subscriptionPriceLabel.isInvisible = tier.isLoading
            subscriptionPriceLabel.text = tier.price
            titleLabel.text = when (tier.period) {
                SubscriptionPeriod.Yearly -> context.getString(R.string.subscription_plan_yearly_title)
                SubscriptionPeriod.Monthly -> context.getString(R.string.subscription_plan_monthly_title)
                SubscriptionPeriod.Lifetime -> context.getString(R.string.subscription_plan_lifetime_title)
                null -> null
            }
            // The trial text exists only when the day count is set and both isFreeTrial and
            // showFreeTrialLabel hold. For example, 7 days gives the formatted string; otherwise
            // the text is null and the subtitle is hidden.
            val trialText = tier.freeTrialAmountDays
                ?.takeIf { tier.isFreeTrial && showFreeTrialLabel }
                ?.let { context.getString(R.string.free_trial_days_amount, it) }
            subtitleLabel.text = trialText
            subtitleLabel.isVisible = trialText != null
            frontSubtitleLabel.isVisible = false
            // The badge shows only for a sale tier that has an amount. The amount goes in as a
            // string, with the percent sign as a separate format argument.
            subscriptionSaleBadge.isVisible = tier.isSaleTier && tier.saleAmount != null
            subscriptionSaleBadge.text = tier.saleAmount?.let {
                context.getString(R.string.offer_upsell_percent_off, it.toString(), "%")
            }
            checkbox.isSelected = tier.isTierSelected
            outerBackground.isSelected = tier.isTierSelected
            tierRoot.isSelected = tier.isTierSelected
        }
    }
}
