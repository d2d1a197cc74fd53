package com.torlavio.unfold.planner.data.auth

import com.torlavio.unfold.planner.data.auth.local.PlannerAuthLocalDataSource
import com.torlavio.unfold.push.Group
import com.torlavio.unfold.push.registry.PushRegistrant
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * Registers the device for the pushes of every connected Instagram account, such as the results
 * of its automatic posts.
 */
class PlannerPushRegistrant @Inject constructor(
    private val localDataSource: PlannerAuthLocalDataSource
) : PushRegistrant {

    override suspend fun groups(): Set<Group> =
        localDataSource.observeConnectedAccounts().first()
            .map { Group.Instagram(it.userId) }
            .toSet()
}
