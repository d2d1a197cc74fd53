/*
 * Previews the side menu cross-sell card by wrapping it in a fixed 400 by 400 dp box, filled with
 * the theme's primary background color and centered.
 */
package com.torlavio.unfold.ui.home.sidemenu

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

// Preview content: an empty cross-sell card centered on a 400x400 themed background.
internal val sideMenuCrossSellCardPreviewContent: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .width(400.dp)
            .height(400.dp)
            .background(UnfoldTheme.colors.primaryBackground),
        contentAlignment = Alignment.Center
    ) {
        // Both avatar URL arguments are empty strings, and the click callback is a no-op lambda.
        SideMenuCrossSellCard("", "", {})
    }
}
