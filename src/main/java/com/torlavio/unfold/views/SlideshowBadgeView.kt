package com.torlavio.unfold.views

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.torlavio.unfold.R
import com.torlavio.unfold.databinding.LayoutTemplateSlideshowBadgeBinding

/**
 * The badge of a page whose media slot is a slideshow: how many slides it holds out of the most
 * it takes, red while it holds fewer than the least it needs.
 */
class SlideshowBadgeView(context: Context) : LinearLayout(context) {

    private val binding = LayoutTemplateSlideshowBadgeBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = (6 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding / 2, padding, padding / 2)
        setBackgroundResource(R.drawable.background_slideshow_badge_default)
        binding.slideshowBadgeText.setTextColor(Color.WHITE)
    }

    /** Shows [slideCount] of [maxSlidesCount]; below [minSlidesCount] the badge turns red. */
    fun setSlides(slideCount: Int, minSlidesCount: Int, maxSlidesCount: Int) {
        binding.slideshowBadgeText.text =
            context.getString(R.string.slideshow_badge_counter, slideCount, maxSlidesCount)
        setBackgroundResource(
            if (slideCount < minSlidesCount) R.drawable.background_slideshow_badge_red
            else R.drawable.background_slideshow_badge_default
        )
    }
}
