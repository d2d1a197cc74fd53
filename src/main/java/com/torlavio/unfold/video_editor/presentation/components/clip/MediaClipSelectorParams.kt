/*
 * Holds the media reference, current clip window, allowed length range and duration presets that
 * MediaClipSelector needs, and is parcelable so it can travel through Android bundles.
 */
package com.torlavio.unfold.video_editor.presentation.components.clip

import android.os.Parcelable
import com.torlavio.unfold.duration_picker.components.preset.DurationPresetParams
import com.torlavio.unfold.video_editor.domain.project.entities.VideoTrackUserInputMediaType
import com.torlavio.unfold.video_engine.util.Videos
import kotlinx.parcelize.Parcelize
import kotlin.time.Duration

/**
 * clipOffset plus clipDuration gives the trimmer's initial end time.
 */
@Parcelize
data class MediaClipSelectorParams(
    val mediaUri: String,
    val mediaType: VideoTrackUserInputMediaType,
    val clipOffset: Duration,
    val clipDuration: Duration,
    val durationPresetParams: DurationPresetParams,
    val maxClipLength: Duration,
    val minClipLength: Duration = Videos.minDuration,
) : Parcelable
