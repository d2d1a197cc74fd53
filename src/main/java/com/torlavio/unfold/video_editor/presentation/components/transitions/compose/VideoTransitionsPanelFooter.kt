/*
 * Draws a transitions panel footer: a full-width divider above a row with a chevron icon, a title
 * and a more-options icon. The caller controls the more-options icon through isMoreOptionsVisible.
 * The footer fades that icon rather than removing it, so the row layout stays the same whether it
 * shows or not.
 */
package com.torlavio.unfold.video_editor.presentation.components.transitions.compose

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import com.torlavio.unfold.library.design.compose.divider.UnfoldDivider
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.text.VerticalOffsetText
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

@Composable
fun TransitionsPanelFooter(
    title: String,
    isMoreOptionsVisible: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    onMoreOptionsClick: () -> Unit = {}
) {
    // Bottom padding plus 16dp spacing keeps the divider and the row apart and off the panel's
    // lower edge.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Absolute.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        UnfoldDivider(modifier = Modifier.fillMaxWidth())
        // SpaceBetween puts the chevron at the start, the more-options icon at the end and the
        // title in the space between.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 28.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The chevron is always clickable and forwards taps to onClick.
            UnfoldIcon(
                modifier = Modifier
                    .clickable(enabled = true, onClick = onClick),
                painter = UnfoldTheme.icons.chevronDown
            )
            VerticalOffsetText(text = title, style = UnfoldTheme.typography.bodyMedium)
            // fades the more options button in and out
            val alpha by animateFloatAsState(
                targetValue = when(isMoreOptionsVisible) {
                    // A true flag targets full opacity and a false one full transparency, and the
                    // value animates between them each time the flag changes.
                    true -> 1f
                    else -> 0f
                },
                label = "Alpha animation for hiding/revealing the more options button"
            )
            // At alpha 0 the icon still takes its space. The enabled flag switches at once while
            // alpha animates, so clicks stop as soon as the fade-out begins and work as soon as
            // the fade-in begins.
            UnfoldIcon(
                modifier = Modifier
                    .clickable(enabled = isMoreOptionsVisible, onClick = onMoreOptionsClick)
                    .alpha(alpha),
                painter = UnfoldTheme.icons.moreOptionsHorizontal
            )
        }
    }
}
