package com.torlavio.unfold.tracker

/**
 * Tells the trackers which plan the user is on; every event sent carries it as its user tier.
 */
interface TrackerUserTierProvider {
    suspend fun getUserTier(): UserTier
}
