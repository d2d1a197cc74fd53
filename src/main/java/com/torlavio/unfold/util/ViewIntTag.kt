package com.torlavio.unfold.util

import android.view.View

/** This view's tag when it is a number (a page element's order number), else null. */
fun View.intTag(): Int? = tag as? Int
