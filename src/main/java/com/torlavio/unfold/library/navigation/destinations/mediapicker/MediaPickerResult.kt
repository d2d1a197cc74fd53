package com.torlavio.unfold.library.navigation.destinations.mediapicker

import android.net.Uri
import java.io.Serializable

/**
 * What the media picker returned: picked media (with the sound track picked along with them, if
 * any), a placeholder, or nothing.
 */
sealed interface MediaPickerResult {
    data class WithMediaSelected(
        val selectedMediaList: List<Media>,
        val selectedAudioTrack: Serializable? = null,
    ) : MediaPickerResult

    data class WithPlaceholderSelected(val placeholder: String) : MediaPickerResult

    data object Cancelled : MediaPickerResult

    data class Media(val uri: Uri, val source: MediaSource)

    enum class MediaSource { GALLERY, CAMERA, UNSPLASH, GOOGLE_PHOTOS, INSTAGRAM }
}
