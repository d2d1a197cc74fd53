/*
 * Renders a "browse all" section: a divider, a centered title, then a grid of tappable cards with
 * two cards per row, all placed with ConstraintLayout. BrowseAllComponent splits state.items into
 * pairs, gives each pair its own row reference and chains the rows down from the title.
 * BrowseAllItem draws one card whose shadow and background animate with its own pressed state, and
 * it hands its state to onItemClick when tapped. The preview builds a four-item state from
 * DiscoverTabItem entries with empty image URLs and shows it in light and dark modes.
 */
package com.torlavio.unfold.discovery.presentation.compose.component

import android.content.res.Configuration
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.torlavio.unfold.discovery.presentation.R
import com.torlavio.unfold.discovery.presentation.compose.tabs.DiscoverTabItem
import com.torlavio.unfold.library.design.compose.divider.UnfoldDivider
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.library.design.compose.surface.UnfoldSurface
import com.torlavio.unfold.library.design.compose.text.VerticalOffsetText
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

@Composable
fun BrowseAllComponent(
    state: BrowseAllComponentState,
    onItemClick: (BrowseAllItemState) -> Unit,
) {
    ConstraintLayout(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // The divider and title have fixed references, but row references are made below because
        // the number of rows depends on the item list.
        val (divider, title) = createRefs()
        UnfoldDivider(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(divider) {
                    top.linkTo(parent.top, margin = 28.dp)
                },
        )
        VerticalOffsetText(
            text = stringResource(id = state.titleRes),
            style = UnfoldTheme.typography.subtitleMedium.copy(
                textAlign = TextAlign.Center,
            ),
            modifier = Modifier
                .wrapContentSize()
                .constrainAs(title) {
                    top.linkTo(divider.bottom, margin = 28.dp)
                    centerHorizontallyTo(parent)
                },
        )

        // Two items per row, each row with its own layout reference
        val rows = remember { state.items.chunked(2).map { createRef() to it } }
        // chunked(2) leaves a final row of one item when the count is odd; for example, 5 items
        // become rows of 2, 2 and 1.
        rows.forEachIndexed { rowIndex, (ref, items) ->
            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp)
                    .constrainAs(ref) {
                        centerHorizontallyTo(parent)

                        // The first row hangs 27dp below the title, and each later row hangs 15dp
                        // below the bottom of the row before it, so the rows form one vertical
                        // chain.
                        if (rowIndex == 0) {
                            top.linkTo(title.bottom, margin = 27.dp)
                        } else {
                            top.linkTo(rows[rowIndex - 1].first.bottom, margin = 15.dp)
                        }

                        // Only the last row is tied to the parent bottom, which ends the layout
                        // 17dp below it; with a single row, row 0 takes both the title link and
                        // this bottom link.
                        if (rowIndex == rows.lastIndex) {
                            bottom.linkTo(parent.bottom, margin = 17.dp)
                        }
                    },
                horizontalArrangement = Arrangement.Absolute.spacedBy(15.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Every card has weight 1f, so two cards share the row width equally after the
                // 15dp gap, and a lone last card fills the whole row.
                items.forEach {
                    BrowseAllItem(
                        itemState = it,
                        onItemClick = onItemClick,
                        modifier = Modifier
                            .weight(1f),
                    )
                }
            }
        }
    }
}

@Composable
@Preview(name = "Light mode", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Dark mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
fun BrowseAllComponentPreview() {
    // The items use an empty image URL, so the preview shows only icons and labels.
    val state = BrowseAllComponentState(
        R.string.home_discover_browse_all,
        listOf(
            DiscoverTabItem.STORIES,
            DiscoverTabItem.REELS,
            DiscoverTabItem.EFFECTS,
            DiscoverTabItem.POSTS,
        ).map { BrowseAllItemState(it.titleRes, it.iconRes, "", it) },
    )
    UnfoldPreviewTheme {
        UnfoldSurface {
            BrowseAllComponent(
                state = state,
                onItemClick = {},
            )
        }
    }
}

@Composable
fun BrowseAllItem(
    itemState: BrowseAllItemState,
    onItemClick: (BrowseAllItemState) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The same interaction source feeds both clickable and collectIsPressedAsState, so the pressed
    // flag read here comes from taps on this card.
    val interactionSource = remember { MutableInteractionSource() }

    // Both animations below are driven by this one boolean transition, so elevation and color
    // change together.
    val transition = updateTransition(
        targetState = interactionSource.collectIsPressedAsState().value,
        label = "Transition for browse button pressed state",
    )

    // While the card is pressed, its elevation falls from 40dp to 0dp over 200ms, so the card
    // appears to sink, and it rises again on release.
    val elevation = transition.animateDp(
        label = "Animates the elevation of the pressed button",
        transitionSpec = { tween(durationMillis = 200) },
    ) { isPressed -> if (isPressed) 0.dp else 40.dp }

    // While pressed, the background fades from containerBackground to secondaryBackground over the
    // same 200ms.
    val backgroundColor = transition.animateColor(
        label = "Animates the background color of the pressed button",
        transitionSpec = { tween(durationMillis = 200) },
    ) { isPressed ->
        if (isPressed) UnfoldTheme.colors.secondaryBackground else UnfoldTheme.colors.containerBackground
    }

    // The shadow comes before clip, so the rounded clip affects only what is drawn after it;
    // clickable has no indication, so the animations are the only press feedback.
    ConstraintLayout(
        modifier = modifier
            .height(102.dp)
            .shadow(
                elevation = elevation.value,
                shape = UnfoldTheme.shapes.mediumRoundedCornerShape,
                ambientColor = DefaultShadowColor.copy(alpha = 0.08f),
                spotColor = DefaultShadowColor.copy(alpha = 0.08f),
            )
            .clip(UnfoldTheme.shapes.mediumRoundedCornerShape)
            .background(backgroundColor.value)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
            ) {
                // The whole itemState is passed back so the caller can tell which card was tapped.
                onItemClick(itemState)
            },
    ) {
        val (icon, text, image) = createRefs()

        val context = LocalContext.current
        // The request is rebuilt on each recomposition, and crossfade fades the image in once it
        // loads.
        val imageRequest = ImageRequest.Builder(context)
            .data(itemState.imageUrl)
            .crossfade(true)
            .build()

        AsyncImage(
            model = imageRequest,
            contentDescription = null,
            modifier = Modifier
                .fillMaxHeight()
                .constrainAs(image) {
                    // The image starts 75dp in and spans to the right edge and the full card
                    // height, leaving the left strip for the icon and label.
                    start.linkTo(parent.start, margin = 75.dp)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                },
        )

        UnfoldIcon(
            painter = painterResource(id = itemState.iconRes),
            modifier = Modifier
                .size(24.dp)
                .constrainAs(icon) {
                    start.linkTo(parent.start, margin = 12.dp)
                    top.linkTo(parent.top, margin = 26.dp)
                },
        )

        VerticalOffsetText(
            text = stringResource(itemState.textRes),
            style = UnfoldTheme.typography.captionMedium,
            modifier = Modifier
                .constrainAs(text) {
                    // The text is linked both below the icon and above the bottom, so it sits
                    // centered between them: in the 102dp card the icon ends at 26+24=50dp, and
                    // the text band runs from 56dp to 72dp.
                    start.linkTo(parent.start, margin = 12.dp)
                    top.linkTo(icon.bottom, margin = 6.dp)
                    bottom.linkTo(parent.bottom, margin = 30.dp)
                },
        )
    }
}
