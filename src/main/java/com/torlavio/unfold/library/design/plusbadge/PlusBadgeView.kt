package com.torlavio.unfold.library.design.plusbadge

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.core.view.isVisible
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.databinding.LayoutPlusBadgeComponentBinding

/**
 * The badge that marks Plus content: a rounded badge that, in [MODE_LOCKED] (the default), holds a
 * lock icon tinted with the `lockColor` attribute; [MODE_BADGE] shows the badge alone.
 */
class PlusBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutPlusBadgeComponentBinding.inflate(LayoutInflater.from(context), this, true)

    var badgeMode: Int = MODE_LOCKED
        set(value) {
            field = value
            binding.lockIcon.isVisible = value == MODE_LOCKED
        }

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.PlusBadgeView, defStyleAttr, 0)
        try {
            badgeMode = attributes.getInt(R.styleable.PlusBadgeView_badgeMode, MODE_LOCKED)
            if (attributes.hasValue(R.styleable.PlusBadgeView_lockColor)) {
                binding.lockIcon.imageTintList =
                    ColorStateList.valueOf(attributes.getColor(R.styleable.PlusBadgeView_lockColor, 0))
            }
        } finally {
            attributes.recycle()
        }
    }

    /** Tints the lock icon, as the `lockColor` attribute does. */
    fun setLockTintColor(@ColorInt color: Int) {
        binding.lockIcon.imageTintList = ColorStateList.valueOf(color)
    }

    companion object {
        const val MODE_LOCKED = 0
        const val MODE_BADGE = 1
    }
}
