package com.torlavio.unfold.planner.domain.deeplink

import com.torlavio.unfold.planner.domain.deeplink.entity.PlannerDeepLink
import kotlinx.coroutines.flow.Flow

interface PlannerDeepLinkRepository {

    /**
     * Emits each registered link once, to the first collector that receives it.
     */
    fun observePendingDeepLink(): Flow<PlannerDeepLink>

    suspend fun registerPendingDeepLink(deepLink: PlannerDeepLink)
}
