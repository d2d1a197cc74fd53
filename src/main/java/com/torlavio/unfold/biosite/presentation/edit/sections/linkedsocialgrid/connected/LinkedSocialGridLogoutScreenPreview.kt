/*
 * Renders the logout screen in a preview with a sample username and empty click handlers, using
 * the dark theme only when the system is in dark mode.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connected

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable

@MultiPreview
@Composable
internal fun LinkedSocialGridLogoutScreenPreview() {
    UnfoldPreviewContainer(isDarkTheme = isSystemInDarkTheme()) {
        LinkedSocialGridLogoutScreen(
            username = "sampleuser",
            onRestartClicked = {},
            onDeleteAllClicked = {},
        )
    }
}
