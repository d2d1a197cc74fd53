/*
 * Scales and shifts ViewPager2 pages by their distance from the centre, so the neighbouring
 * template cards show beside the current one at a smaller size.
 */
package com.torlavio.unfold.biosite.presentation.templateswitching

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.torlavio.unfold.biosite.presentation.R
import kotlin.math.abs

internal class PreviewTransformer(
    private val pageOffsetPx: Int,
    private val adjPageScaleFactor: Float
) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val templateCard = page.findViewById<View>(R.id.template_page_card) ?: return

        val scaleFactor = 1 - adjPageScaleFactor
        // Position 0 gives 1 and position ±1 gives adjPageScaleFactor, so with a factor of 0.8 an
        // adjacent page is scaled to 0.8.
        val adjScale = 1 - abs(position) * scaleFactor

        page.translationX = -position *
            (templateCard.left + pageOffsetPx) / adjScale

        page.scaleX = adjScale
        page.scaleY = adjScale
    }
}
