package com.torlavio.unfold.video.trimmer.tracker

import com.torlavio.unfold.duration_picker.components.preset.DurationPreset
import com.torlavio.unfold.duration_picker.components.selection.VideoSegmentWindowComponent
import kotlin.time.Duration

/**
 * The trimmer screen's own events; `initialize` gives the product area, collection and template that the events
 * after it belong to.
 */
interface InternalVideoTrimmerTracker {

    fun initialize(productArea: String, collectionId: String, templateId: String)

    fun userClickOnPlayPauseButton(isPlaying: Boolean)

    fun userConfirmVideoTrimming(duration: Duration, originalVideoDuration: Duration)

    fun userSelectTrimPreset(preset: DurationPreset)

    fun userDragPlaybackBar()

    fun userTrimVideo(component: VideoSegmentWindowComponent)
}
