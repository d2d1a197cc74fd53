/*
 * Returns the discovery-screen visit count kept by DiscoveryPreferences, with no further logic in
 * between.
 */
package com.torlavio.unfold.discovery.domain.catalog.interactors

import com.torlavio.unfold.discovery.domain.preferences.DiscoveryPreferences
import javax.inject.Inject

class CountUserDiscoveryScreenVisitUseCase @Inject constructor(
    private val discoveryPreferences: DiscoveryPreferences
) {

    fun execute(): Int {
        return discoveryPreferences.countUserVisitDiscoverScreen()
    }

}
