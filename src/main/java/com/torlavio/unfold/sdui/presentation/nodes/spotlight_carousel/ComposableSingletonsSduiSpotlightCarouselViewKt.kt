/*
 * Draws a full-width row, padded 16dp on every side and only as tall as its content, holding one
 * fixed line of text in the theme's captionMedium style. SduiSpotlightCarouselView uses it as the
 * whole content of the carousel node.
 */
package com.torlavio.unfold.sdui.presentation.nodes.spotlight_carousel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torlavio.unfold.library.design.compose.text.AutoSizeText
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

@Composable
internal fun spotlightPlaceholder() {
    // Start and Top put the text in the row's top start corner.
    Row(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        AutoSizeText(
            text = "Spotlight carousel placeholder",
            style = UnfoldTheme.typography.captionMedium,
        )
    }
}
