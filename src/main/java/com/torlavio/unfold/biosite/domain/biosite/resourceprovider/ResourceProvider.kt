package com.torlavio.unfold.biosite.domain.biosite.resourceprovider

import android.util.DisplayMetrics
import androidx.annotation.StringRes

/**
 * Strings and screen metrics for code that has no Context of its own.
 */
interface ResourceProvider {

    val displayMetrics: DisplayMetrics

    fun getString(@StringRes id: Int): String

    fun getString(@StringRes id: Int, vararg formatArgs: Any): String
}
