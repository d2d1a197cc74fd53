/*
 * Composes the browse-all section into a shared ConstraintLayout scope, then hands the resulting
 * constraints to shared start and end states and a channel. Each pass writes the content tracker
 * and sets the composition source to Content if it is still Unknown. It then resets the scope and
 * creates refs before any constrainAs call. The divider, the centered title and one row per item
 * group are chained top to bottom, and the last row is pinned to the parent bottom. A remembered
 * side effect captures the scope's constraints after composition, and the nested Item class
 * follows the same order for a single tile.
 */
package com.torlavio.unfold.sdui.presentation.nodes.browse

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.RawConstraintSet
import coil3.compose.AsyncImage
import com.torlavio.unfold.library.design.compose.divider.UnfoldDivider
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.library.design.compose.text.VerticalOffsetText
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.library.design.extension.getDrawableIdentifierByKey
import kotlinx.coroutines.channels.Channel

internal class ConstraintLayoutContent(
    private val contentTracker : MutableState<Unit>,
    private val compositionSource : Ref<CompositionSource>,
    private val scope : ConstraintLayoutScope,
    private val channel : Channel<RawConstraintSet>,
    private val start : MutableState<RawConstraintSet?>,
    private val end : MutableState<RawConstraintSet?>,
    private val state : SduiBrowseAllState,
    private val onItemClick : (SduiBrowseAllItemState) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // Assigning Unit writes to the tracker state on every pass of this content.
        contentTracker.value = Unit
        // Only an Unknown source is replaced, so a source that is already set is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Resetting before any ref is created makes each pass start from an empty set of refs and
        // constraints.
        scope.reset()
        //<editor-fold desc="Constraint Context Prologue">
        val (_divider, _title) = scope.createRefs()
        //</editor-fold>

        UnfoldDivider(
            modifier = with(scope) {
                Modifier.fillMaxWidth().constrainAs(
                    ref = _divider,
                    constrainBlock = {
                        top.linkTo(parent.top, margin = 28.dp)
                    },
                )
            }
        )

        // The title hangs 28dp below the divider, and the divider sits 28dp below the parent top.
        VerticalOffsetText(
            text = state.title,
            modifier = with(scope) {
                Modifier.wrapContentSize().constrainAs(
                    ref = _title,
                    constrainBlock = {
                        top.linkTo(_divider.bottom, margin = 28.dp)
                        centerHorizontallyTo(other = parent)
                    },
                )
            },
            style = UnfoldTheme.typography.subtitleMedium.copy(
                textAlign = TextAlign.Center,
            ),
        )

        // Remembered per state.items: each group is paired with its ref again whenever the groups
        // change.
        val _items = remember(state.items) {
            // Each entry pairs a new ref with one group, and each group is laid out as a single
            // row of tiles.
            state.items.map {
                scope.createRef() to it
            }
        }

        // The rows form a chain. Row 0 sits 27dp under the title, row n sits 15dp under row n-1,
        // and the last row is also linked 17dp above the parent bottom. With one group, that
        // single row gets both the title link and the bottom link. With no groups, nothing is
        // linked to the parent bottom.
        _items.forEachIndexed { index, (_item, value) ->
            Row(
                modifier = with(scope) {
                    Modifier.wrapContentHeight()
                        .fillMaxWidth()
                        .padding(
                            horizontal = 12.dp,
                        ).constrainAs(
                            ref = _item,
                            constrainBlock = {
                                centerHorizontallyTo(parent)
                                if (index == 0) {
                                    top.linkTo(_title.bottom, margin = 27.dp)
                                } else {
                                    // This branch runs only when index is at least 1, so
                                    // _items[index - 1] exists.
                                    top.linkTo(_items[index - 1].first.bottom, margin = 15.dp)
                                }
                                if (index == _items.lastIndex) {
                                    bottom.linkTo(parent.bottom, margin = 17.dp)
                                }
                            },
                        )
                },
                horizontalArrangement = Arrangement.Absolute.spacedBy(15.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Every tile has weight 1. In a row of three, the width left after 12dp padding on
                // each side and two 15dp gaps is split into equal thirds.
                value.forEach {
                    BrowseAllItem(
                        state = it,
                        onItemClick = onItemClick,
                        modifier = Modifier.weight(weight = 1F),
                    )
                }
            }
        }

        //<editor-fold desc="Constraint Context Epilogue">
        SideEffect(remember(scope, channel) {
            // Remembered per scope and channel, so the same side-effect object runs after every
            // successful composition of this content.
            BrowseAllItemConstraintSet(
                scope = scope,
                start = start,
                end = end,
                channel = channel,
            )
        })
        //</editor-fold>
    }

    /**
     * Composes one tile into its own constraint scope in the same order as the outer content:
     * tracker write, source tagging, scope reset, ref creation, placement, then a remembered side
     * effect. Its states hold ConstraintSet values, and its channel carries Unit.
     */
    class Item(
        private val contentTracker: MutableState<Unit>,
        private val compositionSource: Ref<CompositionSource>,
        private val scope: ConstraintLayoutScope,
        private val channel: Channel<Unit>,
        private val startState: MutableState<ConstraintSet?>,
        private val endState: MutableState<ConstraintSet?>,
        private val itemState: SduiBrowseAllItemState,
    ) {

        @Composable
        operator fun invoke() {
            contentTracker.value = Unit
            val isCompositionFreshFromContent =
                compositionSource.value == CompositionSource.Unknown
            // As in the outer content, only an Unknown source is overwritten.
            if (isCompositionFreshFromContent) compositionSource.value = CompositionSource.Content

            // The reset comes before createRefs, so the three refs below are created against a
            // cleared scope on each pass.
            scope.reset()

            val (
                iconRef,
                textRef,
                backgroundRef,
            ) = scope.createRefs()

            // The background image fills the tile height and has no content description.
            AsyncImage(
                model = itemState.imageUrl,
                contentDescription = null,
                modifier = with(scope) {
                    Modifier.fillMaxHeight().constrainAs(
                        ref = backgroundRef,
                        constrainBlock = ImageConstraints,
                    )
                },
            )

            val iconContext = LocalContext.current
            val icon = itemState.iconIdentifier
            // The drawable id is resolved from the item's key through the current context on each
            // composition.
            val iconResId = iconContext.getDrawableIdentifierByKey(icon)

            UnfoldIcon(
                painter = painterResource(id = iconResId),
                modifier = with(scope) {
                    Modifier.size(24.dp).constrainAs(
                        ref = iconRef,
                        constrainBlock = IconConstraints,
                    )
                }
            )

            val title = itemState.text

            VerticalOffsetText(
                text = title,
                textStyle = UnfoldTheme.typography.captionMedium,
                modifier = with(scope) {
                    Modifier.constrainAs(
                        ref = textRef,
                        constrainBlock = remember(iconRef) {
                            // Remembered per iconRef, so the text's constraint block is rebuilt
                            // only when a different ref object is passed.
                            TextConstraints(icon = iconRef)
                        },
                    )
                },
            )

            val sideEffect =
                remember(scope, channel) {
                    // Remembered per scope and channel, so the same side-effect object is reused
                    // across recompositions and runs after each successful one.
                    ConstraintLayoutSideEffect(
                        scope = scope,
                        startState = startState,
                        endState = endState,
                        channel = channel,
                    )
                }
            SideEffect(sideEffect)
        }
    }
}
