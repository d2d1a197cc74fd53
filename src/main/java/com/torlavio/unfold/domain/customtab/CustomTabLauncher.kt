package com.torlavio.unfold.domain.customtab

import androidx.annotation.AnimRes
import androidx.annotation.ColorInt

/**
 * Opens a web page inside the app, in a Custom Tab. Null colour and animations take the theme's
 * defaults.
 */
interface CustomTabLauncher {
    fun launch(
        url: String,
        @ColorInt toolbarColor: Int? = null,
        @AnimRes startAnimation: Int? = null,
        @AnimRes exitAnimation: Int? = null,
    )
}
