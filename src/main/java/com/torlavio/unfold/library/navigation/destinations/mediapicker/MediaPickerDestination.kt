package com.torlavio.unfold.library.navigation.destinations.mediapicker

import android.content.Intent
import androidx.activity.result.ActivityResult
import com.torlavio.unfold.library.navigation.ActivityDestination

/**
 * Opens the media picker and reads back what the user picked.
 */
interface MediaPickerDestination : ActivityDestination {
    fun getIntent(args: MediaPickerArgs): Intent

    fun getResult(from: ActivityResult): MediaPickerResult
}
