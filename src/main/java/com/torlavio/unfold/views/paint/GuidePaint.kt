/*
 * Sets up an anti-aliased stroke paint using the design library's guide color and guide line
 * width.
 */
package com.torlavio.unfold.views.paint

import android.graphics.Paint
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.util.colorResOf
import com.torlavio.unfold.util.dimenResOf

class GuidePaint : Paint() {

    /**
     * Declared above init, so both delegates exist when init reads them.
     */
    private val guideColor: Int by lazy { colorResOf(R.color.color_guide) }
    private val guideThickness: Int by lazy { dimenResOf(R.dimen.guide_line_width) }

    init {
        isAntiAlias = true
        style = Style.STROKE
        strokeWidth = guideThickness.toFloat()
        color = guideColor
    }
}
