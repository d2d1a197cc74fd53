/*
 * Visibility helpers for views, and a cap on a Spinner's dropdown height.
 */
package com.torlavio.unfold.util

import android.view.View
import android.widget.ListPopupWindow
import android.widget.Spinner
import kotlin.math.min

/**
 * goneUnless frees the layout space when the view is hidden, while invisibleUnless keeps it.
 */
fun View.goneUnless(condition: Boolean) {
    visibility = if (condition) View.VISIBLE else View.GONE
}

fun View.invisibleUnless(condition: Boolean) {
    visibility = if (condition) View.VISIBLE else View.INVISIBLE
}

fun Spinner.dropdownHeightLimit(maxHeight: Int, itemHeight: Int) {
    // This is the height needed for all items, and the popup gets the smaller of it and maxHeight.
    // For example, 10 items of 48 under a cap of 300 give 300.
    val finalHeight = count * itemHeight

    // The dropdown popup is private, so its height is set through reflection
    try {
        // Any failure, such as a missing field or a popup that is not a ListPopupWindow, is
        // swallowed and the height stays unchanged.
        val popupField = Spinner::class.java.getDeclaredField("mPopup")
        popupField.isAccessible = true
        val listView = popupField.get(this) as ListPopupWindow
        listView.height = min(maxHeight, finalHeight)
    } catch (ignore: Throwable) {
    }
}
