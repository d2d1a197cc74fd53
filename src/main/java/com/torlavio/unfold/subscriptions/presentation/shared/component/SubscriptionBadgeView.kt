package com.torlavio.unfold.subscriptions.presentation.shared.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.torlavio.unfold.subscriptions.presentation.R
import com.torlavio.unfold.subscriptions.presentation.databinding.ViewSubscriptionBadgeBinding

/**
 * The "try Plus/Pro" badge over an editor's page: a top badge naming the plan that the content
 * needs and a watermark; both report taps with the badge itself, whose [badgeMode] tells the plan.
 */
class SubscriptionBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class Mode { PLUS, PRO }

    private val binding = ViewSubscriptionBadgeBinding.inflate(LayoutInflater.from(context), this, true)

    var badgeMode: Mode = Mode.PLUS
        private set

    init {
        setBadgeMode(Mode.PLUS)
    }

    fun setBadgeMode(mode: Mode) {
        badgeMode = mode
        binding.textSubscription.setText(
            if (mode == Mode.PRO) R.string.upsell_try_pro else R.string.upsell_try_plus
        )
    }

    fun showTopBadge(show: Boolean) {
        binding.topBadge.isVisible = show
        binding.textSubscription.isVisible = show
    }

    fun showWatermark(show: Boolean) {
        binding.watermark.isVisible = show
    }

    fun setOnTopBadgeClickListener(listener: (SubscriptionBadgeView) -> Unit) {
        binding.topBadge.setOnClickListener { listener(this) }
        binding.textSubscription.setOnClickListener { listener(this) }
    }

    fun setOnWatermarkClickListener(listener: (SubscriptionBadgeView) -> Unit) {
        binding.watermark.setOnClickListener { listener(this) }
    }

    /** Moves the badge into [target], out of any container that held it before. */
    fun attachToTarget(target: ViewGroup) {
        if (parent === target) return
        (parent as? ViewGroup)?.removeView(this)
        target.addView(this)
    }
}
