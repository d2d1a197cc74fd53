/*
 * Models a media import outcome: import a list of picked media, or cancel.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store.model

import com.torlavio.unfold.library.navigation.destinations.mediapicker.MediaPickerResult

sealed interface MediaImportIntent {
    data class Import(val mediaList: List<MediaPickerResult.Media>) : MediaImportIntent
    data object Cancel : MediaImportIntent
}
