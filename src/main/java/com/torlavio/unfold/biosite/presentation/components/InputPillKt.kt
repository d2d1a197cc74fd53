/*
 * Draws a rounded, clickable pill holding a small tinted icon and a caption, with colors that
 * animate between selected and unselected states. Both animated colors take their target from the
 * selected flag on each recomposition, so the caller owns the selection state and changes it in
 * onClick.
 */
package com.torlavio.unfold.biosite.presentation.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

import com.torlavio.unfold.library.design.compose.color.Gray500
import com.torlavio.unfold.library.design.compose.color.Gray800
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

@Composable
fun InputPill(
    text: String,
    painter: Painter,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Animates toward white when selected and Gray800 otherwise, starting from whatever color is
    // showing, so a quick toggle turns the animation back without a jump.
    val background by animateColorAsState(
        targetValue = if (selected) Color.White else Gray800,
        label = "InputPill_Background"
    )

    // The content color is the reverse of the background: Gray800 on the white selected pill and
    // Gray500 on the dark one, so the icon and text stay readable in both states.
    val contentColor by animateColorAsState(
        targetValue = if (selected) Gray800 else Gray500,
        label = "InputPill_Content"
    )
    // Background and clickable come before padding in the chain, so both the drawn shape and the
    // click area include the padded space, not just the icon and text.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        modifier = modifier
            .background(background, RoundedCornerShape(36.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 10.dp)
    ) {

        UnfoldIcon(
            painter = painter,
            modifier = Modifier.size(16.dp),
            tint = contentColor
        )

        Text(
            text = text,
            style = UnfoldTheme.typography.captionMedium.copy(
                color = contentColor
            )
        )
    }
}
