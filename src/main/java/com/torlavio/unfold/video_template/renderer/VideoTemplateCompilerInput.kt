/*
 * Bundles what a video template compile needs: project state, output frame size and duration, and
 * a recordable flag defaulting to true.
 */
package com.torlavio.unfold.video_template.renderer

import android.util.Size
import com.torlavio.unfold.video_template.core.models.VideoTemplateProjectState
import kotlin.time.Duration

data class VideoTemplateCompilerInput(
    val projectState: VideoTemplateProjectState,
    val outputResolution: Size,
    val outputDuration: Duration,
    val recordable: Boolean = true
)
