/*
 * Forwards each change of the signed-in account to StatsigInitializer.updateUser.
 */
package com.torlavio.unfold.domain.remoteconfig

import com.torlavio.unfold.authentication.SquarespaceUserIdChangedObserver
import javax.inject.Inject

/** Hands the new account to the remote flags. */
class StatsigSquarespaceUserIdChangedObserver @Inject constructor(
    private val statsigInitializer: StatsigInitializer,
) : SquarespaceUserIdChangedObserver {

    override suspend fun onSquarespaceUserIdChanged(squarespaceUserId: String?) {
        // Returns without waiting, because the update runs on the initializer's own scope; the
        // update is skipped when the flags never started.
        statsigInitializer.updateUser(squarespaceUserId)
    }
}
