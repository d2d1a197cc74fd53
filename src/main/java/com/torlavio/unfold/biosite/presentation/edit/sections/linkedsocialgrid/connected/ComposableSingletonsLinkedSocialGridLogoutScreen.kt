/*
 * Keeps one lambda in an object, built once, so the logout screen's preview content is a single
 * stable value shared by every use.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connected

import androidx.compose.runtime.Composable

@androidx.compose.runtime.Immutable
internal object ComposableSingletonsLinkedSocialGridLogoutScreenKt {
    // Preview content with sample data and no-op callbacks
    val logoutScreenContent: @Composable () -> Unit = {
        LinkedSocialGridLogoutScreen(
            "sample_user",
            {},
            {},
        )
    }
}
