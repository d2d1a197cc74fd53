/*
 * Immutable snapshot of the image clip length selector, replaced whole via copy on each change.
 */
package com.torlavio.unfold.video_editor.presentation.components.clip

import android.net.Uri
import com.torlavio.unfold.duration_picker.compose.DurationPresetsState
import kotlin.ranges.ClosedRange
import kotlin.time.Duration

/**
 * The view model sets customLengthEnabled to true only when the selected preset is Custom.
 */
data class ImageClipLengthSelectorState(
    val previewImageUri: Uri,
    val presetsState: DurationPresetsState,
    val customLengthEnabled: Boolean,
    val allowedRange: ClosedRange<Duration>,
    val selectedClipLength: Duration,
)
