package com.torlavio.unfold.library.design.itemdecorators

import android.view.View
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

/**
 * Turns a pager's pages like the outer faces of a cube: each page turns about its edge by up to 90
 * degrees as it scrolls out.
 */
class CubeOutTransformer : ViewPager.PageTransformer, ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        page.pivotX = if (position < 0f) page.width.toFloat() else 0f
        page.pivotY = page.height * 0.5f
        page.rotationY = 90f * position.coerceIn(-1f, 1f)
    }
}
