/*
 * Supplies two editor pages, Media then Speed, to a ViewPager2 hosted by the given fragment, and
 * builds both pages from the same analytics data.
 */
package com.torlavio.unfold.ui.edit.slideshow.media

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torlavio.unfold.ui.edit.slideshow.analytics.SlideshowAnalyticsExtra

/**
 * Media Slideshow editor host pages.
 */
class MediaSlideshowEditorPagesAdapter(
    hostFragment: Fragment,

    // analytics
    analyticsExtra: SlideshowAnalyticsExtra
) : FragmentStateAdapter(hostFragment) {

    /**
     * List order fixes the positions: 0 is Media and 1 is Speed.
     */
    private val pages: List<SlideshowEditorPage> = listOfNotNull(
        SlideshowEditorPage.Media(analyticsExtra),
        SlideshowEditorPage.Speed(analyticsExtra),
    )

    override fun createFragment(position: Int): Fragment {
        return pages[position].fragment()
    }

    /**
     * Returns the title value of the page at position; a position outside 0..1 throws.
     */
    fun titleFor(position: Int): Int {
        return pages[position].title()
    }

    override fun getItemCount(): Int {
        return pages.size
    }
}
