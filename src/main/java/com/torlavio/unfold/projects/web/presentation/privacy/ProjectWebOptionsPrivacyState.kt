package com.torlavio.unfold.projects.web.presentation.privacy

/**
 * One row of the privacy list: its option and whether it is the one chosen.
 */
data class ProjectWebOptionsPrivacyState(
    val option: ProjectWebOptionsPrivacy,
    val isSelected: Boolean,
)
