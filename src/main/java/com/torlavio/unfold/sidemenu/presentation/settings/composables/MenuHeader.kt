/*
 * Draws a 52dp settings header bar with a tappable back arrow at the start edge and a title
 * centred across the full width. The previews render one shared sample in dark and light themes.
 */
package com.torlavio.unfold.sidemenu.presentation.settings.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.surface.UnfoldSurface
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

@Composable
fun MenuHeader(
    title: String,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Full width and the 52dp height are added after whatever the caller's modifier sets.
    UnfoldSurface(
        modifier = modifier
            .fillMaxWidth()
            .height(52.dp)
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Because clickable comes before padding, the tap area includes the 18dp padding on
            // each side, making it 18 + 24 + 18 = 60dp wide while only the 24dp icon is drawn.
            UnfoldIcon(
                painter = UnfoldTheme.icons.arrowLeft,
                modifier = Modifier
                    .clickable(onClick = onBackClick)
                    .padding(horizontal = 18.dp)
                    .size(24.dp)
                    .align(Alignment.CenterStart)
            )

            // Centre alignment in the full-width Box centres the title on the whole bar rather
            // than in the space after the icon, and the 24dp padding insets it from the bar edges.
            Text(
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .align(Alignment.Center),
                text = title,
                style = UnfoldTheme.typography.subtitleMedium
            )
        }
    }
}

@Preview
@Composable
private fun MenuHeaderDarkPreview() {
    UnfoldTheme(darkTheme = true) {
        MenuHeaderPreview()
    }
}

@Preview
@Composable
private fun MenuHeaderLightPreview() {
    UnfoldTheme(darkTheme = false) {
        MenuHeaderPreview()
    }
}

/**
 * Shared sample at 375x52dp with no theme of its own, so the two previews above wrap it in a dark
 * or light UnfoldTheme.
 */
@Preview
@Composable
private fun MenuHeaderPreview() {
    MenuHeader(
        modifier = Modifier.size(width = 375.dp, height = 52.dp),
        title = "Settings",
        onBackClick = {}
    )
}
