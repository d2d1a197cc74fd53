package com.torlavio.unfold.library.navigation.destinations.backgroundremoval

import android.net.Uri

/** What the background removal screen returned: the saved image, or nothing. */
sealed interface BackgroundRemovalResult {
    data class WithOutput(val savedImageUri: Uri) : BackgroundRemovalResult

    data object NoOutput : BackgroundRemovalResult
}
