/*
 * Runs on every draw pass over only the children laid out at that moment.
 */
package com.torlavio.unfold.subscriptions.presentation.comparison

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

/** Draws a thin line under each feature row of the comparison. */
internal class ComparisonContentDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply {
        color = DIVIDER_COLOR
        // At least one pixel wide: density 3 gives 3px, and density 0.75 is raised to 1px.
        strokeWidth = max(1f, context.resources.displayMetrics.density)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            // Header and section rows are skipped by their holder type.
            if (parent.getChildViewHolder(child) !is ContentViewHolder) continue
            val y = child.bottom.toFloat()
            // Spans the list's inner width at the row's bottom edge.
            canvas.drawLine(parent.paddingLeft.toFloat(), y, (parent.width - parent.paddingRight).toFloat(), y, paint)
        }
    }

    private companion object {
        const val DIVIDER_COLOR = 0x1F000000
    }
}
