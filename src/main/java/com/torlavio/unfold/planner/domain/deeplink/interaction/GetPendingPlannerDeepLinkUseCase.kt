/*
 * Exposes the repository's pending deep-link stream unchanged. By that contract, each link reaches
 * only the first collector that receives it, so two collectors never both see it.
 */
package com.torlavio.unfold.planner.domain.deeplink.interaction

import com.torlavio.unfold.planner.domain.deeplink.PlannerDeepLinkRepository
import com.torlavio.unfold.planner.domain.deeplink.entity.PlannerDeepLink
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetPendingPlannerDeepLinkUseCase @Inject constructor(
    private val repository: PlannerDeepLinkRepository
) {

    fun observe(): Flow<PlannerDeepLink> = repository.observePendingDeepLink()
}
