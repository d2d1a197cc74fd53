package com.torlavio.unfold.library.design.extension

import android.view.View

/** Whether this view is VISIBLE (not INVISIBLE or GONE); its parents are not looked at. */
val View.isVisible: Boolean
    get() = visibility == View.VISIBLE
