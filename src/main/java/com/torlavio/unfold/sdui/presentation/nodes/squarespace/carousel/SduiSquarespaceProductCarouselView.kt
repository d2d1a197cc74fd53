/*
 * Draws the product carousel as Compose content inside a node view: a title, a horizontally
 * scrolling row of child node views and a fading trailing indicator. The view builds this content
 * once, from the first carousel state it receives. Each card is a nested view made by the node
 * view factory with this view's lifecycle, theme utilities, event bus and fragment manager. The
 * row's scroll state is shared with the indicator, whose visibility follows it. A gradient
 * composable is also defined here for use inside an animated visibility scope.
 */
package com.torlavio.unfold.sdui.presentation.nodes.squarespace.carousel

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.library.design.compose.theme.isDarkTheme
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeView
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeViewFactory
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeViewType

/**
 * Fills its bounds with a left-to-right gradient that runs from fully transparent to 80% opaque
 * primary background colour, so whatever lies beneath is dimmed toward the right edge.
 */
@Composable
fun GradientBackground(
    scope: AnimatedVisibilityScope
) {
    with(scope) {
        val transparentBackground = UnfoldTheme.colors.primaryBackground.copy(alpha = 0.0f)
        val translucentBackground = UnfoldTheme.colors.primaryBackground.copy(alpha = 0.8f)
        val startColor = transparentBackground
        val endColor = translucentBackground
        val colors = listOf(startColor, endColor)
        Box(
            modifier = Modifier
                .background(
                    brush = Brush.horizontalGradient(colors)
                )
                .fillMaxSize()
        )
    }
}

class SduiSquarespaceProductCarouselView(context: Context) : SduiNodeView<SduiSquarespaceProductCarouselState>(context) {

    /**
     * Set from the first carousel state; once it is non-null, later updateState calls leave the
     * built content as it is.
     */
    private var currentState: SduiNodeState? = null

    override fun updateState(state: SduiNodeState) {
        // Other state types are ignored. The composed content captures this first state, so a
        // later title or product change is not shown.
        if (currentState == null && state is SduiSquarespaceProductCarouselState) {
            currentState = state
            addThemedComposeView {
                ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                    val (titleText, cardsRow, rowIndicator) = createRefs()
                    // Remembered here so the trailing indicator can read canScrollForward from the
                    // same row.
                    val scrollState = rememberLazyListState()

                    Text(
                        text = state.title,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        style = UnfoldTheme.typography.title,
                        modifier = Modifier.constrainAs(titleText) {
                            start.linkTo(parent.start, 16.dp)
                            top.linkTo(parent.top, 16.dp)
                        }
                    )

                    LazyRow(
                        state = scrollState,
                        modifier = Modifier.constrainAs(cardsRow) {
                            start.linkTo(parent.start)
                            top.linkTo(titleText.bottom)
                            end.linkTo(parent.end)
                        },
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        contentPadding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp)
                    ) {
                        // The factory lambda creates each card's nested view from the product's
                        // decoded view type; update then pushes the product state into that view
                        // on each recomposition.
                        items(state.products) { product ->
                            AndroidView(
                                factory = { SduiNodeViewFactory.createView(parent = this@SduiSquarespaceProductCarouselView, viewType = SduiNodeViewType.decodeViewType(product), lifecycle = lifecycle, themeUtils = themeUtils, eventBus = eventBus, fragmentManager = fragmentManager) },
                                update = { view -> view.updateState(product) }
                            )
                        }
                    }

                    // Trailing indicator, shown in dark theme while the row can still scroll forward
                    AnimatedVisibility(
                        visible = isDarkTheme() && scrollState.canScrollForward,
                        modifier = Modifier.constrainAs(rowIndicator) {
                            // The indicator is pinned to the row's end and stretched to the row's
                            // full height at 46dp wide, so it sits over the end of the visible
                            // cards.
                            top.linkTo(cardsRow.top)
                            bottom.linkTo(cardsRow.bottom)
                            end.linkTo(cardsRow.end)
                            height = Dimension.fillToConstraints
                            width = Dimension.value(46.dp)
                        },
                        enter = fadeIn(),
                        exit = fadeOut()
                    ) {
                        ProductCarouselIndicator(
                            modifier = Modifier.testTag("IndicatorTag"),
                            contentDescription = null
                        )
                    }
                }
            }
        }
    }
}
