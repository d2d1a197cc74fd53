/*
 * Builds the constrained content of the project preview, placing the preview and its control chip
 * and then reporting the resulting constraint set. Each composition clears the scope, creates two
 * refs and constrains the preview to the centre and the chip to the preview's start and bottom.
 * The side effect then reads the constraints recorded during this pass. On the first pass it
 * stores them as start and end. On later passes it sends them to the channel. It shares start, end
 * and channel with whoever created them.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.preview

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

@Composable
internal fun ConstraintLayoutContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<RawConstraintSet>,
    start: MutableState<RawConstraintSet?>,
    end: MutableState<RawConstraintSet?>,
    state: VideoTimelineEditorProjectPreviewState,
    onLivePreviewPlaybackTimeChanged: Function1<Long, Unit>,
    onLivePreviewPlayerStateChanged: Function1<LivePreviewPlayerViewState, Unit>,
    onAddMediaOverlayClick: () -> Unit,
    onPlayPauseToggleButtonPressed: () -> Unit,
) {
    // Writing to the tracked state on every composition of this content lets any reader of
    // contentTracker see that the content ran again.
    contentTracker.value = Unit
    // Only an unset source is replaced, so a source set elsewhere is kept.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    // Clears what the previous pass recorded, so createRefs and constrainAs below start from an
    // empty set rather than adding to stale constraints.
    scope.reset()
    with(scope) {
        val (projectPreviewRef, projectPreviewControlsRef) = scope.createRefs()
        // aspectRatio takes width over height, so a preview 1600 px tall is 900 px wide (1600 ×
        // 0.5625).
        ProjectPreview(
            state = state,
            modifier = Modifier
                .aspectRatio(0.5625f)
                .constrainAs(
                    ref = projectPreviewRef,
                    constrainBlock = CenterConstraint
                ),
            onLivePreviewPlaybackTimeChanged = onLivePreviewPlaybackTimeChanged,
            onLivePreviewPlayerStateChanged = onLivePreviewPlayerStateChanged,
            onAddMediaOverlayClick = onAddMediaOverlayClick
        )
        // Keyed on the ref, so the same constraint object is reused across recompositions until
        // the preview ref changes.
        val constraint = remember(projectPreviewRef) { StartBottomConstraint(projectPreviewRef) }
        ProjectPreviewControlChip(
            state = state,
            modifier = Modifier.constrainAs(
                ref = projectPreviewControlsRef,
                constrainBlock = constraint
            ),
            onClick = onPlayPauseToggleButtonPressed,
        )
    }
    // SideEffect runs after this composition is applied, so the snapshot it takes includes both
    // constrainAs calls above.
    val sideEffect = remember(scope, channel) { ConstraintLayoutSideEffect(scope, start, end, channel) }
    SideEffect(sideEffect)
}
