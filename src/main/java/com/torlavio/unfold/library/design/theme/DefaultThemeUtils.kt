/*
 * Keeps the app's light or dark choice, stores it in private shared preferences and publishes it
 * as a StateFlow. The mode is read once at construction, from the stored name or else the system
 * night setting, and darkTheme is seeded from it in init. changeTheme and toggleTheme update the
 * mode in memory, write it back and emit the new dark flag. Style lookups map the current mode to
 * launcher or regular themes, and the attribute helpers resolve against the given context's theme
 * or the application's.
 */
package com.torlavio.unfold.library.design.theme

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import com.torlavio.unfold.library.design.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class DefaultThemeUtils(
    private val app: Application
) : ThemeUtils {

    private val sharedPref: SharedPreferences by lazy { app.getSharedPreferences(SHARED, Context.MODE_PRIVATE) }
    /**
     * One editor is reused for every write, and each put is committed with apply.
     */
    private val editor: SharedPreferences.Editor by lazy { sharedPref.edit() }

    private val _darkTheme: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Read-only view of _darkTheme; StateFlow skips equal values, so it emits only when the dark
     * flag actually changes.
     */
    override val darkTheme: StateFlow<Boolean> = _darkTheme

    /**
     * valueOf throws IllegalArgumentException if the stored string is not a StyleMode name.
     */
    private var styleMode: StyleMode = sharedPref.getString(STYLE_MODE, null)?.let {
        StyleMode.valueOf(it)
    } ?: getSystemTheme() // If there is no saved style mode, use the system theme

    init {
        // Runs after the property initializers above, so the flow holds false only until this
        // line.
        _darkTheme.value = isDarkTheme()
    }

    /**
     * This function finds if the phone is in Dark Theme or Light Theme. It
     * is used as the initial style mode when none has been saved.
     * */
    private fun getSystemTheme(): StyleMode {
        val config = app.resources.configuration
        // Only the night bits of uiMode are compared; every value other than YES, undefined
        // included, maps to DEFAULT.
        return when (config.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> StyleMode.DARK
            Configuration.UI_MODE_NIGHT_NO -> StyleMode.DEFAULT
            Configuration.UI_MODE_NIGHT_UNDEFINED -> StyleMode.DEFAULT
            else -> StyleMode.DEFAULT
        }
    }

    override fun activeSplashTheme(): Int =
        when (getCurrentTheme()) {
            StyleMode.DEFAULT -> R.style.AppTheme_LightMode_Launcher
            StyleMode.DARK -> R.style.AppTheme_DarkMode_Launcher
        }

    override fun activeTheme(): Int =
        when (getCurrentTheme()) {
            StyleMode.DEFAULT -> R.style.AppTheme_LightMode
            StyleMode.DARK -> R.style.AppTheme_DarkMode
        }

    override fun changeTheme(theme: StyleMode) {
        styleMode = theme
        // apply() returns before the write reaches disk, so the new mode shows in memory and on
        // the flow at once.
        editor.putString(STYLE_MODE, theme.name).apply()
        _darkTheme.value = isDarkTheme()
    }

    override fun getCurrentTheme(): StyleMode = styleMode

    override fun isDarkTheme(): Boolean = styleMode == StyleMode.DARK

    @ColorInt
    override fun themeColor(context: Context?, @AttrRes resId: Int): Int {
        val typedValue = TypedValue()
        val theme = (context ?: app).theme
        // With resolveRefs true, references are followed to the final value; data holds the color
        // for color attributes, while resourceId is the referenced resource, or 0 if there is
        // none.
        theme.resolveAttribute(resId, typedValue, true)
        return typedValue.data
    }

    override fun themeResource(context: Context?, @AttrRes resId: Int): Int {
        val typedValue = TypedValue()
        val theme = (context ?: app).theme
        theme.resolveAttribute(resId, typedValue, true)
        return typedValue.resourceId
    }

    override fun toggleTheme() {
        // With only two modes, toggling flips between DARK and DEFAULT, and going through
        // changeTheme also saves and emits.
        val newMode = if (isDarkTheme()) StyleMode.DEFAULT else StyleMode.DARK
        changeTheme(newMode)
    }

    companion object {
        private const val SHARED = "prefs"
        private const val STYLE_MODE = "style_mode"
    }
}
