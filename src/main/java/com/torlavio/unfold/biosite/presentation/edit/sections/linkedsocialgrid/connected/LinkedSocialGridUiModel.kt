/*
 * Display state for one linked social platform's post grid.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connected

import com.torlavio.unfold.biosite.domain.biosite.entities.LinkedSocialPlatform

/**
 * Only social and username are required; other fields default to an empty, idle, successful,
 * non-deprecated grid.
 */
data class LinkedSocialGridUiModel(
    val social: LinkedSocialPlatform,
    val username: String,
    val links: List<LinkedSocialPostUiModel> = emptyList(),
    val isLoading: Boolean = false,
    val canPaginate: Boolean = false,
    val isLoadingNextPage: Boolean = false,
    val didLoadingFail: Boolean = false,
    val isSectionDeprecated: Boolean = false,
)
