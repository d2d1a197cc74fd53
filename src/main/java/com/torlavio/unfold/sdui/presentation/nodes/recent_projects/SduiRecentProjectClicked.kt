package com.torlavio.unfold.sdui.presentation.nodes.recent_projects

import com.torlavio.unfold.projects.domain.entities.ProjectInfo
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEvent

/**
 * Sent when one of the projects within the recent projects list is clicked
 */
data class SduiRecentProjectClicked(
    override val nodeId: String,
    val projectInfo: ProjectInfo,
) : SduiEvent
