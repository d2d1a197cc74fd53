/*
 * Holds the inputs for a video trimming screen as one immutable value that implements Parcelable,
 * so it can be carried in an Android Intent or Bundle.
 */
package com.torlavio.unfold.video.trimmer

import android.os.Parcel
import android.os.Parcelable
import com.torlavio.unfold.duration_picker.components.preset.DurationPresetParams
import kotlinx.parcelize.Parcelize
import kotlin.time.Duration

@Parcelize
data class VideoTrimmerParams(
    val videoUri: String,
    val transcodedOutput: String?,
    val outputDurationUs: Long = -1L,
    val startingTimeUs: Long,
    val endingTimeUs: Long,
    val maxAllowedVideoDuration: Duration,
    val minAllowedVideoDuration: Duration,
    val presetsParams: DurationPresetParams = DurationPresetParams.DEFAULT,
    val skipVideoTranscoding: Boolean = false,
    val productArea: String,
    val collectionId: String = "",
    val templateId: String = "",
) : Parcelable
