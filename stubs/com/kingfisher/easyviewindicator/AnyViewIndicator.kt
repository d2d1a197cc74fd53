// Stand-in for com.kingfisher.easyviewindicator.AnyViewIndicator of the EasyViewIndicator library (not served by
// the registry): a row of page dots, one per item, the current one opaque and the others faded.
package com.kingfisher.easyviewindicator

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

class AnyViewIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var currentPosition = 0

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun setItemCount(count: Int) {
        removeAllViews()
        val size = (8 * resources.displayMetrics.density).toInt()
        repeat(count) {
            addView(View(context).apply {
                background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(Color.WHITE)
                }
                layoutParams = LayoutParams(size, size).apply { setMargins(size / 2, 0, size / 2, 0) }
            })
        }
        setCurrentPosition(currentPosition.coerceIn(0, (count - 1).coerceAtLeast(0)))
    }

    fun setCurrentPosition(position: Int) {
        currentPosition = position
        for (index in 0 until childCount) {
            getChildAt(index).alpha = if (index == position) 1f else 0.4f
        }
    }
}
