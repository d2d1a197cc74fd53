/*
 * Hosts the background removal Compose screen under a dark theme and returns its result to the
 * caller. onCreate applies the dark app style and edge-to-edge layout, then sets themed content
 * that renders the screen in this activity's scope. When the screen reports it is done,
 * finishWithSavedUri stores the URI under the key that BackgroundRemovalNavigation reads, sets
 * RESULT_OK and closes the activity.
 */
package com.torlavio.unfold.backgroundremoval

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import com.torlavio.unfold.backgroundremoval.compose.BackgroundRemovalScreen
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * Entry point activity for the Background Removal feature.
 *
 * Shows the BackgroundRemovalScreen composable and returns the saved image URI to the caller.
 */
@AndroidEntryPoint
class BackgroundRemovalActivity : Hilt_BackgroundRemovalActivity() {

    @Composable
    private fun renderScreen() {
        // The callback may pass a null URI, but the result code is still OK, so the reader must
        // treat a missing extra as no output.
        BackgroundRemovalScreen(
            onFinished = { savedUri -> finishWithSavedUri(this, savedUri) }
        )
    }

    @Composable
    private fun renderThemedContent(activity: BackgroundRemovalActivity) {
        UnfoldTheme(darkTheme = true) {
            activity.apply { renderScreen() }
        }
    }

    companion object {

        private fun finishWithSavedUri(
            activity: BackgroundRemovalActivity,
            savedUri: Uri?,
        ) {
            // A null savedUri still adds the key, with a null value, which getResult then reports
            // as NoOutput.
            val resultData = Intent().putExtra(BackgroundRemovalNavigation.EXTRA_SAVED_IMAGE_URI, savedUri)
            activity.setResult(Activity.RESULT_OK, resultData)
            activity.finish()
        }

        fun newIntent(context: Context) =
            Intent(
                context,
                BackgroundRemovalActivity::class.java,
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs after super.onCreate and before setContent, so the dark style is in place
        // before any content is shown.
        setTheme(R.style.AppTheme_DarkMode)
        enableEdgeToEdge()
        setContent {
            renderThemedContent(activity = this)
        }
    }
}
