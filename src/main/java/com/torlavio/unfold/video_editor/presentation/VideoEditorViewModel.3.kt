package com.torlavio.unfold.video_editor.presentation

import android.net.Uri
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.domain.file.IsFileAvailableUseCase
import com.torlavio.unfold.video_editor.domain.project.entities.VideoTrackUserInput
import com.torlavio.unfold.video_editor.presentation.audio.AudioPlayer
import com.torlavio.unfold.video_template.core.models.AudioTrackState
import javax.inject.Provider

class VideoEditorViewModel(
    private val isFileAvailableUseCase: IsFileAvailableUseCase,
    private val audioPlayerProvider: Provider<AudioPlayer>
) : BaseViewModel() {

    // Prefers the gallery file while it is still available, else falls back to the media path.
    private suspend fun VideoTrackUserInput.availableVideoToTrimUri(): String? {
        return galleryMediaPath
            .takeIf { isFileAvailableUseCase(it) }
            ?: mediaPath
    }

    private suspend fun changeAudioTrack(maybeAudioTrack: AudioTrackState?) {
        // A null track releases the player and clears the field, so the next track gets a fresh
        // one from the provider.
        if (maybeAudioTrack == null) {
            audioPlayer?.release()
            audioPlayer = null
            return
        }

        val source = AudioPlayer.Source(
            uri = Uri.fromFile(maybeAudioTrack.audioFile),
            clipping = maybeAudioTrack.trimSegment?.inclusiveRange
        )

        // Reuses the held player and asks the provider only when none is held, storing the new one
        // so later tracks swap its source instead of creating another player.
        val audioPlayer: AudioPlayer? = audioPlayer ?: audioPlayerProvider.get().also { this.audioPlayer = it }
        audioPlayer?.changeSource(source)
        audioPlayer?.prepare()
    }

    private var audioPlayer: AudioPlayer? = null
}
