/*
 * Maps the background removal destination to an activity launch and back. getIntent builds the
 * activity intent from the args' context. getResult returns WithOutput only when the code is
 * RESULT_OK and the data holds a non-null URI under EXTRA_SAVED_IMAGE_URI, and NoOutput otherwise.
 * BackgroundRemovalActivity writes that same key.
 */
package com.torlavio.unfold.backgroundremoval

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResult
import com.torlavio.unfold.library.navigation.destinations.backgroundremoval.BackgroundRemovalArgs
import com.torlavio.unfold.library.navigation.destinations.backgroundremoval.BackgroundRemovalDestination
import com.torlavio.unfold.library.navigation.destinations.backgroundremoval.BackgroundRemovalResult
import javax.inject.Inject

/**
 * Navigation for the Background Removal feature.
 *
 * Creates an intent to launch the BackgroundRemovalActivity and
 * handles converting the activity result back to the navigation result.
 */
class BackgroundRemovalNavigation @Inject constructor() : BackgroundRemovalDestination {
    override fun getIntent(args: BackgroundRemovalArgs): Intent {
        return BackgroundRemovalActivity.newIntent(args.context)
    }

    /**
     * Any code other than OK yields NoOutput, even if the data carries a URI.
     */
    override fun getResult(from: ActivityResult): BackgroundRemovalResult {
        if (from.resultCode != Activity.RESULT_OK) {
            return BackgroundRemovalResult.NoOutput
        }

        val savedImageUri =
            from
                .data
                ?.let(::extractSavedImageUri)

        return savedImageUri?.let(BackgroundRemovalResult::WithOutput)
            ?: BackgroundRemovalResult.NoOutput
    }

    /**
     * API 33 added the typed getParcelableExtra overload; older versions fall back to the
     * deprecated untyped call.
     */
    private fun extractSavedImageUri(data: Intent): Uri? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            data.getParcelableExtra(EXTRA_SAVED_IMAGE_URI, Uri::class.java)
        } else {
            @Suppress("DEPRECATION")
            data.getParcelableExtra<Uri>(EXTRA_SAVED_IMAGE_URI)
        }

    companion object Companion {
        /** Result extra containing the URI of the saved image */
        const val EXTRA_SAVED_IMAGE_URI = "background_removal_saved_image_uri"
    }
}
