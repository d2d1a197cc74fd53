/*
 * Returns the current set of favorite template ids as a one-time read, delegating straight to the
 * repository.
 */
package com.torlavio.unfold.discovery.domain.favorite.interactors

import com.torlavio.unfold.discovery.domain.favorite.FavoriteTemplateRepository
import javax.inject.Inject

class LoadFavoriteTemplatesUseCase @Inject constructor(
    private val repository: FavoriteTemplateRepository
) {
    suspend fun execute(): Set<String> = repository.loadFavoriteTemplatesId()
}
