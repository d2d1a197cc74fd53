package com.torlavio.unfold.library.design.extension

import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.torlavio.unfold.library.design.R

/**
 * The custom view of a tab of [container] (a TabLayout): its title in the text view `tvTab`,
 * white while selected and gray otherwise (the tab listeners recolour it by that id), with a
 * small dot after the title while [showNotificationDot] holds.
 */
fun newCustomTabView(
    container: ViewGroup,
    tabTitle: String,
    showNotificationDot: Boolean,
    isTabSelected: Boolean,
): View = TextView(container.context).apply {
    id = R.id.tvTab
    layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
    )
    gravity = Gravity.CENTER
    text = tabTitle
    setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
    setTextColor(context.colorResOf(if (isTabSelected) android.R.color.white else R.color.color_gray500))
    if (showNotificationDot) {
        val size = (6 * resources.displayMetrics.density).toInt()
        val dot = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(context.colorResOf(android.R.color.holo_blue_light))
            setSize(size, size)
        }
        setCompoundDrawablesWithIntrinsicBounds(null, null, dot, null)
        compoundDrawablePadding = size
    }
}
