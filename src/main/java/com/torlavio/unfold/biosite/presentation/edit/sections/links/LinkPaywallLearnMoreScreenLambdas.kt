/*
 * Holds one composable lambda that shows LinkPaywallLearnMoreScreen with an empty uri and
 * callbacks that do nothing.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.links

import androidx.compose.runtime.Composable

internal object LinkPaywallLearnMoreScreenLambdas {

    val lambda1: @Composable () -> Unit = @Composable {
        LinkPaywallLearnMoreScreen(
            uri = "",
            onNavigateBack = {},
            onOpenWebViewClick = {},
        )
    }
}
