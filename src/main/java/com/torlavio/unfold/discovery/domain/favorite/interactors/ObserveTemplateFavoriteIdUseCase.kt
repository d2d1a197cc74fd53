/*
 * Exposes the repository's flow of favorite template ids, so callers receive each updated set
 * rather than one snapshot.
 */
package com.torlavio.unfold.discovery.domain.favorite.interactors

import com.torlavio.unfold.discovery.domain.favorite.FavoriteTemplateRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserveTemplateFavoriteIdUseCase @Inject constructor(
    private val repository: FavoriteTemplateRepository
) {
    fun execute(): Flow<Set<String>> {
        return repository.observerFavoriteTemplatesId()
    }
}
