/*
 * Immutable dialog state: project, display mode, web panel visibility and privacy state, which
 * defaults to a new ProjectOptionsWebViewState.
 */
package com.torlavio.unfold.projects.presentation.dialog

import com.torlavio.unfold.projects.domain.entities.ProjectInfo
import com.torlavio.unfold.projects.web.presentation.ProjectOptionsWebViewState

data class ProjectOptionsDialogState(
    val project: ProjectInfo,
    val displayMode: ProjectOptionsDialogMode,
    val isWebProjectPanelVisible: Boolean,
    val optionPrivacyState: ProjectOptionsWebViewState = ProjectOptionsWebViewState(),
)
