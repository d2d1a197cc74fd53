package com.torlavio.unfold.library.navigation.destinations.mediapicker

import android.content.Context

/**
 * What the media picker offers: the kinds of media (its tabs), how many items may be picked and
 * whether the counter shows the picked or the remaining count, an optional hint, the folder that
 * picked files are copied to, and the analytics of the screen that opens it.
 */
data class MediaPickerArgs(
    val context: Context,
    val mediaTypes: List<MediaType> = listOf(MediaType.IMAGE, MediaType.VIDEO),
    val selectionLimit: Int = 1,
    val selectionCounterMode: CounterMode = CounterMode.AVAILABLE,
    val hintMessage: String? = null,
    val destinationDir: String? = null,
    val analyticsArgs: AnalyticsArgs,
    val allowGifs: Boolean? = null,
    val allowCamera: Boolean? = null,
) {
    enum class MediaType { IMAGE, VIDEO, AUDIO, PLACEHOLDER }

    enum class CounterMode { AVAILABLE, SELECTED }

    data class AnalyticsArgs(
        val productArea: String,
        val productPage: String? = null,
        val projectId: String? = null,
        val projectPageId: String? = null,
        val collectionId: String? = null,
        val templateId: String? = null,
        val aspectRatio: String? = null,
    )
}
