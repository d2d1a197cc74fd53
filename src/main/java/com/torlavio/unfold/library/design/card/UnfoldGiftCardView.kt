package com.torlavio.unfold.library.design.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.torlavio.unfold.library.design.databinding.LayoutUnfoldGiftCardViewBinding

/**
 * The gift (promotion) button of the discovery header: a card over its gradient background; the
 * screen sets its visibility and click listener.
 */
class UnfoldGiftCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutUnfoldGiftCardViewBinding.inflate(LayoutInflater.from(context), this, true)
        isClickable = true
    }
}
