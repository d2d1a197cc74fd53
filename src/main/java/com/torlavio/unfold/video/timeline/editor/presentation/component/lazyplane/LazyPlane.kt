package com.torlavio.unfold.video.timeline.editor.presentation.component.lazyplane

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.lazy.layout.LazyLayout
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.toSize
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * A plane that scrolls on both axes and composes only the items near its viewport; each item sits where its
 * [LazyPlaneLayoutInfo] puts it (an item of zero size is measured at its own size). [offsetValues] pad the content
 * on each side, so that its start can reach the middle of the viewport. [state] holds the two scroll positions.
 */
@Composable
fun LazyPlane(
    modifier: Modifier = Modifier,
    state: LazyPlaneState = rememberLazyPlaneState(),
    density: Density = LocalDensity.current,
    offsetValues: OffsetValues = OffsetValues(),
    content: LazyPlaneScope.() -> Unit,
) {
    var viewportSize by remember { mutableStateOf(Size.Zero) }
    val itemProvider = rememberItemProviderLambda(state, content)
    val positionProvider = rememberPositionProviderLambda(itemProvider) { viewportSize }
    val coroutineScope = rememberCoroutineScope()
    val layoutDirection = LocalLayoutDirection.current
    val internalScope = remember(state, itemProvider, positionProvider, density, layoutDirection) {
        LazyPlaneInternalScopeImpl(
            itemProviderLambda = itemProvider,
            itemPositionProviderLambda = positionProvider,
            viewportSizeLambda = { viewportSize },
            coroutineScope = coroutineScope,
            density = density,
            layoutDirection = layoutDirection,
        )
    }
    SideEffect { state.attachToScope(internalScope) }

    LazyLayout(
        itemProvider = itemProvider,
        modifier = modifier
            .onSizeChanged { viewportSize = it.toSize() }
            .clipToBounds()
            .horizontalScroll(state.horizontalScrollState, enabled = state.scrollEnabled)
            .verticalScroll(state.verticalScrollState, enabled = state.scrollEnabled),
    ) { _ ->
        val provider = itemProvider()
        val padding = with(density) {
            Offset(offsetValues.calculateStartPadding(layoutDirection).toPx(), offsetValues.top.toPx())
        }
        val paddingEnd = with(density) {
            Offset(offsetValues.calculateEndPadding(layoutDirection).toPx(), offsetValues.bottom.toPx())
        }
        // The scroll modifiers give the plane its whole content size and scroll it under the viewport.
        val width = max(viewportSize.width, padding.x + provider.size.width + paddingEnd.x)
        val height = max(viewportSize.height, padding.y + provider.size.height + paddingEnd.y)
        // The viewport in content coordinates, widened by a viewport on each side so that items are composed
        // before they scroll in.
        val scroll = Offset(state.horizontalScrollState.value.toFloat(), state.verticalScrollState.value.toFloat())
        val visibleArea = Rect(scroll - padding, viewportSize).let {
            Rect(
                it.left - viewportSize.width, it.top - viewportSize.height,
                it.right + viewportSize.width, it.bottom + viewportSize.height,
            )
        }
        val visible = provider.findVisibleItems(visibleArea, padding, Offset.Zero)
        val placeables = visible.map { (index, bounds) ->
            val constraints = Constraints(
                minWidth = 0,
                maxWidth = if (bounds.width > 0f) ceil(bounds.width).toInt() else Constraints.Infinity,
                minHeight = 0,
                maxHeight = if (bounds.height > 0f) ceil(bounds.height).toInt() else Constraints.Infinity,
            )
            bounds to compose(index).map { it.measure(constraints) }
        }
        layout(ceil(width).toInt(), ceil(height).toInt()) {
            placeables.forEach { (bounds, itemPlaceables) ->
                itemPlaceables.forEach { it.place(bounds.left.roundToInt(), bounds.top.roundToInt()) }
            }
        }
    }
}
