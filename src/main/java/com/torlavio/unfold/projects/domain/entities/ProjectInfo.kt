package com.torlavio.unfold.projects.domain.entities

/**
 * Project info.
 */
data class ProjectInfo(
    val id: String,
    val title: String = "",
    val type: ProjectType = ProjectType.PORTRAIT_STORY,
    val thumbnail: String? = null,
    val lastUpdatedInMs: Long = 0,
    val hasMultiPages: Boolean = false,
    val isCarousel: Boolean = false,
    val webProject: WebProjectInfo? = null,
    val projectDurationInMs: Long? = null
)
