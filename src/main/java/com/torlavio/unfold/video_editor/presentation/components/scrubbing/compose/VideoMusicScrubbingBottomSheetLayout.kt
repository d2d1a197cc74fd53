/*
 * Renders the music scrubbing bottom sheet for the video editor. A stateful entry point collects
 * the view model's screen state and wraps each UI callback in the matching interaction sent to
 * interact. A stateless overload takes that state and lays out a header, a scrubber and a footer
 * inside a black sheet. State flows down in slices and user events flow back up through the
 * callbacks, so the layout holds no state of its own beyond the footer's fade animation.
 */
package com.torlavio.unfold.video_editor.presentation.components.scrubbing.compose

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torlavio.unfold.library.design.compose.color.Gray600
import com.torlavio.unfold.library.design.compose.color.Gray800
import com.torlavio.unfold.library.design.compose.divider.UnfoldDivider
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.library.design.compose.modal.UnfoldBottomSheetLayout
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.AudioTrackState
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.BeatSyncSpeedState
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.MoreOptionsButtonState
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.VideoMusicScrubbingInteraction
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.VideoMusicScrubbingScreenState
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.VideoMusicScrubbingViewModel

/**
 * Stateful entry point: the view model defaults to the Hilt-provided instance, and `with(model)`
 * puts screenState and interact in scope for the body.
 */
@Composable
fun VideoMusicScrubbingBottomSheetLayout(modifier: Modifier = Modifier, model: VideoMusicScrubbingViewModel = hiltViewModel()) = with(model) {
    // Collection follows the lifecycle, so state updates stop while the screen is below STARTED
    // and resume afterwards; each new value recomposes the stateless overload.
    val state by screenState.collectAsStateWithLifecycle()

    // Scrub positions are forwarded unchanged in microseconds. OnTrackScrubbing carries the
    // in-progress values and OnTrackScrubbed the final value, so the view model can tell dragging
    // from release.
    VideoMusicScrubbingBottomSheetLayout(
        state = state,
        modifier = modifier,
        onTrackClicked = { interact(VideoMusicScrubbingInteraction.OnTrackClicked) },
        onBeatSyncSpeedIndicatorClicked = { interact(VideoMusicScrubbingInteraction.OnBeatSyncSpeedIndicatorClicked) },
        onTrackScrubbing = { microseconds -> interact(VideoMusicScrubbingInteraction.OnTrackScrubbing(microseconds)) },
        onTrackScrubbed = { microseconds -> interact(VideoMusicScrubbingInteraction.OnTrackScrubbed(microseconds)) },
        onCloseClicked = { interact(VideoMusicScrubbingInteraction.OnCloseButtonClicked) },
        onBeatSyncModeClicked = { interact(VideoMusicScrubbingInteraction.OnBeatSyncModeButtonClicked) },
        onMoreOptionsClicked = { interact(VideoMusicScrubbingInteraction.OnMoreOptionsButtonClicked) }
    )
}

/**
 * Stateless overload. Every callback defaults to a no-op so previews and tests can render it from
 * a state object alone.
 */
@Composable
fun VideoMusicScrubbingBottomSheetLayout(
    state: VideoMusicScrubbingScreenState,
    modifier: Modifier = Modifier,
    onTrackClicked: () -> Unit = {},
    onBeatSyncSpeedIndicatorClicked: () -> Unit = {},
    onTrackScrubbing: (microseconds: Long) -> Unit = {},
    onTrackScrubbed: (microseconds: Long) -> Unit = {},
    onCloseClicked: () -> Unit = {},
    onBeatSyncModeClicked: () -> Unit = {},
    onMoreOptionsClicked: () -> Unit = {}
) {
    // The outer column only stretches to full width and centres the sheet. All visible styling
    // comes from UnfoldBottomSheetLayout.
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Black container with a Gray600 handle. Height wraps the three children, so the sheet is
        // as tall as its content.
        UnfoldBottomSheetLayout(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            containerColor = Color.Black,
            handleColor = Gray600,
        ) {

            // The header gets only the audio track and beat-sync speed slices of the state, not
            // the whole screen state.
            ScrubbingTrackInfoHeader(
                state = state.audioTrackState,
                beatSyncSpeedState = state.beatSyncSpeedState,
                onTrackClick = onTrackClicked,
                onBeatSyncSpeedClick = onBeatSyncSpeedIndicatorClicked,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(top = 8.dp)
            )

            // onValueChange fires while dragging and onValueChangeFinished on release, and they
            // map to the scrubbing and scrubbed interactions.
            SoundScrubbingComponent(
                state = state.scrubbingState,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(top = 18.dp),
                onValueChange = onTrackScrubbing,
                onValueChangeFinished = onTrackScrubbed
            )

            // The 44 dp top gap separates the controls from the scrubber. navigationBarsPadding
            // keeps the footer row above the system navigation bar.
            ScrubbingTrackFooter(
                state = state,
                onChevronClick = onCloseClicked,
                onBeatSyncClick = onBeatSyncModeClicked,
                onMoreOptionsClick = onMoreOptionsClicked,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(top = 44.dp)
                    .navigationBarsPadding()
            )
        }
    }
}

/**
 * Header row showing track info next to the beat-sync speed indicator, each with its own click
 * handler.
 */
@Composable
private fun ScrubbingTrackInfoHeader(
    state: AudioTrackState,
    beatSyncSpeedState: BeatSyncSpeedState,
    onTrackClick: () -> Unit,
    onBeatSyncSpeedClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The end padding of 20 dp matches the footer's horizontal padding, so the indicator lines up
    // with the right-hand footer icon.
    Row(
        modifier = modifier.padding(end = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

        // weight(1f) gives the track info whatever width is left after the fixed 60 dp indicator.
        // For example, on a 360 dp row this leaves 360 − 20 − 60 = 280 dp.
        SoundInfoComponent(
            state = state,
            modifier = Modifier
                .wrapContentHeight()
                .weight(1f),
            onTrackClicked = onTrackClick
        )

        BeatSyncSpeedIndicator(
            state = beatSyncSpeedState,
            modifier = Modifier.size(60.dp),
            onClick = onBeatSyncSpeedClick
        )
    }
}

/**
 * Footer with a divider and a three-slot control row. Unlike the header, it takes the full screen
 * state because it reads both the beat-sync mode and the more-options state.
 */
@Composable
private fun ScrubbingTrackFooter(
    state: VideoMusicScrubbingScreenState,
    onChevronClick: () -> Unit,
    onBeatSyncClick: () -> Unit,
    onMoreOptionsClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        UnfoldDivider(color = Gray800)
        // SpaceBetween places the chevron at the start, the beat-sync toggle in the middle and
        // more options at the end.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 20.dp,
                    vertical = 8.dp
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The down chevron reports onChevronClick, which the stateful overload turns into the
            // close interaction.
            UnfoldIcon(
                painter = UnfoldTheme.icons.chevronDown,
                modifier = Modifier.clickable(debounce = true, onClick = onChevronClick),
                tint = Color.White
            )

            BeatSyncToggleButton(
                state = state.beatSyncModeState,
                modifier = Modifier.clickable(debounce = true, onClick = onBeatSyncClick)
            )

            // The target is 1 only for MoreOptionsButtonState.Shown, and any other state fades to
            // 0.
            val moreOptionsAlpha by animateFloatAsState(
                targetValue = if (state.moreOptionsButtonState is MoreOptionsButtonState.Shown) 1f else 0f,
                label = "More options button visibility"
            )

            // Only alpha changes, so the icon keeps its slot and the toggle stays centred whether
            // or not the button is visible.
            UnfoldIcon(
                painter = UnfoldTheme.icons.moreOptionsHorizontal,
                modifier = Modifier
                    .alpha(moreOptionsAlpha)
                    .clickable(debounce = true, onClick = onMoreOptionsClick),
                tint = Color.White
            )
        }
    }
}

/**
 * Preview in dark theme with a default-constructed screen state and the no-op callbacks.
 */
@Preview
@Composable
private fun VideoMusicScrubbingBottomSheetLayoutPreview() {
    UnfoldTheme(darkTheme = true) {
        VideoMusicScrubbingBottomSheetLayout(state = VideoMusicScrubbingScreenState())
    }
}
