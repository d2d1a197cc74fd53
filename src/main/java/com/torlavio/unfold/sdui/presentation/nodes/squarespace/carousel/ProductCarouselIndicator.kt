/*
 * Draws a box whose horizontal gradient runs from the theme's primary background at zero alpha on
 * the left to the same colour fully opaque on the right. A 24dp right chevron sits centred in the
 * box, and the caller's modifier sets the box's size and place.
 */
package com.torlavio.unfold.sdui.presentation.nodes.squarespace.carousel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

/**
 * The carousel's trailing edge while more cards follow: the background fading in over the row,
 * with a chevron pointing on.
 */
@Composable
internal fun ProductCarouselIndicator(
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
) {
    // Both gradient stops use this one colour and differ only in alpha, so the fade changes
    // opacity without shifting hue.
    val background = UnfoldTheme.colors.primaryBackground
    Box(
        modifier = modifier.background(
            Brush.horizontalGradient(listOf(background.copy(alpha = 0f), background))
        ),
        contentAlignment = Alignment.Center,
    ) {
        UnfoldIcon(
            painter = painterResource(R.drawable.ic_chevron_right),
            modifier = Modifier.size(24.dp),
            contentDescription = contentDescription,
        )
    }
}
