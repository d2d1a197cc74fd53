/*
 * Hosts the settings screen as a Compose activity and wires its four callbacks: back navigation,
 * sharing the app, opening the help center, and the contact form through the injected bridge.
 * onCreate applies the injected theme before setting content. The share and help actions each
 * build an implicit intent from string resources and log a warning instead of crashing when
 * launching fails.
 */
package com.torlavio.unfold.ui.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import com.torlavio.unfold.android.util.extension.setupEdgeToEdge
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.library.design.theme.ThemeUtils
import com.torlavio.unfold.sidemenu.presentation.R
import com.torlavio.unfold.sidemenu.presentation.settings.SupportLegacyBridge
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class UnfoldSettingsHostActivity : Hilt_UnfoldSettingsHostActivity() {

    @Inject internal lateinit var supportLegacyBridge: SupportLegacyBridge
    @Inject internal lateinit var themeUtils: ThemeUtils

    private val logger = Timber.tag("UnfoldSettingsHost")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied before setContent so the composed screen picks up the active theme; the same
        // utility's dark flag configures edge-to-edge.
        setTheme(themeUtils.activeTheme())
        setupEdgeToEdge(themeUtils.isDarkTheme())

        setContent {
            UnfoldTheme {
                // Callbacks are passed by position, so their order must match the screen's
                // parameter order.
                UnfoldSettingsScreen(
                    onBackPressedDispatcher::onBackPressed,
                    ::shareApp,
                    ::showHelpCenter,
                    { supportLegacyBridge.showContactForm(this) }
                )
            }
        }
    }

    private fun shareApp() {
        try {
            // The link resource is formatted into the share-text template, so the shared text
            // carries the link.
            val shareLink = getString(R.string.support_share_app_text, getString(R.string.support_share_app_link))
            val sendIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, shareLink)
                type = "text/plain"
            }
            // A null title lets the chooser show its default title.
            val shareIntent = Intent.createChooser(sendIntent, null)
            startActivity(shareIntent)
        } catch (exception: Exception) {
            // Any launch failure, such as no app handling the intent, is only logged and the user
            // sees nothing.
            logger.w("There was an issue sharing the app: $exception")
        }
    }

    private fun showHelpCenter() {
        try {
            val helpCenterLink: String = getString(R.string.support_help_center_link)
            val intent = Intent().apply {
                action = Intent.ACTION_VIEW
                data = Uri.parse(helpCenterLink)
            }
            startActivity(intent)
        } catch (exception: Exception) {
            logger.w("There was an issue opening the help center: $exception")
        }
    }

    companion object {
        /**
         * Explicit intent with no extras; callers only need a context.
         */
        internal fun newIntent(context: Context): Intent {
            return Intent(context, UnfoldSettingsHostActivity::class.java)
        }
    }

}
