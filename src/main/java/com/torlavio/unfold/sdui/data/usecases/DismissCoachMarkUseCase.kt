package com.torlavio.unfold.sdui.data.usecases

import com.torlavio.unfold.domain.preference.PreferenceRepository
import javax.inject.Inject

/**
 * Remembers that the user dismissed the favorite coach mark, so that its node maps to nothing
 * from then on.
 */
class DismissCoachMarkUseCase @Inject constructor(
    private val preferences: PreferenceRepository,
) {
    suspend fun execute() = preferences.favoriteCoachmarkDismissed()
}
