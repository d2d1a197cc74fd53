/*
 * Draws a painter as a Material 3 icon. Its default tint is the theme's primary icon colour, with
 * that colour's alpha replaced by the Material LocalContentAlpha in scope.
 */
package com.torlavio.unfold.library.design.compose.icon

import androidx.compose.material.LocalContentAlpha
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

/**
 * contentDescription defaults to null, which Compose treats as a decorative image that
 * accessibility services skip.
 */
@Composable
fun UnfoldIcon(
    painter: Painter,
    modifier: Modifier = Modifier,
    tint: Color = UnfoldTheme.colors.primaryIcon.copy(alpha = LocalContentAlpha.current),
    contentDescription: String? = null
) {
    Icon(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier,
        tint = tint
    )
}
