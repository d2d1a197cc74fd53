/*
 * Shows the timeline editor's project preview: a portrait video area with a small playback chip
 * centered beneath it. The stateless overload draws from a VideoTimelineEditorProjectPreviewState
 * and reports events through callbacks. The view-model overload collects that state and routes
 * each callback to a view model method. ProjectPreview chooses by state: a Composed state gets a
 * live player, whose effects push the state into the player (render, play or pause, seek, load or
 * release) and report the player's time and state back. An Empty state gets a clickable add-media
 * overlay. The chip appears only for Composed.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.preview

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torlavio.unfold.architecture.compose.RememberedEffect
import com.torlavio.unfold.library.design.compose.color.Gray700
import com.torlavio.unfold.library.design.compose.color.Gray800
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.shape.UnfoldShapes
import com.torlavio.unfold.library.design.compose.text.VerticalOffsetText
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.video.timeline.editor.domain.entity.VideoTimelineProject
import com.torlavio.unfold.video.timeline.editor.presentation.R
import com.torlavio.unfold.video.timeline.editor.presentation.component.livepreview.LivePreviewSurface
import com.torlavio.unfold.video_template.player.Player
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Holds no state of its own, so previews and tests can drive it with a fixed state. Every callback
 * defaults to a no-op.
 */
@Composable
fun VideoTimelineEditorProjectPreview(
    state: VideoTimelineEditorProjectPreviewState,
    modifier: Modifier = Modifier,
    onAddMediaOverlayClick: () -> Unit = {},
    onLivePreviewPlaybackTimeChanged: (Duration) -> Unit = {},
    onLivePreviewPlayerStateChanged: (Player.State) -> Unit = {},
    onPlayPauseToggleButtonPressed: () -> Unit = {},
) {
    ConstraintLayout(modifier = modifier
        .fillMaxWidth()
        .padding(vertical = 8.dp)
    ) {
        // The chip is constrained to the preview's bottom edge, so both refs come from the same
        // ConstraintLayout scope.
        val (preview, controls) = createRefs()

        ProjectPreview(
            state = state,
            modifier = Modifier.aspectRatio(9 / 16f).constrainAs(preview) {
                top.linkTo(parent.top)
                centerHorizontallyTo(parent)
            },
            onAddMediaOverlayClick = onAddMediaOverlayClick,
            onPlaybackTimeChanged = onLivePreviewPlaybackTimeChanged,
            onPlayerStateChanged = onLivePreviewPlayerStateChanged,
        )

        ProjectPreviewControlChip(
            modifier = Modifier.constrainAs(controls) {
                // The chip hangs directly under the preview and shares its horizontal center, so
                // it follows the preview's size whichever state is shown.
                top.linkTo(preview.bottom)
                centerHorizontallyTo(parent)
            },
            state = state,
            onClick = onPlayPauseToggleButtonPressed,
        )
    }
}

/**
 * Provides the view model through hiltViewModel by default. Passing a model explicitly bypasses
 * that.
 */
@Composable
fun VideoTimelineEditorProjectPreview(
    modifier: Modifier = Modifier,
    model: VideoTimelineEditorProjectPreviewViewModel = hiltViewModel(),
) {
    // Collection follows the lifecycle, so state updates stop arriving while the owner is below
    // its active state.
    val state by model.state.collectAsStateWithLifecycle()

    VideoTimelineEditorProjectPreview(
        state = state,
        modifier = modifier,
        onAddMediaOverlayClick = model::onAddMediaOverlayPressed,
        onLivePreviewPlaybackTimeChanged = model::onLivePreviewPlaybackTimeChanged,
        onLivePreviewPlayerStateChanged = model::onLivePreviewPlayerStateChanged,
        onPlayPauseToggleButtonPressed = model::onPlayPauseToggleButtonPressed,
    )
}

@Composable
private fun ProjectPreview(
    state: VideoTimelineEditorProjectPreviewState,
    modifier: Modifier = Modifier,
    onPlaybackTimeChanged: (Duration) -> Unit = {},
    onPlayerStateChanged: (Player.State) -> Unit = {},
    onAddMediaOverlayClick: () -> Unit = {},
) {
    // Composed and Empty are the only branches handled here. The same modifier, carrying the
    // aspect ratio and constraints, is given to whichever branch is drawn.
    when (state) {
        is VideoTimelineEditorProjectPreviewState.Composed -> LivePreviewPlayer(
            state = state,
            modifier = modifier,
            onPlaybackTimeChanged = onPlaybackTimeChanged,
            onPlayerStateChanged = onPlayerStateChanged,
        )
        is VideoTimelineEditorProjectPreviewState.Empty -> AddMediaOverlay(
            modifier = modifier,
            onClick = onAddMediaOverlayClick,
        )
    }
}

@Composable
private fun LivePreviewPlayer(
    state: VideoTimelineEditorProjectPreviewState.Composed,
    modifier: Modifier = Modifier,
    onPlaybackTimeChanged: (Duration) -> Unit = {},
    onPlayerStateChanged: (Player.State) -> Unit = {},
) {
    val livePreviewPlayer = rememberTimelineProjectLivePreviewPlayer()
    LivePreviewSurface(
        player = livePreviewPlayer,
        modifier = modifier,
    )
    with(livePreviewPlayer) {
        // Keyed on the player's playbackTime, so the callback is tied to changes in that value
        // rather than to every recomposition.
        RememberedEffect(playbackTime) {
            onPlaybackTimeChanged(playbackTime)
        }
        RememberedEffect(livePreviewPlayer.state) {
            // The player's state can be null. Null values are not forwarded, so listeners only
            // ever receive a real Player.State.
            livePreviewPlayer.state?.let(onPlayerStateChanged)
        }
        // A new project restarts this effect and cancels any render still running for the previous
        // project.
        LaunchedEffect(state.project) {
            render(state.project)
        }
        // Runs once on first composition as well, so a state that starts with isPlaying false
        // explicitly pauses the player.
        LaunchedEffect(state.isPlaying) {
            when {
                state.isPlaying -> play()
                else -> pause()
            }
        }
        // Because the key is the time itself, a change that arrives while playing is dropped.
        // Nothing re-seeks when playback later stops unless the time changes again.
        LaunchedEffect(state.currentPlaybackTime) {
            // Only seek while playback is paused
            if (!state.isPlaying) {
                seekTo(state.currentPlaybackTime)
            }
        }
        // On first composition with isPlayerAllowed false this calls releaseResources, even though
        // nothing was reloaded before.
        LaunchedEffect(state.isPlayerAllowed) {
            when {
                state.isPlayerAllowed -> reloadResources()
                else -> releaseResources()
            }
        }
    }
}

@Composable
private fun ProjectPreviewControlChip(
    state: VideoTimelineEditorProjectPreviewState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Emits nothing for Empty, so the add-media overlay is shown without a chip under it.
    if (state !is VideoTimelineEditorProjectPreviewState.Composed) return

    Row(
        modifier = modifier
            .clickable(enabled = true, showRipple = true, onClick = onClick)
            .background(color = Gray700.copy(alpha = 0.5f), shape = UnfoldShapes.mediumRoundedCornerShape)
            .padding(all = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        UnfoldIcon(
            modifier = Modifier.size(16.dp),
            painter = when {
                // The icon shows the action a tap will perform: pause while playing, play while
                // paused.
                state.isPlaying -> UnfoldTheme.icons.pauseSmall
                else -> UnfoldTheme.icons.playFillSmall
            },
        )
        VerticalOffsetText(
            modifier = Modifier.padding(end = 4.dp),
            text = stringResource(
                id = R.string.timeline_editor_playback_time,
                state.currentPlaybackTime.inWholeMinutes,
                state.currentPlaybackTime.inWholeSeconds % 60,
                state.totalPlaybackDuration.inWholeMinutes,
                state.totalPlaybackDuration.inWholeSeconds % 60,
            ),
            maxLines = 1,
            style = UnfoldTheme.typography.captionSmallMedium,
        )
    }
}

@Composable
private fun AddMediaOverlay(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    Column(
        modifier = modifier
            .clickable(enabled = true, showRipple = true, throttleMs = 200L, onClick = onClick)
            .background(Gray800)
            .border(width = 1.dp, color = Gray700),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        UnfoldIcon(UnfoldTheme.icons.addMedia)
        Spacer(modifier = Modifier.height(height = 9.dp))
        VerticalOffsetText(
            text = stringResource(R.string.timeline_editor_add_media),
            style = UnfoldTheme.typography.captionSmallMedium,
        )
    }
}

/**
 * Renders the Empty branch: the overlay with no chip.
 */
@Preview(showBackground = true)
@Composable
private fun VideoTimelineEditorProjectPreviewPreviewEmpty() {
    UnfoldTheme(true) {
        VideoTimelineEditorProjectPreview(
            state = VideoTimelineEditorProjectPreviewState.Empty,
        )
    }
}

/**
 * isPlaying is true, so the chip shows the pause icon with 0 and 5 against 0 and 20.
 * isPlayerAllowed is false, so the resource effect takes its release branch.
 */
@Preview(showBackground = true)
@Composable
private fun VideoTimelineEditorProjectPreviewPreviewLoaded() {
    UnfoldTheme(true) {
        VideoTimelineEditorProjectPreview(
            state = VideoTimelineEditorProjectPreviewState.Composed(
                project = VideoTimelineProject(id = "preview"),
                currentPlaybackTime = 5.45.seconds,
                isPlayerAllowed = false,
                totalPlaybackDuration = 20.seconds,
                isPlaying = true,
            ),
        )
    }
}
