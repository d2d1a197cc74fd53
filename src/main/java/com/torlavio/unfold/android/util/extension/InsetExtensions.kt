package com.torlavio.unfold.android.util.extension

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** The padding that a view had before any insets were applied. */
data class InitialPadding(val left: Int, val top: Int, val right: Int, val bottom: Int)

/** The margins that a view had before any insets were applied. */
data class InitialMargin(val left: Int, val top: Int, val right: Int, val bottom: Int)

/**
 * Calls [block] with each new window insets and the view's padding and margins as they were
 * before, so the block can add the insets to them without adding them up.
 */
fun View.doOnApplyWindowInsets(
    block: (View, WindowInsetsCompat, InitialPadding, InitialMargin) -> Unit
) {
    val initialPadding = InitialPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
    val params = layoutParams as? ViewGroup.MarginLayoutParams
    val initialMargin = InitialMargin(
        params?.leftMargin ?: 0,
        params?.topMargin ?: 0,
        params?.rightMargin ?: 0,
        params?.bottomMargin ?: 0
    )
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        dispatchWindowInsets(block, initialPadding, initialMargin, view, insets)
    }
    if (isAttachedToWindow) {
        ViewCompat.requestApplyInsets(this)
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                ViewCompat.requestApplyInsets(v)
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        })
    }
}

/** Hands the insets to [block] and passes them on unchanged. */
fun dispatchWindowInsets(
    block: (View, WindowInsetsCompat, InitialPadding, InitialMargin) -> Unit,
    initialPadding: InitialPadding,
    initialMargin: InitialMargin,
    view: View,
    insets: WindowInsetsCompat
): WindowInsetsCompat {
    block(view, insets, initialPadding, initialMargin)
    return insets
}

/** Whether the soft keyboard shows over this view's window. */
val View.imeVisible: Boolean
    get() = ViewCompat.getRootWindowInsets(this)?.isVisible(WindowInsetsCompat.Type.ime()) == true

/**
 * Calls [block] with the keyboard's visibility and height each time the window insets change;
 * the insets pass on unchanged.
 */
fun View.onImeVisibilityChanged(block: (Boolean, Int) -> Unit) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
        block(insets.isVisible(WindowInsetsCompat.Type.ime()), insets.getInsets(WindowInsetsCompat.Type.ime()).bottom)
        insets
    }
}

/** The fragment's form of [View.onImeVisibilityChanged], on its view. */
fun androidx.fragment.app.Fragment.onImeVisibilityChanged(block: (Boolean, Int) -> Unit) =
    requireView().onImeVisibilityChanged(block)
