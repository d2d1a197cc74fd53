/*
 * Draws the top bar of the background removal screen, with a remaining-cutouts badge on the left
 * and a share icon on the right. It holds no state of its own: it reads
 * BackgroundRemovalScreenState and passes taps to the two callbacks from the caller. The share
 * icon stays drawn but faded, and cannot be tapped, until isFinishedProcessing() is true. The
 * badge is drawn by the private RemainingCutoutsDisplay below.
 */
package com.torlavio.unfold.backgroundremoval.compose

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import com.torlavio.unfold.backgroundremoval.BackgroundRemovalScreenState
import com.torlavio.unfold.backgroundremoval.R
import com.torlavio.unfold.backgroundremoval.isFinishedProcessing
import com.torlavio.unfold.library.design.compose.color.Gray500
import com.torlavio.unfold.library.design.compose.color.Gray800
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

@Composable
fun BackgroundRemovalHeader(
    state: BackgroundRemovalScreenState,
    onShareClick: () -> Unit,
    onRemainingCutoutsClick: () -> Unit,
) {
    // Animates between 0.3 and 1 instead of jumping, so the share icon fades in once processing
    // finishes; it is read only as that icon's alpha.
    val upsellButtonAlpha by animateFloatAsState(
        targetValue = if (state.isFinishedProcessing()) {
            1f
        } else {
            0.3f
        },
    )

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(UnfoldTheme.colors.primaryBackground)
            .padding(
                vertical = 16.dp,
                horizontal = 20.dp,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // Pro users only see the counter once they have run out of cutouts
        if (!state.isProUser || state.remainingCutouts == 0) {
            // Shown to every non-pro user whatever the count; a pro user with 2 cutouts left sees
            // no badge, and one with 0 sees it.
            RemainingCutoutsDisplay(
                state = state,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .clickable(
                        showRipple = true,
                        onClick = onRemainingCutoutsClick,
                    ),
            )
        }
        // The share icon is always drawn; enabled uses the same check as the alpha, so the faded
        // icon never calls onShareClick.
        UnfoldIcon(
            painter = UnfoldTheme.icons.share,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .alpha(upsellButtonAlpha)
                .clickable(
                    enabled = state.isFinishedProcessing(),
                    showRipple = true,
                    onClick = onShareClick,
                ),
        )
    }
}

/**
 * Draws the count as grey caption text inside a rounded dark pill; the caller's modifier comes
 * first in the chain, so alignment and the click handler come from the header.
 */
@Composable
private fun RemainingCutoutsDisplay(
    state: BackgroundRemovalScreenState,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .wrapContentHeight()
            .background(
                color = Gray800,
                shape = UnfoldTheme.shapes.mediumRoundedCornerShape,
            )
            .padding(
                horizontal = 10.dp,
                vertical = 8.dp,
            ),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = pluralStringResource(
                id = R.plurals.background_removal_cutouts_remaining,
                count = state.remainingCutouts,
                state.remainingCutouts,
            ),
            style = UnfoldTheme.typography.captionMedium.copy(
                color = Gray500,
            ),
        )
    }
}
