/*
 * Draws a 28dp-tall action bar for a page carousel, with a preview button on the left, a zoom
 * toggle on the right and a shadowed counter panel between them that shows the page count flanked
 * by remove and add buttons. Every enabled flag, the zoom icon and the lock badge's visibility are
 * read from componentState, and each tap is passed straight to a lambda the caller supplies.
 * Besides that state, the bar holds only the animated badge alpha; the two private helpers supply
 * the styling for the outer buttons and for the counter buttons.
 */
@file:JvmName("CarouselActionBarKt")

package com.torlavio.unfold.views

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import com.torlavio.unfold.library.design.compose.divider.UnfoldDivider
import com.torlavio.unfold.library.design.compose.divider.UnfoldDividerOrientation
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.library.design.compose.icon.UnfoldLockBadge
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.shadow.mediumShadowBlack
import com.torlavio.unfold.library.design.compose.text.VerticalOffsetText
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

/**
 * Enablement follows countOfPages. Preview and remove need at least one page, add stops at 10 and
 * zoom needs at least two. For example, with one page, preview, minus and plus are enabled and
 * zoom is disabled; with ten pages, plus is disabled.
 */
@Composable
internal fun CarouselActionBarContainer(
    componentState: CarouselActionBar.ComponentState,
    onPreviewButtonClick: () -> Unit = {},
    onZoomButtonClick: () -> Unit = {},
    onAddPageButtonClick: () -> Unit = {},
    onRemovePageButtonClick: () -> Unit = {}
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .height(28.dp)
    ) {
        // All four references are created up front because the counter panel's constraints name
        // zoomButton before the zoom button itself is placed.
        val (previewButton, counterPanel, lockBadge, zoomButton) = createRefs()

        CarouselActionBarButton(
            modifier = Modifier.constrainAs(
                ref = previewButton,
                constrainBlock = {
                    start.linkTo(parent.start)
                    centerVerticallyTo(parent)
                }
            ),
            painter = UnfoldTheme.icons.overlayEye,
            onClick = onPreviewButtonClick,
            enabled = componentState.countOfPages > 0
        )

        val buttonContrastContainerColor = UnfoldTheme.colors.contrastContainerBackground
        val buttonContrastContainerShape = RoundedCornerShape(5.dp)

        // Linking the panel between the preview button's end and the zoom button's start centres
        // it in the space the two outer buttons leave. The shadow modifier comes before background
        // and clip, so the clip cannot cut off the shadow.
        Row(
            modifier = Modifier
                .mediumShadowBlack(buttonContrastContainerShape)
                .background(
                    color = buttonContrastContainerColor,
                    shape = buttonContrastContainerShape
                )
                .clip(buttonContrastContainerShape)
                .height(28.dp)
                .width(104.dp)
                .constrainAs(
                    ref = counterPanel,
                    constrainBlock = {
                        start.linkTo(previewButton.end)
                        end.linkTo(zoomButton.start)
                        centerVerticallyTo(parent)
                    }
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // Both counter buttons have weight 1, so they split equally whatever the fixed 104dp
            // width leaves after the 34dp count text and the two dividers.
            CarouselActionBarPageCounterButton(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(weight = 1f),
                painter = UnfoldTheme.icons.minusSmall,
                onClick = onRemovePageButtonClick,
                enabled = componentState.countOfPages > 0
            )

            UnfoldDivider(
                modifier = Modifier.padding(vertical = 4.dp),
                orientation = UnfoldDividerOrientation.VERTICAL
            )

            VerticalOffsetText(
                modifier = Modifier.width(createdPageNumberWidth),
                text = componentState.countOfPages.toString(),
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = UnfoldTheme.typography.subtitleMedium.copy(
                    color = UnfoldTheme.colors.primaryIcon,
                    fontSize = 12.sp
                )
            )

            UnfoldDivider(
                modifier = Modifier.padding(vertical = 4.dp),
                orientation = UnfoldDividerOrientation.VERTICAL
            )

            // Disabling add at 10 keeps the count the user can request through this bar at 10 or
            // below.
            CarouselActionBarPageCounterButton(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(weight = 1f),
                painter = UnfoldTheme.icons.plusSmall,
                onClick = onAddPageButtonClick,
                enabled = componentState.countOfPages < 10
            )
        }

        // One animated value from 0 to 1 drives both the badge's scale and its alpha, so the badge
        // grows and fades in together and shrinks and fades out together.
        val lockBadgeAlpha by animateFloatAsState(
            targetValue = if (componentState.isLockBadgeVisible) 1.0f else 0.0f,
            label = "Lock badge visibility"
        )

        // While the badge fades out it stays in composition until the animation reaches exactly 0.
        // After that it is removed, so no invisible badge is laid out.
        if (lockBadgeAlpha != 0f) {
            // Linking both horizontal edges to the panel's end and both vertical edges to the
            // panel's top centres the badge on the panel's top-right corner, half inside and half
            // outside.
            UnfoldLockBadge(
                modifier = Modifier
                    .scale(lockBadgeAlpha)
                    .alpha(lockBadgeAlpha)
                    .constrainAs(
                        ref = lockBadge,
                        constrainBlock = {
                            start.linkTo(counterPanel.end)
                            end.linkTo(counterPanel.end)

                            top.linkTo(counterPanel.top)
                            bottom.linkTo(counterPanel.top)
                        }
                    )
            )
        }

        // The icon shows the action the tap will perform, so zoom-out appears while isZoomedIn is
        // true and zoom-in otherwise.
        CarouselActionBarButton(
            modifier = Modifier.constrainAs(
                ref = zoomButton,
                constrainBlock = {
                    end.linkTo(parent.end)
                    centerVerticallyTo(parent)
                }
            ),
            painter = if (componentState.isZoomedIn) {
                UnfoldTheme.icons.overlayZoomOut
            } else {
                UnfoldTheme.icons.overlayZoomIn
            },
            onClick = onZoomButtonClick,
            enabled = componentState.countOfPages > 1
        )
    }
}

/**
 * Gives the preview and zoom buttons a fixed 30 by 28dp box. It uses the same 5dp rounded shape,
 * shadow and contrast background as the counter panel, so the three blocks match in height and
 * styling.
 */
@Composable
private fun CarouselActionBarButton(
    onClick: () -> Unit,
    painter: Painter,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    val buttonContrastContainerShape = RoundedCornerShape(5.dp)

    IconButton(
        modifier = modifier
            .mediumShadowBlack(shape = buttonContrastContainerShape)
            .background(
                color = UnfoldTheme.colors.contrastContainerBackground,
                shape = buttonContrastContainerShape
            )
            .clip(shape = buttonContrastContainerShape)
            .width(30.dp)
            .height(28.dp),
        onClick = onClick,
        enabled = enabled
    ) {
        UnfoldIcon(
            modifier = Modifier,
            painter = painter
        )
    }
}

/**
 * Counter buttons are bare icons rather than IconButtons, so they get no built-in disabled look.
 * The faded state is applied here by hand, and the click goes through the design library's
 * clickable with a 400 ms throttle value.
 */
@Composable
private fun CarouselActionBarPageCounterButton(
    onClick: () -> Unit,
    painter: Painter,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // When enabled, the icon keeps the alpha inherited from its surroundings; when disabled, it
    // uses the standard disabled content alpha.
    val contentAlpha = if (enabled) LocalContentAlpha.current else ContentAlpha.disabled

    UnfoldIcon(
        modifier = modifier
            .alpha(contentAlpha)
            .clickable(
                enabled = enabled,
                throttleMs = 400L,
                onClick = onClick
            ),
        painter = painter
    )
}

/**
 * A fixed width for the count text keeps the counter panel's layout the same whether the count has
 * one digit or two, as with 9 and 10.
 */
private val createdPageNumberWidth = 34.dp

@ThemePreviews
@Composable
private fun CarouselActionBarThemedContainerPreview() {
    UnfoldPreviewTheme {

    }
}
