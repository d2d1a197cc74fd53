/*
 * Helpers that read resources through a Context or a View, show or hide the soft keyboard, and
 * wrap click listeners. The throttled listeners all go through setBlockIntervalClickListener,
 * which keeps the time of the last handled click in a variable captured by that one call, so each
 * view it is set on has its own clock. The context-first functions are for Java callers of
 * DesignViewExtensionsKt.
 */
@file:JvmName("DesignViewExtensionsKt")

package com.torlavio.unfold.library.design.extension

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.torlavio.unfold.util.goneUnless as utilGoneUnless

/**
 * getDimensionPixelSize rounds the dimension to whole pixels, and a non-zero size gives at least
 * one pixel.
 */
fun Context.dimenResOf(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)

fun View.dimenResOf(@DimenRes id: Int): Int = context.dimenResOf(id)

/**
 * Without its own JVM name this would clash with Context.dimenResOf, which compiles to the same
 * static dimenResOf(Context, int).
 */
@JvmName("dimenResOfContext")
fun dimenResOf(context: Context, @DimenRes dimenRes: Int): Int = context.dimenResOf(dimenRes)

fun Context.colorResOf(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

fun Context.drawableResOf(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(this, id)

fun Context.stringResOf(@StringRes id: Int, vararg formatArgs: Any): String = getString(id, *formatArgs)

/**
 * Renamed for the same reason: the extension compiles to stringResOf(Context, int, Object[]).
 */
@JvmName("stringResOfContext")
fun stringResOf(context: Context, @StringRes id: Int, vararg formatArgs: Any): String =
    context.stringResOf(id, *formatArgs)

/** Gone while [condition] is false (the same as [com.torlavio.unfold.util.goneUnless]). */
fun View.goneUnless(condition: Boolean) = utilGoneUnless(condition)

fun View.hideSoftwareKeyboard() {
    // With no input method service the cast gives null and nothing happens.
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    inputMethodManager?.hideSoftInputFromWindow(windowToken, 0)
}

fun View.showSoftwareKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    inputMethodManager?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.requestFocusAndShowSoftwareKeyboard() {
    requestFocus()
    // The view may not be attached to a window yet; the keyboard opens once it is.
    post { showSoftwareKeyboard() }
}

fun EditText.getTextString(): String = text?.toString().orEmpty()

fun EditText.postMoveCursorToEnd() {
    // Runs on a later pass of the main loop, after work already queued; a null text puts the
    // cursor at 0.
    post { setSelection(text?.length ?: 0) }
}

/** Clicks within [intervalMs] of the last handled one are dropped. */
fun View.setBlockIntervalClickListener(intervalMs: Long = DEFAULT_CLICK_INTERVAL_MS, listener: (View) -> Unit) {
    // Starts at 0, so the first click passes once elapsedRealtime, counted from boot, reaches the
    // interval.
    var lastClickAt = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        // With 500 ms, clicks at 1000, 1300 and 1600 ms: 1000 is handled, 1300 is dropped (300 <
        // 500), 1600 is handled (600 ≥ 500); a dropped click does not move the clock.
        if (now - lastClickAt >= intervalMs) {
            lastClickAt = now
            listener(view)
        }
    }
}

fun View.setPreventDoubleTapClickListener(listener: (View) -> Unit) = setBlockIntervalClickListener(listener = listener)

fun View.setHapticOnClickListener(listener: (View) -> Unit) {
    setOnClickListener { view ->
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        listener(view)
    }
}

/**
 * The haptic feedback is inside the throttled listener, so dropped clicks give none.
 */
fun View.setThrottlingHapticClickListener(listener: (View) -> Unit) {
    setBlockIntervalClickListener { view ->
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        listener(view)
    }
}

private const val DEFAULT_CLICK_INTERVAL_MS = 500L

/** The child views of this group, first to last. */
val ViewGroup.children: Sequence<View>
    get() = (0 until childCount).asSequence().map { getChildAt(it) }

/** Sets the layout height of this view, in pixels, and lays it out again. */
fun View.changeHeight(height: Int) {
    // A view not yet given layout params (not added to a parent) is left alone.
    val params = layoutParams ?: return
    params.height = height
    // Assigning the params back makes the view lay out again; changing the height field alone
    // would not.
    layoutParams = params
}
