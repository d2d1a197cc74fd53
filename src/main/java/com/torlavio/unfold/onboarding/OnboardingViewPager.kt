package com.torlavio.unfold.onboarding

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * A pager of onboarding pages (their videos) under one title, at the top or bottom, that shows the
 * title of the page in view and fades between the titles while the pages are swiped.
 */
class OnboardingViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class TitlePosition(val gravity: Int) { TOP(Gravity.TOP), BOTTOM(Gravity.BOTTOM) }

    class Adapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        val fragments: List<OnboardingPage>,
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun getItemCount(): Int = fragments.size

        override fun createFragment(position: Int): Fragment = OnboardingPageFragment.newInstance(fragments[position])
    }

    private val viewPager = ViewPager2(context)
    private val titleView = TextView(context).apply {
        gravity = Gravity.CENTER
        textSize = TITLE_TEXT_SIZE_SP
        val padding = (TITLE_PADDING_DP * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
    }

    var titlePosition: TitlePosition = TitlePosition.BOTTOM
        set(value) {
            field = value
            (titleView.layoutParams as LayoutParams).gravity = value.gravity or Gravity.CENTER_HORIZONTAL
            titleView.requestLayout()
        }

    var adapter: Adapter? = null
        set(value) {
            field = value
            viewPager.adapter = value
            transformTitleTextView(position = viewPager.currentItem, offset = 0f)
        }

    val currentItem: Int get() = viewPager.currentItem

    init {
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(
            titleView,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, titlePosition.gravity or Gravity.CENTER_HORIZONTAL)
        )
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                transformTitleTextView(position, positionOffset)
            }
        })
    }

    /**
     * Shows the title of the page at [position] while less than half of the next page is in view
     * ([offset] below 0.5), else the next page's; the title fades out towards the half and in after.
     */
    fun transformTitleTextView(position: Int, offset: Float) {
        val pages = adapter?.fragments.orEmpty()
        val shown = (if (offset < 0.5f) position else position + 1).coerceAtMost(pages.lastIndex)
        if (shown < 0) {
            titleView.text = null
            return
        }
        titleView.setText(pages[shown].contentTitleId)
        titleView.alpha = abs(1f - 2f * offset)
    }

    fun registerOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback) {
        viewPager.registerOnPageChangeCallback(callback)
    }

    fun unregisterOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback) {
        viewPager.unregisterOnPageChangeCallback(callback)
    }

    private companion object {
        const val TITLE_TEXT_SIZE_SP = 22f
        const val TITLE_PADDING_DP = 24
    }
}
