/*
 * Puts one reused tooltip on a full-size overlay and moves it from target to target. Setting
 * announcement restarts at the first target, each tap on the overlay raises targetIndex, and once
 * it passes the last target onOnboardFinished is called. Placement is posted for later so the
 * tooltip's new text has been measured. The position is the target's window position minus the
 * overlay's, then kept inside the overlay's bounds.
 */
package com.torlavio.unfold.announcement.component.onboard

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.TextView
import com.torlavio.unfold.announcement.R
import com.torlavio.unfold.announcement.announcements.onboard.OnBoardAnnouncementInfo
import com.torlavio.unfold.announcement.announcements.onboard.OnBoardAnnouncementTarget
import com.torlavio.unfold.announcement.announcements.onboard.TooltipLocation

/**
 * Shows the tooltips of [announcement] one at a time next to their targets; a tap shows the next
 * one, and a tap on the last calls [onOnboardFinished].
 */
class OnBoardAnnouncementSurface @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Any assignment, even of the same value, goes back to the first target; with null or an empty
     * list nothing new is shown and the tooltip keeps its previous text and place.
     */
    var announcement: OnBoardAnnouncementInfo? = null
        set(value) {
            field = value
            targetIndex = 0
            showCurrentTarget()
        }

    var onOnboardFinished: (() -> Unit)? = null

    /**
     * Index into the announcement's targets; after the last one each further tap keeps raising it
     * and calls onOnboardFinished again.
     */
    private var targetIndex = 0

    private val sidePadding = resources.getDimensionPixelSize(R.dimen.announcement_side_padding)

    private val tooltip = TextView(context).apply {
        setTextColor(Color.BLACK)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        // Vertical padding and corner radius are both half the side padding, e.g. 16px sides give
        // 8px top and bottom and an 8px radius.
        setPadding(sidePadding, sidePadding / 2, sidePadding, sidePadding / 2)
        background = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = sidePadding / 2f
        }
    }

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(tooltip, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // Taps anywhere on the overlay advance, not only taps on the tooltip; with a click
        // listener the overlay also takes the taps meant for the views under it.
        setOnClickListener { showNextTarget() }
    }

    private fun showNextTarget() {
        val targets = announcement?.targets.orEmpty()
        targetIndex++
        if (targetIndex < targets.size) {
            showCurrentTarget()
        } else {
            onOnboardFinished?.invoke()
        }
    }

    private fun showCurrentTarget() {
        val target = announcement?.targets?.getOrNull(targetIndex) ?: return
        tooltip.setText(target.text)
        // The position needs both this surface and the tooltip measured.
        tooltip.visibility = INVISIBLE
        // Invisible rather than gone, so the tooltip is still measured and laid out with its new
        // text before the posted placement reads its size.
        post { placeTooltip(target) }
    }

    private fun placeTooltip(target: OnBoardAnnouncementTarget) {
        val surfaceLocation = IntArray(2).also { getLocationInWindow(it) }
        val targetLocation = IntArray(2).also { target.view.getLocationInWindow(it) }
        // The target's offset inside this overlay, e.g. a target at x 300 in the window and the
        // overlay at x 20 give left 280.
        val left = (targetLocation[0] - surfaceLocation[0]).toFloat()
        val top = (targetLocation[1] - surfaceLocation[1]).toFloat()
        val targetWidth = target.view.width
        val targetHeight = target.view.height
        val tooltipWidth = tooltip.width
        val tooltipHeight = tooltip.height

        val x = when (target.location) {
            TooltipLocation.TOP_LEFT, TooltipLocation.BOTTOM_LEFT -> left
            // A 100px target at left 280 with a 160px tooltip gives x = 280 + (100 − 160) / 2 =
            // 250.
            TooltipLocation.TOP_CENTER, TooltipLocation.BOTTOM_CENTER -> left + (targetWidth - tooltipWidth) / 2f
            TooltipLocation.TOP_RIGHT, TooltipLocation.BOTTOM_RIGHT -> left + targetWidth - tooltipWidth
        }
        val y = when (target.location) {
            // TOP_* puts the tooltip's bottom edge on the target's top; every BOTTOM_* puts its
            // top edge on the target's bottom.
            TooltipLocation.TOP_LEFT, TooltipLocation.TOP_CENTER, TooltipLocation.TOP_RIGHT -> top - tooltipHeight
            else -> top + targetHeight
        }
        // An x of −30 becomes 0; coerceAtLeast(0) keeps the upper bound from falling below 0 when
        // the tooltip is wider than the overlay, which coerceIn would reject with an exception.
        tooltip.x = x.coerceIn(0f, (width - tooltipWidth).coerceAtLeast(0).toFloat())
        tooltip.y = y.coerceIn(0f, (height - tooltipHeight).coerceAtLeast(0).toFloat())
        tooltip.visibility = VISIBLE
    }
}
