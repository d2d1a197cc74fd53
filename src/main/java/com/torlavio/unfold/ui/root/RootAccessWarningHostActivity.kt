/*
 * Hosts the root access warning as a standalone Compose screen. On creation it applies the active
 * theme and edge-to-edge layout, then renders the warning inside the app theme. The close action
 * finishes the activity, and the support action opens the contact form through the injected
 * bridge.
 */
package com.torlavio.unfold.ui.root

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier

import com.torlavio.unfold.android.util.extension.setupEdgeToEdge
import com.torlavio.unfold.library.design.compose.surface.UnfoldSurface
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.library.design.theme.ThemeUtils
import com.torlavio.unfold.sidemenu.presentation.settings.SupportLegacyBridge

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Activity that shows user root access warning message.
 */
@AndroidEntryPoint
internal class RootAccessWarningHostActivity: Hilt_RootAccessWarningHostActivity() {

    @Inject
    internal lateinit var supportLegacyBridge: SupportLegacyBridge

    @Inject
    internal lateinit var themeUtils: ThemeUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt fills the lateinit fields during super.onCreate, so themeUtils and
        // supportLegacyBridge are used only after this call.
        super.onCreate(savedInstanceState)
        // The theme is applied before setContent and before edge-to-edge setup, so both see the
        // active theme. The dark-theme flag comes from the same ThemeUtils.
        setTheme(themeUtils.activeTheme())
        setupEdgeToEdge(isDarkTheme = themeUtils.isDarkTheme())
        setContent {
            UnfoldTheme {
                UnfoldSurface(modifier = Modifier.fillMaxSize()) {
                    // Closing only finishes this activity, and no result is returned to the
                    // caller.
                    RootAccessWarningScreen(
                        onEmergencyClose = this::finish,
                        onContactSupportClick = { supportLegacyBridge.showContactForm(this) }
                    )
                }
            }
        }
    }

    companion object {

        /**
         * The intent carries no extras, because the screen reads no input.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, RootAccessWarningHostActivity::class.java)
        }
    }
}
