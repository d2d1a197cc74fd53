/*
 * Embeds a TrackView in Compose to show the current audio track. The factory builds the view once
 * and sets its callback. Only a track click reaches the caller; every other callback does nothing.
 * On each recomposition, update re-binds the view through renderState. That function turns a
 * Loaded state into a selected track with a preview mode. Any other state leaves the view showing
 * whatever it was last bound to.
 */
package com.torlavio.unfold.video_editor.presentation.components.scrubbing.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.sounds.domain.entities.BrowseMusic
import com.torlavio.unfold.sounds.domain.entities.state.TrackPreviewState
import com.torlavio.unfold.sounds.domain.entities.state.TrackSelectionState
import com.torlavio.unfold.sounds.presentation.browse.BrowseMusicCallback
import com.torlavio.unfold.sounds.domain.entities.state.FilterState
import com.torlavio.unfold.sounds.presentation.browse.sections.tracks.TrackView
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.AudioTrackState
import kotlin.math.roundToInt

@Composable
fun SoundInfoComponent(
    state: AudioTrackState,
    onTrackClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    AndroidView(
        factory = { context ->
            TrackView(context).apply {
                // The callback is attached once, when the view is created. Only track clicks are
                // forwarded, and the clicked trackState is dropped because the caller takes no
                // argument.
                callback = object : BrowseMusicCallback {
                    override fun onTrackClicked(trackState: BrowseMusic.TrackState) {
                        onTrackClicked.invoke()
                    }

                    override fun onAddTrackClicked(trackState: BrowseMusic.TrackState) = Unit

                    override fun onAttributionLinkClicked() = Unit

                    override fun onBannerClicked() = Unit

                    override fun onFavouriteTrackClicked(trackState: BrowseMusic.TrackState) = Unit

                    override fun onFilterClicked(filter: FilterState) = Unit

                    override fun onNextFiltersPageRequested() = Unit
                }

                // This is a color resource id from the design library, applied once at creation
                // rather than on each update.
                subtitleTextColor = R.color.color_gray400
            }
        },
        modifier = modifier,
        update = { view ->
            view.renderState(state = state)
        }
    )
}

/**
 * Written as a when expression; states other than Loaded fall through to an empty branch, so bind
 * is not called and the view keeps its previous content.
 */
private fun TrackView.renderState(state: AudioTrackState) = when(state) {
    is AudioTrackState.Loaded -> {
        bind(
            state = BrowseMusic.TrackState(
                track = state.track,
                selectionState = TrackSelectionState.Selected(
                    previewState = if (state.isPlaying) {
                        TrackPreviewState.Playing(
                            progress = (state.progress * 1000).roundToInt(),
                            currentPlayedSecond = state.currentPlayingSecond,
                        )
                    } else if (state.isScrubbing) {
                        // While scrubbing, the preview starts from the current playing second
                        // rather than reporting progress.
                        TrackPreviewState.Scrubbing(
                            initialSecond = state.currentPlayingSecond
                        )
                    } else {
                        TrackPreviewState.Idle
                    },
                    showActionButtons = false,
                )
            )
        )
    }
    else -> {}
}
