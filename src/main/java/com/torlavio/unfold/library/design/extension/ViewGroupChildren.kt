package com.torlavio.unfold.library.design.extension

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

/** The direct children of this group, in drawing order. */
fun ViewGroup.getChildren(): List<View> = children.toList()
