/*
 * Flips a template's favorite state through the repository.
 */
package com.torlavio.unfold.discovery.domain.favorite.interactors

import com.torlavio.unfold.discovery.domain.favorite.FavoriteTemplateRepository
import javax.inject.Inject

class ChangeFavoriteTemplateStateUseCase @Inject constructor(
    private val repository: FavoriteTemplateRepository,
) {
    /**
     * Reads the current state, then calls the opposite write; these are two separate calls, so a
     * change made between them is not accounted for here.
     */
    suspend fun execute(templateId: String) {
        if (repository.isTemplateFavorite(templateId)) {
            repository.removeTemplateAsFavorite(templateId)
        } else {
            repository.addTemplateAsFavorite(templateId)
        }
    }
}
