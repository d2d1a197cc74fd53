/*
 * Renders a server-driven list node as a Compose LazyColumn inside an Android view, with each
 * child node built as its own embedded view. updateState passes the state to the relay, then
 * builds a Compose tree that collects the relay's state and the background bitmap flow. A bitmap
 * given to setBackground is drawn behind the list and moves with the scroll. While that bitmap is
 * present, each child's measured height is stored in a saveable map keyed by list index, and the
 * heights of the items scrolled past give the background's vertical offset.
 */
package com.torlavio.unfold.sdui.presentation.nodes.list_container

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.compose.foundation.LocalOverscrollFactory
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.mapSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.torlavio.unfold.library.design.container.ParentContainerInfoProvider
import com.torlavio.unfold.library.design.container.overlappingBottomNavHeight
import com.torlavio.unfold.library.design.extension.getActivityOrNull
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeViewFactory
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeViewType

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.components.ActivityComponent

import kotlinx.coroutines.flow.MutableStateFlow

import unnamed.ThrowingHelper

import kotlin.math.roundToInt

@AndroidEntryPoint
internal class SduiListContainerView(context: Context) : Hilt_SduiListContainerView<SduiListContainerState>(context) {

    /**
     * Looked up through the activity-scoped entry point on first access, not when the view is
     * constructed.
     */
    override val relay: SduiListContainerRelay by lazy {
        EntryPointAccessors.fromView(this, SduiListContainerEntryPoint::class.java).listContainerRelay()
    }

    /**
     * Read again from the hosting activity on every access; null when no activity is found or it
     * does not implement the provider, and that null is passed on as the containerInfo.
     */
    private val parentContainerInfoProvider: ParentContainerInfoProvider?
        get() = context.getActivityOrNull() as? ParentContainerInfoProvider

    /**
     * Holds the bitmap routed from setBackground; the Compose tree collects it, so a new value
     * redraws the background without rebuilding the list.
     */
    private val containerBackground = MutableStateFlow<ImageBitmap?>(null)

    /**
     * Stores the latest measured height under the child's index each time its size changes, so a
     * later size replaces an earlier one. It is switched off while there is no background, so the
     * map is filled only when the offset math needs it.
     */
    fun Modifier.collectChildHeight(
        enabled: Boolean,
        childIndex: Int,
        collector: SnapshotStateMap<Int, Int>
    ): Modifier = onSizeChanged { size ->
        if (enabled) collector[childIndex] = size.height
    }

    @Composable
    private fun rememberChildrenHeights(): SnapshotStateMap<Int, Int> {
        // Saved and restored across recreation, so the offset still counts items scrolled past
        // before; Int keys go through strings for the saved form.
        return rememberSaveable(
            saver = mapSaver(
                save = { saveChildrenHeights(this, it) },
                restore = ::restoreChildrenHeights
            ),
            init = ::newChildrenHeights
        )
    }

    @Composable
    private fun Modifier.scrollableBackground(
        listState: LazyListState,
        childrenHeights: Map<Int, Int>,
        background: ImageBitmap?
    ): Modifier {
        if (background != null) {
            // No remember keys, so the first listState and heights map are captured;
            // derivedStateOf still recomputes because both are read as snapshot state.
            val scrollOffset = remember {
                derivedStateOf {
                    computeScrollOffset(listState, childrenHeights)
                }
            }
            // The offset is read during drawing, so scrolling invalidates only the draw phase.
            return drawBehind {
                drawScrollableBackground(background, scrollOffset, this)
            }
        } else {
            // With no bitmap, the modifier is returned unchanged and no offset is tracked.
            return this
        }
    }

    override fun setBackground(background: Drawable?) {
        // Only bitmap drawables go to the Compose layer, and the view's own background is left
        // untouched for them; any other drawable, null included, goes to the platform.
        if (background is BitmapDrawable) {
            // A bitmap drawable without a bitmap stores null, which removes the drawn background.
            containerBackground.value = background.bitmap?.asImageBitmap()
        } else {
            super.setBackground(background)
        }
    }

    override fun updateState(state: SduiNodeState) {
        when (state) {
            is SduiListContainerState -> {
                relay.updateState(state)
                addThemedComposeView {
                    val backgroundImageBitmap by containerBackground.collectAsStateWithLifecycle()
                    // Until the relay holds a state, the composable returns early and shows
                    // nothing.
                    val nodeState = relay.state.collectAsStateWithLifecycle().value ?: return@addThemedComposeView
                    val listState = rememberLazyListState()
                    val childrenHeights = rememberChildrenHeights()
                    // A null overscroll factory means no overscroll effect is drawn on the list.
                    CompositionLocalProvider(LocalOverscrollFactory provides null) {
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxWidth()
                                .scrollableBackground(listState, childrenHeights, backgroundImageBitmap),
                            state = listState,
                            contentPadding = PaddingValues(
                                bottom = overlappingBottomNavHeight(parentContainerInfoProvider?.containerInfo)
                            )
                        ) {
                            // Items are keyed by each child's id, so ids must be unique within one
                            // list.
                            itemsIndexed(
                                items = nodeState.children,
                                key = { index, child -> child.childKey(index) }
                            ) { index, child ->
                                AndroidView(
                                    modifier = Modifier.collectChildHeight(
                                        backgroundImageBitmap != null,
                                        index,
                                        childrenHeights
                                    ),
                                    factory = {
                                        SduiNodeViewFactory.createView(
                                            this@SduiListContainerView,
                                            SduiNodeViewType.decodeViewType(child),
                                            lifecycle,
                                            themeUtils,
                                            eventBus,
                                            fragmentManager
                                        )
                                    },
                                    update = { it.updateState(child) }
                                )
                            }
                        }
                    }
                }
            }
            else -> ThrowingHelper.throwIllegalStateWithMessage(
                """
          Attempting to render inappropriate state type:
            -> Expected ${SduiListContainerState::class.simpleName}
            -> Received ${state::class.simpleName}
          """
            )
        }
    }

    /**
     * Installed in the activity component, so the relay comes from the activity's graph.
     */
    @EntryPoint
    @InstallIn(ActivityComponent::class)
    interface SduiListContainerEntryPoint {
        fun listContainerRelay(): SduiListContainerRelay
    }
}

private fun newChildrenHeights() = mutableStateMapOf<Int, Int>()

private fun saveChildrenHeights(scope: SaverScope, map: SnapshotStateMap<Int, Int>): Map<String, Int> {
    // mapSaver needs String keys, so each index is written as its decimal text.
    return map.entries.associate { it.key.toString() to it.value }
}

private fun restoreChildrenHeights(map: Map<String, Any?>): SnapshotStateMap<Int, Int> {
    // Parses keys back to Int and casts each value to Int, undoing saveChildrenHeights.
    return mutableStateMapOf(*map.entries.map { it.key.toInt() to (it.value as Int) }.toTypedArray())
}

private fun SduiNodeState.childKey(index: Int): Any {
    // The index argument is not used; the key is the node id alone.
    return id
}

// Sum of the measured heights of the items scrolled past, plus the offset inside the first visible one.
private fun computeScrollOffset(state: LazyListState, childrenHeights: Map<Int, Int>): Int {
    // Example: first visible index 3, heights {0:200, 1:150, 2:100}, inner offset 40 gives 40 +
    // 450 = 490. Indices not yet measured are skipped, so they add nothing.
    val children = (0 until state.firstVisibleItemIndex)
        .mapNotNull(childrenHeights::get)
    return state.firstVisibleItemScrollOffset + children.sum()
}

private fun drawScrollableBackground(
    background: ImageBitmap,
    scrollOffset: State<Int>,
    scope: DrawScope
) {
    // The bitmap is scaled to the canvas width, keeping its aspect ratio: a 1000×2000 bitmap on a
    // 540 px canvas is drawn 1080 px tall, starting at −scrollOffset so it rises as the list
    // scrolls.
    val aspectRatio = background.height.toFloat() / background.width
    val canvasWidth = scope.size.width
    val canvasHeight = canvasWidth * aspectRatio
    scope.drawImage(
        image = background,
        dstOffset = IntOffset(x = 0, y = -scrollOffset.value),
        dstSize = IntSize(
            width = canvasWidth.roundToInt(),
            height = canvasHeight.roundToInt()
        )
    )
}
