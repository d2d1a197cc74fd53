package com.torlavio.unfold.library.navigation.destinations.backgroundremoval

import android.content.Intent
import androidx.activity.result.ActivityResult
import com.torlavio.unfold.library.navigation.ActivityDestination

/**
 * Opens the background removal screen and reads back the image it saved.
 */
interface BackgroundRemovalDestination : ActivityDestination {
    fun getIntent(args: BackgroundRemovalArgs): Intent

    fun getResult(from: ActivityResult): BackgroundRemovalResult
}
