/*
 * Describes the pages of the slideshow editor. Each page pairs a fragment factory with a title
 * string resource. Media and Speed both pass their analytics extra to their fragment's
 * newInstance, which is called again on every fragment() call.
 */
package com.torlavio.unfold.ui.edit.slideshow.media

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

import com.torlavio.unfold.R
import com.torlavio.unfold.ui.edit.slideshow.analytics.SlideshowAnalyticsExtra
import com.torlavio.unfold.ui.edit.slideshow.speed.MediaSlideshowSpeedPresetsFragment

interface SlideshowEditorPage {
    fun fragment(): Fragment
    /**
     * Returns a string resource ID, not text, so callers must resolve it against resources.
     */
    @StringRes fun title(): Int

    class Media(private val analyticsExtra: SlideshowAnalyticsExtra) : SlideshowEditorPage {
        override fun fragment(): Fragment {
            return MediaSlideshowContentFragment.newInstance(analyticsExtra)
        }

        override fun title(): Int {
            return R.string.slideshow_title_media
        }
    }

    class Speed(private val analyticsExtra: SlideshowAnalyticsExtra) : SlideshowEditorPage {
        override fun fragment(): Fragment {
            return MediaSlideshowSpeedPresetsFragment.newInstance(analyticsExtra)
        }

        override fun title(): Int {
            return R.string.slideshow_title_speed
        }
    }
}
