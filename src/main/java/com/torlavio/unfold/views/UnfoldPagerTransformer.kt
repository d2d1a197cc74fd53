/*
 * Scales each ViewPager page down linearly as it moves off centre: position 0 gives full size,
 * ±0.5 gives 0.95, and pages beyond ±1 stay at 0.9.
 */
package com.torlavio.unfold.views

import androidx.viewpager.widget.ViewPager
import android.view.View

class UnfoldPagerTransformer : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {

        if (!(position >= -1F && position <= 1F)) {
            page.scaleX = 0.9F
            page.scaleY = 0.9F
        }
        else{
            page.scaleX = 1F - (Math.abs(position) * 0.1F)
            page.scaleY = 1F - (Math.abs(position) * 0.1F)
        }

    }
}
