package com.torlavio.unfold.planner.presentation.manage

import com.torlavio.unfold.planner.domain.auth.entity.PlannerConnectedAccountType
import com.torlavio.unfold.planner.presentation.media.entity.PlannerMediaViewEntity
import com.torlavio.unfold.planner.presentation.schedule.entity.ScheduledMediaViewEntity
import com.torlavio.unfold.tracker.ProductPage

/**
 * The manage media screen: the media, the page it was opened from, the type of the connected
 * account (null until it is known) and the media's active schedule, if any.
 */
data class MediaManageState(
    val media: PlannerMediaViewEntity,
    val productPage: ProductPage,
    val accountType: PlannerConnectedAccountType? = null,
    val schedule: ScheduledMediaViewEntity? = null,
)
