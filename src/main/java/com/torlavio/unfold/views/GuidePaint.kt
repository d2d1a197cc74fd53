/*
 * Sets up an anti-aliased outline-stroke paint whose color and stroke width come from the design
 * library's resources.
 */
package com.torlavio.unfold.views

import android.graphics.Paint
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.util.colorResOf
import com.torlavio.unfold.util.dimenResOf

class GuidePaint : Paint() {
    
    private val guideColor by lazy { colorResOf(R.color.color_guide) }
    private val guideThickness by lazy { dimenResOf(R.dimen.guide_line_width) }

    /**
     * This block first reads the lazy values, so both resources resolve once while the paint is
     * built.
     */
    init {
        isAntiAlias = true
        style = Style.STROKE
        strokeWidth = guideThickness.toFloat()
        color = guideColor
    }
}
