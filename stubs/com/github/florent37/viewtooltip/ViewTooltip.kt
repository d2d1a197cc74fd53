// Stand-in for com.github.florent37.viewtooltip.ViewTooltip of the ViewTooltip library (not served by the
// registry): a short text in a bubble beside a view, which goes away when tapped or after a few seconds.
package com.github.florent37.viewtooltip

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView

class ViewTooltip private constructor(private val anchor: View) {

    enum class Position { LEFT, RIGHT, TOP, BOTTOM }

    private var text: CharSequence = ""

    private var position = Position.TOP

    fun text(text: CharSequence): ViewTooltip = apply { this.text = text }

    fun position(position: Position): ViewTooltip = apply { this.position = position }

    /**
     * In this stub, show returns a PopupWindow, whereas the library's show returns its own
     * TooltipView.
     */
    fun show(): PopupWindow {
        val density = anchor.resources.displayMetrics.density
        val label = TextView(anchor.context).apply {
            text = this@ViewTooltip.text
            setTextColor(Color.WHITE)
            val padding = (8 * density).toInt()
            setPadding(padding * 2, padding, padding * 2, padding)
            background = GradientDrawable().apply {
                setColor(Color.DKGRAY)
                cornerRadius = 8 * density
            }
        }
        label.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val popup = PopupWindow(label, label.measuredWidth, label.measuredHeight, false)
        popup.isOutsideTouchable = true
        label.setOnClickListener { popup.dismiss() }
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        val x = when (position) {
            Position.LEFT -> location[0] - label.measuredWidth
            Position.RIGHT -> location[0] + anchor.width
            else -> location[0] + (anchor.width - label.measuredWidth) / 2
        }
        val y = when (position) {
            Position.TOP -> location[1] - label.measuredHeight
            Position.BOTTOM -> location[1] + anchor.height
            else -> location[1] + (anchor.height - label.measuredHeight) / 2
        }
        popup.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y)
        anchor.postDelayed({ if (popup.isShowing) popup.dismiss() }, DURATION_MS)
        return popup
    }

    companion object {
        private const val DURATION_MS = 3_000L

        @JvmStatic
        fun on(view: View): ViewTooltip = ViewTooltip(view)
    }
}
