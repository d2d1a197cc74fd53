package com.torlavio.unfold.planner.presentation.media

import com.torlavio.unfold.planner.domain.auth.entity.PlannerConnectedAccount
import com.torlavio.unfold.planner.presentation.media.entity.PlannerMediaListEntity

/**
 * The grid: the account's own medias first, then those posted on Instagram; [errorToLoadMedias]
 * when the Instagram ones couldn't be loaded (the own medias still show).
 */
data class InstagramMediaState(
    val medias: List<PlannerMediaListEntity>,
    val errorToLoadMedias: Boolean = false,
)

/**
 * What the navigation header shows for the grid: the account and its scheduled and hidden counts.
 */
data class InstagramMediaHeaderState(
    val connectedAccount: PlannerConnectedAccount,
    val scheduledMediaCount: Int = 0,
    val hiddenMediaCount: Int = 0,
)
