/*
 * Lays out a gallery of UnfoldButton variants in a centered column on the theme's primary
 * background, and supplies a faint full-size linear progress bar for animated content. The gallery
 * shows the filled, outlined and outlined gray styles, both loading types, the disabled state,
 * leading and trailing icons with different text alignments, icons not pinned to the edge, and
 * wrap-content sizing. Each button gets its own no-op click handler. No state is kept, so every
 * call draws the same fixed set.
 */
package com.torlavio.unfold.library.design.compose.button

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

@Composable
fun invokeButtonDemo() {
    // Background comes before padding in the chain, so the background also covers the 20 dp
    // padding; children sit 8 dp apart and are centered horizontally.
    Column(
        modifier = Modifier
            .background(UnfoldTheme.colors.primaryBackground)
            .padding(horizontal = 20.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.Absolute.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        UnfoldButton(
            text = "Filled button",
            onClick = ::noOpAction0,
            style = UnfoldButton.Style.Filled
        )
        UnfoldButton(
            text = "Outlined button",
            onClick = ::noOpAction1,
            style = UnfoldButton.Style.Outlined()
        )
        UnfoldButton(
            text = "Outlined gray button",
            onClick = ::noOpAction2,
            style = UnfoldButton.Style.OutlinedGray
        )
        // Both loading examples pass isLoading = true with the Filled style and differ only in
        // loadingType, so the two indicator kinds appear side by side.
        UnfoldButton(
            text = "Linear progress button",
            onClick = ::noOpAction3,
            style = UnfoldButton.Style.Filled,
            isLoading = true,
            loadingType = UnfoldButton.LoadingType.Linear
        )
        UnfoldButton(
            text = "Circular progress button",
            onClick = ::noOpAction4,
            style = UnfoldButton.Style.Filled,
            isLoading = true,
            loadingType = UnfoldButton.LoadingType.Circular
        )
        // Passes enabled = false to show the disabled state next to the enabled Filled buttons
        // above.
        UnfoldButton(
            text = "Disabled button",
            onClick = ::noOpAction5,
            style = UnfoldButton.Style.Filled,
            enabled = false
        )
        UnfoldButton(
            text = "Icon button start & Text center/expand",
            onClick = ::noOpAction6,
            style = UnfoldButton.Style.Filled,
            icon = UnfoldTheme.icons.instagram
        )
        UnfoldButton(
            text = "Icon button start & Text end",
            onClick = ::noOpAction7,
            style = UnfoldButton.Style.Filled,
            icon = UnfoldTheme.icons.instagram,
            textAlign = TextAlign.End
        )
        UnfoldButton(
            text = "Icon end & text center/expand",
            onClick = ::noOpAction8,
            style = UnfoldButton.Style.Filled,
            trailingIcon = UnfoldTheme.icons.tikTok
        )
        UnfoldButton(
            text = "Icon end & text start",
            onClick = ::noOpAction9,
            style = UnfoldButton.Style.Filled,
            trailingIcon = UnfoldTheme.icons.tikTok,
            textAlign = TextAlign.Start
        )
        // These two pass pinIconToEdge = false, in contrast to the earlier icon buttons that leave
        // it at its default.
        UnfoldButton(
            text = "Icon text start & text center",
            onClick = ::noOpAction10,
            style = UnfoldButton.Style.Filled,
            icon = UnfoldTheme.icons.tikTok,
            pinIconToEdge = false
        )
        UnfoldButton(
            text = "Icon text end & text center",
            onClick = ::noOpAction11,
            style = UnfoldButton.Style.Filled,
            trailingIcon = UnfoldTheme.icons.tikTok,
            textAlign = TextAlign.Start,
            pinIconToEdge = false
        )
        // Sets wrapContent = true with the Outlined style; the next entry adds a trailing icon to
        // the same setup.
        UnfoldButton(
            text = "Wrap button",
            onClick = ::noOpAction12,
            style = UnfoldButton.Style.Outlined(),
            wrapContent = true
        )
        UnfoldButton(
            text = "Wrap button & icon",
            onClick = ::noOpAction13,
            style = UnfoldButton.Style.Outlined(),
            wrapContent = true,
            trailingIcon = UnfoldTheme.icons.tikTok,
        )
    }
}

/**
 * Shows an indeterminate linear progress bar, since no progress value is passed, filling all
 * available space in gray at 30% alpha over a transparent track.
 */
@Composable
internal fun invokeAnimatedProgressDemo(scope: AnimatedVisibilityScope) {
    LinearProgressIndicator(
        modifier = Modifier.fillMaxSize(),
        color = Color.Gray.copy(alpha = 0.3f),
        backgroundColor = Color.Transparent
    )
}

/**
 * Each function is a no-op handler for one button above; each returns Unit and does nothing.
 */
private fun noOpAction0() = Unit
private fun noOpAction1() = Unit
private fun noOpAction2() = Unit
private fun noOpAction3() = Unit
private fun noOpAction4() = Unit
private fun noOpAction5() = Unit
private fun noOpAction6() = Unit
private fun noOpAction7() = Unit
private fun noOpAction8() = Unit
private fun noOpAction9() = Unit
private fun noOpAction10() = Unit
private fun noOpAction11() = Unit
private fun noOpAction12() = Unit
private fun noOpAction13() = Unit
