/*
 * Holds one pending planner deep link in a state flow. Registering replaces it, and observers
 * receive each non-null link before the holder resets to null.
 */
package com.torlavio.unfold.planner.data.deeplink

import com.torlavio.unfold.planner.domain.deeplink.PlannerDeepLinkRepository
import com.torlavio.unfold.planner.domain.deeplink.entity.PlannerDeepLink
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach

class DefaultPlannerDeepLinkRepository @Inject constructor() : PlannerDeepLinkRepository {

    internal val deepLinkFlow = MutableStateFlow<PlannerDeepLink?>(null)

    // Each pending deep link is handed out once, then cleared
    override fun observePendingDeepLink(): Flow<PlannerDeepLink> {
        return deepLinkFlow
            .filterNotNull()
            .onEach { deepLinkFlow.emit(null) }
    }

    override suspend fun registerPendingDeepLink(deepLink: PlannerDeepLink) {
        deepLinkFlow.emit(deepLink)
    }
}
