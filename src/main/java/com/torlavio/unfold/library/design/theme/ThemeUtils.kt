/*
 * Contract for reading and changing the app's light or dark theme, resolving theme attributes and
 * style resources, and observing the dark flag as a StateFlow.
 */
package com.torlavio.unfold.library.design.theme

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import kotlinx.coroutines.flow.StateFlow

interface ThemeUtils {

    fun activeSplashTheme(): Int

    fun activeTheme(): Int

    fun changeTheme(theme: StyleMode)

    fun getCurrentTheme(): StyleMode

    fun isDarkTheme(): Boolean

    @ColorInt
    fun themeColor(context: Context?, @AttrRes resId: Int): Int

    fun themeResource(context: Context?, @AttrRes resId: Int): Int

    fun toggleTheme()

    val darkTheme: StateFlow<Boolean>
}
