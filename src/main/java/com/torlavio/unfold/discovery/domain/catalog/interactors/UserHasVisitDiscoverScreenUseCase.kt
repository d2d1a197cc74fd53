/*
 * Records a visit to the discover screen by bumping two preference counters, the visit count and
 * the coach mark display count, together.
 */
package com.torlavio.unfold.discovery.domain.catalog.interactors

import com.torlavio.unfold.discovery.domain.preferences.DiscoveryPreferences
import javax.inject.Inject

class UserHasVisitDiscoverScreenUseCase @Inject constructor(
	private val discoveryPreferences: DiscoveryPreferences
) {
	fun execute() {
		discoveryPreferences.increaseCountUserVisitDiscoverScreen()
		discoveryPreferences.incrementCoachMarkDisplayedCount()
	}
}
