/*
 * Holds the user ids whose tokens are flagged as expired. The set is concurrent, so marks and
 * checks made from different coroutines need no extra lock. The set lives only as long as this
 * instance.
 */
package com.torlavio.unfold.planner.data.auth.memory

import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

class DefaultPlannerAuthInMemoryDataSource @Inject constructor() : PlannerAuthInMemoryDataSource {

    /**
     * Adding an id that is already present, or removing one that is absent, leaves the set
     * unchanged.
     */
    private val expiredTokenUserIds: MutableSet<String> = ConcurrentHashMap.newKeySet()

    override fun markTokenExpired(userId: String) {
        expiredTokenUserIds.add(userId)
    }

    override fun clearTokenExpired(userId: String) {
        expiredTokenUserIds.remove(userId)
    }

    override fun isTokenExpired(userId: String): Boolean = userId in expiredTokenUserIds
}
