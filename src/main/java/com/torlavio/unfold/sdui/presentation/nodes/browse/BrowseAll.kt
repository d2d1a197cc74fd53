/*
 * Renders a server-driven "browse all" section: a divider, a centered title that overlaps it, and
 * a grid of tappable tiles laid out four per row. BrowseAll places the divider, the title and
 * every row in one ConstraintLayout, hanging each row from the one above it. It hands each item to
 * BrowseAllItem with an equal weight, so tiles in a row share the width. BrowseAllItem turns its
 * own pressed state into a 200 ms animation of shadow elevation and background color, and reports
 * a tap by passing its own item state back through onItemClick. A preview builds a four-item
 * state, which yields one full row.
 */
package com.torlavio.unfold.sdui.presentation.nodes.browse

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility

import coil3.compose.AsyncImage

import com.torlavio.unfold.library.design.compose.divider.UnfoldDivider
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.surface.UnfoldSurface
import com.torlavio.unfold.library.design.compose.text.VerticalOffsetText
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.library.design.extension.getDrawableIdentifierByKey

/**
 * The layout sets no height, so it wraps its content. With an empty item list no rows are created
 * and only the divider and title are placed.
 */
@Composable
fun BrowseAll(
    state: SduiBrowseAllState,
    onItemClick: (SduiBrowseAllItemState) -> Unit
) = ConstraintLayout(
    modifier = Modifier
        .fillMaxWidth()
) {
    // Rows get their references later, from createRef inside the remembered row list, because
    // their count depends on the items.
    val (dividerRef, titleRef) = createRefs()

    // The divider is inset 16dp from each side and 15dp from the top, and fillToConstraints makes
    // its width span exactly the space between those start and end anchors.
    UnfoldDivider(
        modifier = Modifier
            .fillMaxWidth()
            .constrainAs(
                ref = dividerRef,
                constrainBlock = {
                    top.linkTo(
                        anchor = parent.top,
                        margin = 15.dp
                    )

                    start.linkTo(
                        anchor = parent.start,
                        margin = 16.dp
                    )

                    end.linkTo(
                        anchor = parent.end,
                        margin = 16.dp
                    )

                    width = Dimension.fillToConstraints
                }
            )
    )

    // The title's top is anchored 10dp above the divider's top, so the text sits across the
    // divider line. Linking both start and end to the parent centers it horizontally.
    VerticalOffsetText(
        modifier = Modifier
            .wrapContentSize()
            .constrainAs(
                ref = titleRef,
                constrainBlock = {
                    top.linkTo(
                        anchor = dividerRef.top,
                        margin = (-10).dp
                    )

                    start.linkTo(anchor = parent.start)
                    end.linkTo(anchor = parent.end)
                }
            ),
        text = state.title,
        style = UnfoldTheme.typography.subtitleMedium.copy(
            textAlign = TextAlign.Center
        )
    )

    // Each row of items gets its own reference so rows can be chained below each other.
    val itemRows = remember(state.items) {
        // Splits the items into rows of four: 10 items give rows of 4, 4 and 2. Each row is paired
        // with a reference, and the list is computed again whenever the items change.
        state.items.chunked(size = 4).map { items ->
            createRef() to items
        }
    }

    // Only the last row links its bottom to the parent's bottom, with a 17dp margin, which leaves
    // the gap below the grid.
    itemRows.forEachIndexed { indexParam, rowState ->
        val (rowRef, rowItems) = rowState

        // Each row spans the full width inside 12dp of horizontal padding. Absolute.spacedBy puts
        // fixed 15dp gaps between tiles and keeps left-to-right order whatever the layout
        // direction.
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
                .constrainAs(
                    ref = rowRef,
                    constrainBlock = {
                        val index = indexParam

                        if (index == 0) {
                            // The first row hangs 16dp below the title's bottom, so the title's
                            // height decides where the grid starts.
                            top.linkTo(
                                anchor = titleRef.bottom,
                                margin = 16.dp
                            )
                        } else {
                            // The previous row is found by position in the same remembered list,
                            // so row 2's top is tied to the reference stored at itemRows[1].
                            val prevIndex = index - 1
                            val prevRowRef = itemRows[prevIndex].first

                            // Rows after the first sit 8dp below the row above, giving the
                            // vertical spacing of the grid.
                            top.linkTo(
                                anchor = prevRowRef.bottom,
                                margin = 8.dp
                            )
                        }

                        start.linkTo(anchor = parent.start)
                        end.linkTo(anchor = parent.end)

                        val isLastIndex = index == itemRows.lastIndex

                        if (isLastIndex) bottom.linkTo(
                            anchor = parent.bottom,
                            margin = 17.dp
                        )

                        width = Dimension.fillToConstraints
                    }
                ),
            horizontalArrangement = Arrangement.Absolute.spacedBy(space = 15.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Every tile gets weight 1, so a short last row still divides the whole width. For a
            // row width W, a full row gives each tile (W − 24 − 45) / 4, while the two-tile last
            // row of ten items gives each (W − 24 − 15) / 2, which is wider.
            rowItems.forEach { rowItem ->
                BrowseAllItem(
                    modifier = Modifier.weight(weight = 1f),
                    state = rowItem,
                    onItemClick = onItemClick
                )
            }
        }
    }
}

/**
 * Draws one tile: 102dp tall, with the image filling the background, the icon at the top left and
 * the text below it.
 */
@Composable
fun BrowseAllItem(
    state: SduiBrowseAllItemState,
    onItemClick: (SduiBrowseAllItemState) -> Unit,
    modifier: Modifier = Modifier
) {
    // The interaction source is remembered so the same instance feeds both clickable and
    // collectIsPressedAsState across recompositions. A new one on each pass would lose the pressed
    // state.
    val interactionSource = remember {
        MutableInteractionSource()
    }

    // True only while a press is in progress. It is the single input that drives both animations.
    val isPressed by interactionSource.collectIsPressedAsState()

    // One transition keyed on the boolean drives both animated values, so elevation and color
    // change in step.
    val animatedTransitionState = updateTransition(
        targetState = isPressed,
        label = "Transition for browse button pressed state"
    )

    // A released tile casts a 40dp shadow. Pressing lowers it to 0dp over 200 ms, so the tile
    // appears pushed down.
    val elevation by animatedTransitionState.animateDp(
        transitionSpec = {
            tween(durationMillis = 200)
        },
        label = "Animates the elevation of the pressed button",
        targetValueByState = {
            if (it) 0.dp else 40.dp
        }
    )

    // The background fades from containerBackground to secondaryBackground while pressed, on the
    // same 200 ms timing as the elevation.
    val backgroundColor by animatedTransitionState.animateColor(
        transitionSpec = { tween(durationMillis = 200) },
        label = "Animates the background color of the pressed button",
        targetValueByState = {
            if (it) UnfoldTheme.colors.secondaryBackground else UnfoldTheme.colors.containerBackground
        }
    )

    // The caller's modifier, which carries the row weight, comes first. The shadow is applied
    // before the clip so it is drawn outside the clipped area. Clip then background keeps the
    // animated color inside the rounded corners. Both shadow colors are set to 8% alpha.
    ConstraintLayout(
        modifier = modifier
            .height(height = 102.dp)
            .shadow(
                elevation = elevation,
                shape = UnfoldTheme.shapes.mediumRoundedCornerShape,
                ambientColor = DefaultShadowColor.copy(alpha = 0.08f),
                spotColor = DefaultShadowColor.copy(alpha = 0.08f)
            )
            .clip(UnfoldTheme.shapes.mediumRoundedCornerShape)
            .background(backgroundColor)
            .clickable(
                interactionSource = interactionSource,
                showRipple = false,
                enabled = true,
                onClick = remember(onItemClick, state) {
                    {
                        // This lambda is rebuilt only when onItemClick or state changes. It passes
                        // the tile's own state so the caller knows which tile was tapped. The
                        // ripple is off, so the press animation is the only visual feedback.
                        onItemClick(state)
                    }
                }
            )
    ) {
        // The image is emitted first, so it is drawn beneath the icon and the text that follow it.
        val (iconRef, textRef, imageRef) = createRefs()


        // The image is stretched between all four parent edges at full height. A null
        // contentDescription marks it as decorative for accessibility services.
        AsyncImage(
            modifier = Modifier
                .fillMaxHeight()
                .constrainAs(
                    ref = imageRef,
                    constrainBlock = {
                        top.linkTo(anchor = parent.top)
                        bottom.linkTo(anchor = parent.bottom)
                        start.linkTo(anchor = parent.start)
                        end.linkTo(anchor = parent.end)

                        width = Dimension.fillToConstraints

                        centerHorizontallyTo(other = parent)

                        visibility = Visibility.Visible
                    }
                ),
            model = state.imageUrl,
            contentDescription = null,
        )

        // The drawable id is looked up from iconIdentifier through the context on each
        // composition. The icon has a fixed 24dp size and sits 16dp from the top and 12dp from the
        // start.
        UnfoldIcon(
            modifier = Modifier
                .size(size = 24.dp)
                .constrainAs(
                    ref = iconRef,
                    constrainBlock = {
                        top.linkTo(anchor = parent.top, margin = 16.dp)
                        start.linkTo(anchor = parent.start, margin = 12.dp)

                        visibility = Visibility.Visible
                    }
                ),
            painter = painterResource(
                id = LocalContext.current.getDrawableIdentifierByKey(
                    key = state.iconIdentifier
                )
            )
        )

        // The text's height fills the space from the icon's bottom to 12dp above the tile's
        // bottom. In a 102dp tile that is 102 − 16 − 24 − 12 = 50dp, with 12dp insets on both
        // sides.
        VerticalOffsetText(
            modifier = Modifier
                .constrainAs(
                    ref = textRef,
                    constrainBlock = {
                        top.linkTo(anchor = iconRef.bottom)

                        bottom.linkTo(
                            anchor = parent.bottom,
                            margin = 12.dp
                        )

                        start.linkTo(anchor = parent.start, margin = 12.dp)
                        end.linkTo(anchor = parent.end, margin = 12.dp)
                        height = Dimension.fillToConstraints
                    }
                ),
            text = state.text,
            style = UnfoldTheme.typography.captionMedium
        )
    }
}

/**
 * Four items produce exactly one row, which is both the first row (anchored to the title) and the
 * last (anchored to the parent's bottom).
 */
@Preview
@Composable
private fun BrowseAllComponentPreview() = UnfoldPreviewTheme {
    UnfoldSurface {
        // The id is generated at random on each preview render, because nothing in this layout
        // reads it.
        BrowseAll(
            state = SduiBrowseAllState(
                id = java.util.UUID.randomUUID().toString(),
                title = "Browse All",
                items = listOf(
                    SduiBrowseAllItemState(
                        text = "Stories",
                        iconIdentifier = "ic_unfold_story",
                        imageUrl = "",
                        tabPath = ""
                    ),
                    SduiBrowseAllItemState(
                        text = "Reels",
                        iconIdentifier = "ic_unfold_reels",
                        imageUrl = "",
                        tabPath = ""
                    ),
                    SduiBrowseAllItemState(
                        text = "Effects",
                        iconIdentifier = "ic_unfold_effects",
                        imageUrl = "",
                        tabPath = ""
                    ),
                    SduiBrowseAllItemState(
                        text = "Posts",
                        iconIdentifier = "ic_unfold_post",
                        imageUrl = "",
                        tabPath = ""
                    )
                )
            ),
            onItemClick = {}
        )
    }
}
