/*
 * Hosts the side-menu screens in a Compose navigation graph whose start destination comes from the
 * launching Intent. Callers build that Intent with newIntent, which stores the route as an extra
 * that onCreate reads back. Rating, sharing and the help center are private methods passed into
 * MenuNavHost as callbacks. Each one starts an external activity and logs a warning instead of
 * crashing if the start throws. The contact form is handed to the Hilt-injected
 * SupportLegacyBridge.
 */
package com.torlavio.unfold.sidemenu.presentation.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import com.torlavio.unfold.android.util.extension.intentExtras
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.sidemenu.presentation.R
import com.torlavio.unfold.sidemenu.presentation.support.SupportLegacyBridge
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class MenuHostActivity : Hilt_MenuHostActivity() {

    @Inject
    internal lateinit var supportLegacyBridge: SupportLegacyBridge

    private val logger = Timber.tag("SideMenu")

    private fun leaveRating() {
        try {
            val uri = Uri.parse(getString(R.string.support_share_app_link))
            val intent = Intent().apply {
                action = Intent.ACTION_VIEW
                data = uri
                flags = 0
                // Pinning the Play Store package means startActivity throws when that app is
                // absent, and the catch below turns this into a logged warning.
                `package` = "com.android.vending"
            }
            startActivity(intent)
        } catch (exception: Exception) {
            logger.w("There was an issue showing the play store to rate the app: $exception")
        }
    }

    private fun shareApp() {
        try {
            val shareTextMessage =
                getString(R.string.support_share_app_text, getString(R.string.support_share_app_link))
            val intent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, shareTextMessage)
            }
            // The untitled chooser makes the user pick the receiving app each time, rather than
            // one app being chosen silently.
            startActivity(Intent.createChooser(intent, null))
        } catch (exception: Exception) {
            logger.w("There was an issue sharing the app: $exception")
        }
    }

    private fun showHelpCenter() {
        try {
            val uri = Uri.parse(getString(R.string.support_help_center_link))
            // No package is set here, so any app that handles the link's scheme may open it.
            val intent = Intent().apply {
                action = Intent.ACTION_VIEW
                data = uri
            }
            startActivity(intent)
        } catch (exception: Exception) {
            logger.w("There was an issue opening the help center: $exception")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            UnfoldTheme {
                // Back clicks go through the dispatcher, so any registered back callbacks run
                // before the default finish.
                MenuNavHost(
                    startDestination = intent.route,
                    onBackClick = onBackPressedDispatcher::onBackPressed,
                    showLeaveRating = ::leaveRating,
                    showShareApp = ::shareApp,
                    showHelpCenter = ::showHelpCenter,
                    showContactForm = {
                        supportLegacyBridge.showContactForm(this@MenuHostActivity)
                    }
                )
            }
        }
    }

    companion object {
        /**
         * The route is read and written through the intentExtras delegate, so the value written in
         * newIntent is what onCreate reads as intent.route.
         */
        private var Intent.route: String by intentExtras()

        fun newIntent(context: Context, route: String): Intent = Intent(context, MenuHostActivity::class.java).also {
            it.route = route
        }
    }
}
