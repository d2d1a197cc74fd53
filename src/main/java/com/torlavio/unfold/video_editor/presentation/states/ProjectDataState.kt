/*
 * Project header data whose defaults are an empty title, a MediaBaseInfo label built with its own
 * defaults, and a zero duration.
 */
package com.torlavio.unfold.video_editor.presentation.states

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

data class ProjectDataState(
    val projectTitle: String = "",
    val projectInfoLabel: ProjectInfoLabel = ProjectInfoLabel.MediaBaseInfo(),
    val projectDuration: Duration = 0.toDuration(DurationUnit.SECONDS),
)
