/*
 * Draws a 20dp circular badge holding the lock icon from UnfoldTheme.icons in one of two colour
 * schemes chosen by isInverted. The default is white with a Gray800 lock; inverted is Gray900 with
 * a white lock and a thin translucent white ring. The preview shows both side by side.
 */
package com.torlavio.unfold.library.design.compose.icon

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.torlavio.unfold.library.design.compose.color.Gray800
import com.torlavio.unfold.library.design.compose.color.Gray900
import com.torlavio.unfold.library.design.compose.color.White30Alpha
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

@Composable
fun UnfoldLockBadge(
    modifier: Modifier = Modifier,
    isInverted: Boolean = false
) {
    val containerTint = if (isInverted) {
        Gray900
    } else {
        Color.White
    }

    // Only the inverted scheme gets the 0.5dp ring; on the other branch the plain Modifier makes
    // then() add nothing.
    val borderModifier = if (isInverted) {
        Modifier.border(
            width = 0.5.dp,
            color = White30Alpha,
            shape = CircleShape
        )
    } else {
        Modifier
    }

    // The caller's modifier comes first, so its padding sits outside the circle. The background
    // and border fill the 20dp box set by size, and padding(4.dp) leaves 20 − 2 × 4 = 12dp for the
    // lock.
    Box(
        modifier = modifier
            .background(
                color = containerTint,
                shape = CircleShape
            )
            .then(borderModifier)
            .size(20.dp)
            .padding(4.dp),
        contentAlignment = Alignment.Center
    ) {
        // The icon tint is the reverse of the container: white on Gray900 when inverted, Gray800
        // on white otherwise.
        UnfoldIcon(
            painter = UnfoldTheme.icons.lock,
            tint = if (isInverted) Color.White else Gray800
        )
    }
}

@Preview
@Composable
private fun UnfoldLockBadgePreview() {
    UnfoldPreviewTheme {
        // Top alignment lines up both badges, which share the same 20dp size because the ring
        // draws inside the bounds.
        Row(
            modifier = Modifier.padding(10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top
        ) {
            UnfoldLockBadge()
            UnfoldLockBadge(isInverted = true)
        }
    }
}
