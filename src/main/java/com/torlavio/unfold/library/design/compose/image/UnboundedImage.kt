package com.torlavio.unfold.library.design.compose.image

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/**
 * An image drawn at the size its [contentScale] gives it, even where that exceeds the space its
 * parent offers (it overflows the parent, centred by [alignment], rather than shrinking).
 */
@Composable
fun UnboundedImage(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    colorFilter: ColorFilter? = null,
) {
    Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier.wrapContentSize(align = alignment, unbounded = true),
        alignment = alignment,
        contentScale = contentScale,
        colorFilter = colorFilter,
    )
}
