package com.torlavio.unfold.authentication

/**
 * Told when the signed-in Squarespace user id changes (null on sign-out), so that a service tied to
 * the user can follow; the change waits until every observer has handled it.
 */
interface SquarespaceUserIdChangedObserver {
    suspend fun onSquarespaceUserIdChanged(squarespaceUserId: String?)
}
