/*
 * Checks nested UnfoldTheme scopes. The palette outside any UnfoldTheme and inside darkTheme =
 * false must be light, while a nested darkTheme = true must give a dark one. In that inner scope,
 * isDarkTheme and two text style colours must follow the dark palette. Values are written into
 * local vars during composition, and idling the main looper once lets setContent compose before
 * the assertions read them.
 */
package com.torlavio.unfold.library.design

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import com.torlavio.unfold.library.design.compose.color.UnfoldColors
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.library.design.compose.theme.isDarkTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UnfoldThemeTest {

    @Test
    fun innerThemeFlagPicksPaletteAndTextStylesFollowIt() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Null until composition writes them, so the !! below fails at once if the content never
        // composed.
        var outside: UnfoldColors? = null
        var light: UnfoldColors? = null
        var dark: UnfoldColors? = null
        var darkFlag = false
        var darkBodyColor = Color.Unspecified
        var darkSecondaryColor = Color.Unspecified
        activity.setContent {
            // Read before any UnfoldTheme call, so this is what UnfoldTheme.colors gives with no
            // enclosing theme.
            outside = UnfoldTheme.colors
            UnfoldTheme(darkTheme = false) {
                light = UnfoldTheme.colors
                UnfoldTheme(darkTheme = true) {
                    dark = UnfoldTheme.colors
                    darkFlag = isDarkTheme()
                    darkBodyColor = UnfoldTheme.typography.bodyBook.color
                    darkSecondaryColor = UnfoldTheme.typography.captionBookSecondary.color
                    // Composing a Text with bodyMedium puts the dark typography through a real
                    // composition, not only a property read.
                    Text(text = "Aa", style = UnfoldTheme.typography.bodyMedium)
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(outside!!.isLight)
        assertTrue(light!!.isLight)
        assertFalse(dark!!.isLight)
        assertTrue(darkFlag)
        assertEquals(Color.White, dark!!.primaryText)
        // The body style takes primaryText, which the dark palette sets to white, and the
        // secondary caption takes secondaryText, both from the innermost theme.
        assertEquals(dark!!.primaryText, darkBodyColor)
        assertEquals(dark!!.secondaryText, darkSecondaryColor)
        // In the dark palette the error text and text-field error colours must match.
        assertEquals(dark!!.textFieldError, dark!!.errorText)
    }
}
