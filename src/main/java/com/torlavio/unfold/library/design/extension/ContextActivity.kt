package com.torlavio.unfold.library.design.extension

import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity

/**
 * The activity that this context is or wraps (a Compose view's context is often a wrapper).
 */
val Context.activity: FragmentActivity
    get() {
        var current: Context = this
        while (current !is FragmentActivity) {
            current = (current as? ContextWrapper)?.baseContext
                ?: error("Context $this is not hosted by an activity")
        }
        return current
    }
