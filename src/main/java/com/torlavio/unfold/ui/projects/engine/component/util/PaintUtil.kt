package com.torlavio.unfold.ui.projects.engine.component.util

import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import androidx.annotation.ColorInt

/** The paints that the page's elements draw their overlays with. */
object PaintUtil {

    /** Clears what it is drawn over (a cut-out media's area). */
    val erasurePaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }
    }

    /** The thin lines through an element's centre while it is turned. */
    val guidePaint: Paint by lazy { createByColor(Color.MAGENTA).apply { strokeWidth = GUIDE_WIDTH } }

    /** A stroke of [color], as a selection's border. */
    fun createByColor(@ColorInt color: Int): Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = color
        style = Paint.Style.STROKE
        strokeWidth = BORDER_WIDTH
    }

    private const val GUIDE_WIDTH = 2f
    private const val BORDER_WIDTH = 6f
}
