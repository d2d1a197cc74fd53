/*
 * Holds a preview entry that renders BackgroundRemovalScreen with a state built from a fixed
 * parsed URI and two remaining cutouts.
 */
package com.torlavio.unfold.backgroundremoval.compose

import android.net.Uri

import androidx.compose.runtime.Composable

import com.torlavio.unfold.backgroundremoval.BackgroundRemovalScreenState

object ComposableSingletonsBackgroundRemovalScreen {

    @Composable
    fun previewContent() {
        BackgroundRemovalScreen(
            state = BackgroundRemovalScreenState(
                originalImageUri = Uri.parse("foo"),
                remainingCutouts = 2,
            ),
        )
    }
}
