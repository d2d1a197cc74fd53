/*
 * Immutable state for the web options panel, applied as a whole by
 * ProjectWebOptionsComponent.render.
 */
package com.torlavio.unfold.projects.web.presentation

import com.torlavio.unfold.projects.domain.entities.ProjectInfo
import com.torlavio.unfold.projects.web.presentation.privacy.ProjectWebOptionsPrivacy
import com.torlavio.unfold.projects.web.presentation.privacy.ProjectWebOptionsPrivacyState

/**
 * By default there is no project, only UNPUBLISHED is selected, the mode is NORMAL and the switch
 * is on. The options list goes straight to the privacy adapter, so its order is the on-screen
 * order.
 */
data class ProjectOptionsWebViewState(
    val projectInfo: ProjectInfo? = null,
    val options: List<ProjectWebOptionsPrivacyState> = listOf(
        ProjectWebOptionsPrivacyState(
            option = ProjectWebOptionsPrivacy.UNPUBLISHED,
            isSelected = true
        ),
        ProjectWebOptionsPrivacyState(
            option = ProjectWebOptionsPrivacy.PUBLIC,
            isSelected = false,
        ),
        ProjectWebOptionsPrivacyState(
            option = ProjectWebOptionsPrivacy.PRIVATE,
            isSelected = false,
        )
    ),
    val displayMode: ProjectOptionsWebViewDisplayMode = ProjectOptionsWebViewDisplayMode.NORMAL,
    val isMadeWithUnfoldSwitched: Boolean = true
)
