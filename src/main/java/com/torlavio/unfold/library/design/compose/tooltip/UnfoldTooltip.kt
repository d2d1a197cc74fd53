/*
 * Draws a tooltip bubble inside a ConstraintLayout, with an optional pointer tip on one of its
 * four sides. UnfoldTooltip creates five layout references. It passes each of the four tip
 * composables and the bubble body the layout scope, a reference and a constraint lambda. Each tip
 * composable returns at once unless the direction is of its side's type, so the other tips are
 * never composed. The body attaches its tip-facing side to the matching tip, and the tips align to
 * the body's edges, so the two stay joined. The shouldFillWidth flag sets the outer width, the
 * body's width dimension and the text column's weight, and these three must agree.
 */
package com.torlavio.unfold.library.design.compose.tooltip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.torlavio.unfold.library.design.compose.color.emptyPainter
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.surface.UnfoldSurface
import com.torlavio.unfold.library.design.compose.text.VerticalOffsetText
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

/**
 * Contextual tooltip whose tip can point to a UI element, as set by [TooltipDirection].
 *
 * @param text main description of tooltip.
 * @param direction of actual tip according to the element it is pointing to.
 * @param onActionClicked action, triggered when action [Painter] is clicked.
 * @param modifier which is passed to wrapping [ConstraintLayout]
 * @param subtext optional summary text to expand the main message.
 * @param startIcon optional icon shown before the text.
 * @param actionIcon optional replacement of default exit action icon.
 * @param shouldFillWidth whether tooltip should fill the max width.
 * @param horizontalPadding to hold tooltip frame from edges.
 */
@Composable
fun UnfoldTooltip(
    text: String,
    direction: TooltipDirection,
    onActionClicked: () -> Unit,
    modifier: Modifier = Modifier,
    subtext: String? = null,
    startIcon: Painter = emptyPainter,
    actionIcon: Painter = UnfoldTheme.icons.close,
    shouldFillWidth: Boolean = true,
    horizontalPadding: Dp = 16.dp,
) {
    // Width comes first so that the horizontal padding insets the tooltip from the edges of
    // whatever width was chosen; with the default 16dp, a 360dp-wide filled tooltip leaves 328dp
    // for tip and body.
    val boxModifier = modifier
        .run {
            // run keeps the caller's modifier chain and appends either fill or wrap width, so the
            // caller's modifiers stay outermost.
            if (shouldFillWidth) {
                fillMaxWidth()
            } else {
                wrapContentWidth()
            }
        }
        .wrapContentHeight()
        .padding(horizontal = horizontalPadding, vertical = 0.dp)

    // ConstraintLayout is used so the tip and the body can be aligned to each other's edges, not
    // just stacked.
    ConstraintLayout(
        modifier = boxModifier
    ) {
        // All five references are always created, even though at most the one matching the
        // direction gets a composable; unused references are never linked from the body's
        // constraints.
        val (
            startTip,
            topTip,
            endTip,
            bottomTip,
            innerContent,
        ) = createRefs()

        // The start tip is pinned to the left edge and centred vertically on the body, so it
        // points sideways from the body's middle.
        StartCoachmarkTip(
            scope = this,
            direction = direction,
            reference = startTip,
            constrain = {
                start.linkTo(parent.start)
                top.linkTo(innerContent.top)
                bottom.linkTo(innerContent.bottom)
            },
        )

        // The top tip spans the body's horizontal extent; TopCoachmarkTip then pushes the arrow to
        // one end of that span.
        TopCoachmarkTip(
            scope = this,
            direction = direction,
            reference = topTip,
            constrain = {
                top.linkTo(parent.top)
                start.linkTo(innerContent.start)
                end.linkTo(innerContent.end)
            },
        )

        // Mirrors the start tip: pinned to the right edge and centred vertically on the body.
        EndCoachmarkTip(
            scope = this,
            direction = direction,
            reference = endTip,
            constrain = {
                end.linkTo(parent.end)
                top.linkTo(innerContent.top)
                bottom.linkTo(innerContent.bottom)
            },
        )

        // Mirrors the top tip but anchored to the bottom of the layout.
        BottomCoachmarkTip(
            scope = this,
            direction = direction,
            reference = bottomTip,
            constrain = {
                bottom.linkTo(parent.bottom)
                start.linkTo(innerContent.start)
                end.linkTo(innerContent.end)
            },
        )

        // The body is composed last but its constraints refer to the tip references, which
        // ConstraintLayout resolves regardless of composition order.
        CoachmarkInnerContent(
            scope = this,
            text = text,
            subtext = subtext,
            startIcon = startIcon,
            actionIcon = actionIcon,
            shouldFillWidth = shouldFillWidth,
            onActionClicked = onActionClicked,
            reference = innerContent,
            constrain = {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // The side facing the tip is attached to it
                when (direction) {
                    is TooltipDirection.Start -> start.linkTo(startTip.end)
                    is TooltipDirection.Top -> top.linkTo(topTip.bottom)
                    is TooltipDirection.End -> end.linkTo(endTip.start)
                    is TooltipDirection.Bottom -> bottom.linkTo(bottomTip.top)
                    else -> Unit
                }
                width = if (shouldFillWidth) Dimension.fillToConstraints else Dimension.wrapContent
            },
        )
    }
}

/**
 * Draws the downward tip under the body, at its start or end; it composes nothing for any
 * direction that is not Bottom.
 */
@Composable
fun BottomCoachmarkTip(
    scope: ConstraintLayoutScope,
    direction: TooltipDirection,
    reference: ConstrainedLayoutReference,
    constrain: ConstrainScope.() -> Unit,
) {
    // After this check the compiler treats direction as Bottom, which lets the when below list
    // only its two subtypes without an else.
    if (direction !is TooltipDirection.Bottom) return

    // For example, Bottom.End right-aligns the arrow within the column that spans the body's
    // width.
    val alignment = when (direction) {
        is TooltipDirection.Bottom.Start -> Alignment.Start
        is TooltipDirection.Bottom.End -> Alignment.End
    }

    with(scope) {
        // fillMaxWidth lets the column take the width set by its start and end links, so the
        // alignment can move the arrow to either end.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(reference, constrain),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = alignment,
        ) {
            // Reuses the same tip icon as the top tip, rotated 180 degrees to point down; the 14dp
            // padding keeps the arrow away from the body's rounded corner.
            UnfoldIcon(
                painter = UnfoldTheme.icons.tooltip,
                modifier = Modifier
                    .padding(horizontal = 14.dp, vertical = 0.dp)
                    .wrapContentSize()
                    .rotate(180F),
            )
        }
    }
}

/**
 * Draws the bubble body: an optional start icon, a text column, and a clickable action icon in one
 * rounded, filled row.
 */
@Composable
fun CoachmarkInnerContent(
    scope: ConstraintLayoutScope,
    text: String,
    subtext: String? = null,
    startIcon: Painter,
    actionIcon: Painter,
    shouldFillWidth: Boolean,
    onActionClicked: () -> Unit,
    reference: ConstrainedLayoutReference,
    constrain: ConstrainScope.() -> Unit,
) {
    with(scope) {
        // Modifier order matters: the background follows constrainAs, so it fills the constrained
        // size, and the padding after it insets the content by 8dp horizontally and 12dp
        // vertically inside the coloured shape.
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .constrainAs(reference, constrain)
                .background(color = UnfoldTheme.colors.buttonFilledBackground, shape = UnfoldTheme.shapes.mediumRoundedCornerShape)
                .padding(horizontal = 8.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The start icon is left out only when the default emptyPainter instance is passed;
            // any other painter is drawn.
            if (startIcon != emptyPainter) {
                UnfoldIcon(
                    painter = startIcon,
                    tint = UnfoldTheme.colors.buttonFilledText,
                )
            }
            // With shouldFillWidth the column takes weight 1, so it absorbs the spare width and
            // SpaceBetween pushes the action icon to the far end. Without it the column wraps its
            // text, which matches the body's wrapContent width.
            Column(
                modifier = Modifier
                    .run {
                        // weight is only reachable here because the column sits in a Row scope;
                        // the else branch restarts from a bare Modifier, which is equivalent since
                        // the receiver is also an empty chain.
                        if (shouldFillWidth) {
                            weight(1F)
                        } else {
                            Modifier
                        }
                    }
                    .padding(horizontal = 10.dp, vertical = 0.dp),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
            ) {
                // Main text uses bodyMedium in the same colour as the icons, start-aligned.
                VerticalOffsetText(
                    text = text,
                    style = UnfoldTheme.typography.bodyMedium.copy(
                        color = UnfoldTheme.colors.buttonFilledText,
                        textAlign = TextAlign.Start,
                    ),
                )
                // Subtext is composed only when given, so a null subtext leaves a single-line
                // layout with no empty gap.
                if (subtext != null) {
                    VerticalOffsetText(
                        text = subtext,
                        style = UnfoldTheme.typography.captionBook.copy(
                            color = UnfoldTheme.colors.secondaryText,
                        ),
                    )
                }
            }
            // Only the action icon is clickable; tapping the text or start icon does nothing.
            UnfoldIcon(
                painter = actionIcon,
                modifier = Modifier.clickable(onClick = onActionClicked),
                tint = UnfoldTheme.colors.buttonFilledText,
            )
        }
    }
}

/**
 * Draws the right-pointing tip beside the body; it composes nothing for any direction that is not
 * End.
 */
@Composable
fun EndCoachmarkTip(
    scope: ConstraintLayoutScope,
    direction: TooltipDirection,
    reference: ConstrainedLayoutReference,
    constrain: ConstrainScope.() -> Unit,
) {
    // End is used as a single value with no subtypes here, so no alignment choice is needed,
    // unlike Top and Bottom.
    if (direction !is TooltipDirection.End) return

    with(scope) {
        // Wrapping the width lets the tip take just the icon's size, leaving the rest of the width
        // to the body that links to its start.
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .constrainAs(reference, constrain),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The end tip uses its own icon, not a rotated copy of the top tip.
            UnfoldIcon(
                painter = UnfoldTheme.icons.tooltipEnd,
                modifier = Modifier.wrapContentSize(),
            )
        }
    }
}

/**
 * Draws the left-pointing tip beside the body; it composes nothing for any direction that is not
 * Start.
 */
@Composable
fun StartCoachmarkTip(
    scope: ConstraintLayoutScope,
    direction: TooltipDirection,
    reference: ConstrainedLayoutReference,
    constrain: ConstrainScope.() -> Unit,
) {
    // Returning early means startTip stays an unused reference for every other direction.
    if (direction !is TooltipDirection.Start) return

    with(scope) {
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .constrainAs(reference, constrain),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The start tip has its own icon and is not rotated.
            UnfoldIcon(
                painter = UnfoldTheme.icons.tooltipStart,
                modifier = Modifier.wrapContentSize(),
            )
        }
    }
}

/**
 * Draws the upward tip above the body, at its start or end; it composes nothing for any direction
 * that is not Top.
 */
@Composable
fun TopCoachmarkTip(
    scope: ConstraintLayoutScope,
    direction: TooltipDirection,
    reference: ConstrainedLayoutReference,
    constrain: ConstrainScope.() -> Unit,
) {
    // The smart cast to Top makes the when below exhaustive with just Top.Start and Top.End.
    if (direction !is TooltipDirection.Top) return

    // Top.Start puts the arrow near the body's left end, and Top.End near its right end.
    val alignment = when (direction) {
        is TooltipDirection.Top.Start -> Alignment.Start
        is TooltipDirection.Top.End -> Alignment.End
    }

    with(scope) {
        // Fills the width given by its links to the body's edges, so the alignment picks which end
        // the arrow sits at.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(reference, constrain),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = alignment,
        ) {
            // Same icon as the bottom tip, unrotated, with 14dp padding to keep it off the rounded
            // corner.
            UnfoldIcon(
                painter = UnfoldTheme.icons.tooltip,
                modifier = Modifier
                    .padding(horizontal = 14.dp, vertical = 0.dp)
                    .wrapContentSize(),
            )
        }
    }
}

/**
 * Preview that renders each direction and two untipped variants, stacked 16dp apart.
 */
@ThemePreviews
@Composable
private fun UnfoldTooltipPreview() {
    // Covers every tip side and both ends of Top and Bottom, plus None to show the body with no
    // tip.
    val directions = listOf(
        TooltipDirection.Start,
        TooltipDirection.Top.Start,
        TooltipDirection.Top.End,
        TooltipDirection.End,
        TooltipDirection.Bottom.End,
        TooltipDirection.Bottom.Start,
        TooltipDirection.None,
    )

    UnfoldPreviewTheme {
        UnfoldSurface {
            Column(
                verticalArrangement = Arrangement.Absolute.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.padding(horizontal = 0.dp, vertical = 16.dp),
            ) {
                // Each tooltip here uses the default close action icon and fills the width.
                directions.forEach { direction ->
                    UnfoldTooltip(
                        text = "Some helpful hint",
                        direction = direction,
                        onActionClicked = {},
                        startIcon = UnfoldTheme.icons.heart,
                    )
                }

                // Shows the subtext line and a replaced action icon at full width.
                UnfoldTooltip(
                    text = "Another helpful hint",
                    direction = TooltipDirection.None,
                    onActionClicked = {},
                    subtext = "Additional summary text",
                    startIcon = UnfoldTheme.icons.brandKit,
                    actionIcon = UnfoldTheme.icons.arrowRight,
                )

                // Same content with shouldFillWidth false, so the body wraps its content instead
                // of filling the width.
                UnfoldTooltip(
                    text = "Another helpful hint",
                    direction = TooltipDirection.None,
                    onActionClicked = {},
                    subtext = "Additional summary text",
                    startIcon = UnfoldTheme.icons.brandKit,
                    actionIcon = UnfoldTheme.icons.arrowRight,
                    shouldFillWidth = false,
                )
            }
        }
    }
}
