/*
 * Shows a bottom sheet where the user reorders video timeline tracks by long-press dragging
 * thumbnail chips in a horizontal row, and asks to delete a track through a confirmation prompt.
 * The ViewModel-backed entry point collects state and passes delete and reorder callbacks to the
 * stateless overload. That overload stacks the reorder sheet and the delete prompt in one Box.
 * During a drag the row changes the shared SnapshotStateList in place, and it reports the
 * resulting order only when a drag stops. Tapping outside the sheet or pressing Done animates the
 * sheet to Hidden, and onBack is passed to the sheet layout as onDismissed.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.reorder

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import com.torlavio.unfold.library.design.compose.button.UnfoldButton
import com.torlavio.unfold.library.design.compose.color.Gray500
import com.torlavio.unfold.library.design.compose.color.Gray600
import com.torlavio.unfold.library.design.compose.color.Gray700
import com.torlavio.unfold.library.design.compose.color.Gray800
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.library.design.compose.modal.SheetState
import com.torlavio.unfold.library.design.compose.modal.UnfoldBottomSheetLayout
import com.torlavio.unfold.library.design.compose.modal.rememberBottomSheetDraggableState
import com.torlavio.unfold.library.design.compose.modal.stateLerpFraction
import com.torlavio.unfold.library.design.compose.modifier.clickable as unfoldClickable
import com.torlavio.unfold.library.design.compose.shape.UnfoldShapes
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.video.timeline.editor.presentation.R
import com.torlavio.unfold.video.timeline.editor.presentation.ui.common.DeleteConfirmationPrompt
import kotlinx.coroutines.launch
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.ReorderableLazyListState
import sh.calvin.reorderable.rememberReorderableLazyListState
import kotlin.time.DurationUnit

@Composable
internal fun VideoTimelineReorderScreen(
    modifier: Modifier = Modifier,
    onBack: () -> Unit = { },
    model: VideoTimelineEditorReorderMenuViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, so state updates arriving in the
    // background are not drawn.
    val state by model.state.collectAsStateWithLifecycle()

    VideoTimelineReorderScreen(
        state = state,
        modifier = modifier,
        onBack = onBack,
        onTrackDelete = model::onDeleteTrackClicked,
        onTracksReordered = model::onTracksReordered,
    )
}

@Composable
internal fun VideoTimelineReorderScreen(
    state: VideoTimelineEditorReorderMenuState,
    modifier: Modifier = Modifier,
    onBack: () -> Unit = { },
    onTrackDelete: (String) -> Unit = { },
    onTracksReordered: (List<TrackPreviewState>) -> Unit = { },
) {
    // Sheet state of the delete confirmation prompt.
    val sheetState = rememberBottomSheetDraggableState(SheetState.Hidden)
    // Holds the track whose close button was tapped; null means no deletion is pending. The chip
    // only sets this value, and the actual delete call waits for the prompt's confirmation.
    var trackIdToDelete by remember { mutableStateOf<String?>(null) }

    Box(modifier = modifier) {
        VideoTimelineReorderSheet(
            trackPreviewsSnapshot = state.tracks,
            onTrackDelete = { trackId -> trackIdToDelete = trackId },
            onTracksReordered = onTracksReordered,
            onDismiss = onBack,
        )

        // The prompt stays composed after trackIdToDelete is cleared for as long as
        // stateLerpFraction of its sheet state is above zero. Otherwise it would leave the tree
        // the moment the id is cleared.
        if (trackIdToDelete != null || sheetState.stateLerpFraction() > 0f) {
            DeleteConfirmationPrompt(
                state = sheetState,
                onConfirm = { trackIdToDelete?.let { onTrackDelete(it) } },
                onDismiss = { trackIdToDelete = null }
            )
        }
    }
}

/**
 * In inspection mode the default state starts Shown, so a static preview shows the sheet without
 * needing the entry animation.
 */
@Composable
internal fun VideoTimelineReorderSheet(
    trackPreviewsSnapshot: SnapshotStateList<TrackPreviewState>,
    modifier: Modifier = Modifier,
    state: AnchoredDraggableState<SheetState> = rememberBottomSheetDraggableState(
        if (LocalInspectionMode.current) SheetState.Shown else SheetState.Hidden
    ),
    onTrackDelete: (String) -> Unit = { },
    onTracksReordered: (List<TrackPreviewState>) -> Unit = { },
    onDismiss: () -> Unit = { },
) {
    val scope = rememberCoroutineScope()

    // Keyed on Unit, so this runs once on first composition. The sheet opens only if tracks are
    // present at that moment. A list that fills later does not reopen it, and an empty list leaves
    // it hidden.
    LaunchedEffect(Unit) {
        if (trackPreviewsSnapshot.isNotEmpty()) state.animateTo(SheetState.Shown)
    }

    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        // This full-size backdrop is declared before the sheet, so the sheet draws on top and
        // receives touches first. A tap outside the sheet hides it the same way Done does.
        Box(modifier = Modifier
            .fillMaxSize()
            .clickable { scope.launch { state.animateTo(SheetState.Hidden) } }
        )

        // Done and the backdrop only animate the state to Hidden. Leaving the screen is handled
        // through onDismissed, which the layout receives.
        UnfoldBottomSheetLayout(
            sheetState = state,
            containerColor = Gray800,
            handleColor = Gray600,
            handlePadding = PaddingValues(vertical = 10.dp),
            onDismissed = onDismiss,
        ) {
            TrackPreviewsList(
                trackPreviewsSnapshot = trackPreviewsSnapshot,
                onTrackDelete = onTrackDelete,
                onTracksReordered = onTracksReordered,
            )
            ReorderPanelFooter(
                modifier = Modifier.fillMaxWidth(),
                onDone = { scope.launch { state.animateTo(SheetState.Hidden) } },
            )
        }
    }
}

@Composable
internal fun TrackPreviewsList(
    trackPreviewsSnapshot: SnapshotStateList<TrackPreviewState>,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(16.dp),
    state: LazyListState = rememberLazyListState(),
    onTrackDelete: (String) -> Unit = { },
    onTracksReordered: (List<TrackPreviewState>) -> Unit = { },
) {
    // The reorderable library calls this on each move while dragging, and the shared list is
    // edited in place. Example: [A, B, C] with from 0 and to 2 gives removeAt(0) leaving [B, C],
    // then add(2, A) giving [B, C, A]. runCatching swallows index errors when the indices are
    // stale.
    val reorderableState = rememberReorderableLazyListState(state) { from, to ->
        // Moves the dragged item; failures from stale indices are ignored.
        runCatching {
            trackPreviewsSnapshot.apply { add(to.index, removeAt(from.index)) }
        }
    }
    // A snapshot copy that is recomputed whenever the list changes. The row iterates this copy,
    // and onDone sends whichever copy is current when the drag stops.
    val order by remember { derivedStateOf { trackPreviewsSnapshot.toList() } }

    LazyRow(
        modifier = modifier,
        contentPadding = contentPadding,
        state = state,
        horizontalArrangement = Arrangement.Absolute.spacedBy(12.dp)
    ) {
        // Keying by trackId lets LazyRow and the reorderable state follow an item as it moves.
        // Track ids must be unique, because LazyRow throws on duplicate keys.
        items(
            order,
            key = { it.trackId }
        ) { trackPreview ->
            ReorderableTrackPreviewChip(
                state = trackPreview,
                reorderState = reorderableState,
                onTrackDelete = onTrackDelete,
                onDone = { onTracksReordered(order) }
            )
        }
    }
}

/**
 * The key given to ReorderableItem must equal the LazyRow item key, both trackId, or the drag
 * cannot find its item. The whole chip acts as the drag handle after a long press, with haptic
 * feedback on start. Stopping the drag reports the order once, instead of once per move.
 */
@Composable
private fun LazyItemScope.ReorderableTrackPreviewChip(
    state: TrackPreviewState,
    reorderState: ReorderableLazyListState,
    modifier: Modifier = Modifier,
    onTrackDelete: (String) -> Unit = { },
    onDone: () -> Unit = { },
) {
    val hapticFeedback = LocalHapticFeedback.current

    ReorderableItem(
        reorderState,
        key = state.trackId,
        modifier = modifier
    ) { isDragging ->
        TrackPreviewChip(
            trackPreview = state,
            isDragging = isDragging,
            modifier = Modifier.longPressDraggableHandle(
                onDragStarted = { hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress) },
                onDragStopped = onDone,
            ),
            onDelete = onTrackDelete
        )
    }
}

/**
 * The hint text and the fixed 100 by 40 dp Done button share one Box. The text sits at top-start
 * with 20 dp top padding, and the button is aligned top-end with 12 dp.
 */
@Composable
internal fun ReorderPanelFooter(
    modifier: Modifier = Modifier,
    onDone: () -> Unit = { },
) {
    Box(modifier = modifier) {
        Text(
            text = stringResource(R.string.timeline_editor_drag_to_reorder),
            modifier = Modifier.padding(top = 20.dp),
            style = UnfoldTheme.typography.bodyBook.copy(color = Gray500),
        )

        UnfoldButton(
            text = stringResource(R.string.timeline_editor_reorder_done),
            onClick = onDone,
            style = UnfoldButton.Style.Filled,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 12.dp)
                .width(100.dp)
                .height(40.dp),
        )
    }
}

@Composable
private fun TrackPreviewChip(
    trackPreview: TrackPreviewState,
    isDragging: Boolean,
    modifier: Modifier = Modifier,
    onDelete: (String) -> Unit = { },
) {
    // The chip grows to 1.1 times its size while dragged and returns to 1 afterwards, animated
    // with the default tween.
    val scale by animateFloatAsState(
        targetValue = if (isDragging) 1.1f else 1f,
        animationSpec = tween()
    )

    // The size is fixed before scale is applied, and scale only affects drawing. The chip's layout
    // slot therefore stays 58 by 104 dp, and neighbouring chips do not shift while it is enlarged.
    Box(
        modifier = modifier
            .width(58.dp)
            .height(104.dp)
            .scale(scale)
            .clip(UnfoldShapes.mediumRoundedCornerShape),
        contentAlignment = Alignment.TopStart
    ) {
        // Only Path thumbnails draw an image. Any other thumbnail type leaves the chip area
        // without a picture.
        if (trackPreview.thumbnail is TrackPreviewThumbnail.Path) {
            AsyncImage(
                model = trackPreview.thumbnail.path,
                contentDescription = "Image preview of the user media",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }

        // This close button is 24 by 20 dp, inset 4 dp from the top-end corner, and debounced
        // against repeated taps. It only reports the trackId upward; it deletes nothing itself.
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .width(24.dp)
                .height(20.dp)
                .offset((-4).dp, 4.dp)
                .background(Gray700.copy(alpha = 0.5f), UnfoldShapes.smallRoundedCornerShape)
                .unfoldClickable(debounce = true) { onDelete(trackPreview.trackId) },
            contentAlignment = Alignment.Center
        ) {
            UnfoldIcon(painter = UnfoldTheme.icons.close, modifier = Modifier.size(16.dp), tint = Color.White)
        }

        // The duration caption fades out while the chip is dragged and fades back in after the
        // drop.
        AnimatedVisibility(
            visible = !isDragging,
            modifier = Modifier.align(Alignment.BottomCenter),
            enter = fadeIn(animationSpec = tween()),
            exit = fadeOut(animationSpec = tween())
        ) {
            TrackDurationBox(
                state = trackPreview,
                modifier = Modifier
                    .height(32.dp)
                    .fillMaxWidth()
            )
        }
    }
}

@Composable
private fun TrackDurationBox(
    state: TrackPreviewState,
    modifier: Modifier = Modifier
) {
    // The gradient runs from transparent at the top to 70 percent black at the bottom, behind the
    // white caption.
    Box(
        modifier = modifier
            .background(
                brush = Brush.verticalGradient(
                    0.0f to Color.Black.copy(0.0f),
                    1.0f to Color.Black.copy(0.7f),
                )
            ),
        contentAlignment = Alignment.Center
    ) {
        // Shows the duration in seconds with one decimal; for example, 1500 ms renders as 1.5s.
        Text(
            text = state.duration.toString(unit = DurationUnit.SECONDS, decimals = 1),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = UnfoldTheme.typography.captionBook.copy(color = Color.White)
        )
    }
}

@Composable
@Preview
private fun VideoTimelineEditorTimelinePreview() {
    UnfoldTheme(true) {
        // With an empty list and inspection mode making the default state Shown, the preview
        // displays the sheet with the footer and no chips.
        VideoTimelineReorderSheet(trackPreviewsSnapshot = remember { mutableStateListOf<TrackPreviewState>() })
    }
}
