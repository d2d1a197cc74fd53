package com.torlavio.unfold.util

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import com.github.florent37.viewtooltip.ViewTooltip
import com.torlavio.unfold.app
import com.torlavio.unfold.models.StoryItemField

/** The first child, or null for an empty group. */
val ViewGroup.firstChild: View?
    get() = if (childCount > 0) getChildAt(0) else null

/** The application's font of [id]. */
fun fontResOf(@FontRes id: Int): Typeface? = ResourcesCompat.getFont(app, id)

/** Scales the view by [scale] on both axes. */
fun View.setScale(scale: Float) {
    scaleX = scale
    scaleY = scale
}

/** Tints the view's background (an outline's shape) with [color]. */
fun View.tint(@ColorInt color: Int) {
    backgroundTintList = ColorStateList.valueOf(color)
}

/** The view's left and top on the screen. */
fun View.getScreenPosition(): IntArray = IntArray(2).also(::getLocationOnScreen)

/** The view's top within [ancestor], through the parents between them (untransformed). */
fun View.relativeTop(ancestor: View): Int {
    var top = top
    var parent = parent
    while (parent is View && parent !== ancestor) {
        top += parent.top
        parent = parent.parent
    }
    return top
}

/** Shows [message] in a tooltip beside [v]. */
fun showTooltip(v: View, message: String, position: ViewTooltip.Position): Boolean {
    ViewTooltip.on(v).text(message).position(position).show()
    return true
}

/**
 * Whether a page builds a view for the field: every field but the music track, which plays with
 * the page and has nothing to show.
 */
fun shouldRenderFieldViewComponent(field: StoryItemField): Boolean = !field.isMusic()
