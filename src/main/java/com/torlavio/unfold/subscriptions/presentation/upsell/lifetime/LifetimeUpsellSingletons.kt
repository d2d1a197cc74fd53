/*
 * Shared Compose pieces for the lifetime upsell screen: the content of the close button and a
 * design-time preview of the screen content.
 */
package com.torlavio.unfold.subscriptions.presentation.upsell.lifetime

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.torlavio.unfold.library.design.compose.color.Gray700
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

// Close button content: a translucent rounded backdrop with the close icon on top.
@Composable
internal fun lifetimeUpsellCloseIcon() {
    // Box and Icon are emitted as siblings into the caller's layout, so they overlap only when the
    // caller stacks its children, as a Box does; this backdrop fills the caller's bounds.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(
                color = Gray700.copy(alpha = 0.5f),
                shape = UnfoldTheme.shapes.mediumRoundedCornerShape
            )
    )
    // The icon stays a fixed 20 by 20 dp whatever size the caller gives the backdrop.
    Icon(
        UnfoldTheme.icons.close,
        contentDescription = "icon image for closing screen",
        modifier = Modifier
            .height(20.dp)
            .width(20.dp),
        tint = UnfoldTheme.colors.primaryIcon
    )
}

/**
 * Passes five no-op lambdas, so every callback of LifetimeUpsellContent does nothing in the
 * preview.
 */
@Preview
@Composable
fun lifetimeUpsellContentPreview() {
    LifetimeUpsellContent({}, {}, {}, {}, {})
}
