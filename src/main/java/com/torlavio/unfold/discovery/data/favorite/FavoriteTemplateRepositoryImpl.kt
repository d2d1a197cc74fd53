/*
 * Keeps the set of favorite templates in local storage and passes each change on to the discovery
 * catalog and the template picker. Writes go to the local data source first, then both other
 * repositories are refreshed so their lists show the new favorite state. Every read goes straight
 * to the local data source.
 */
package com.torlavio.unfold.discovery.data.favorite

import com.torlavio.unfold.discovery.data.favorite.local.FavoriteTemplateLocalDataSource
import com.torlavio.unfold.discovery.domain.catalog.DiscoveryTemplateRepository
import com.torlavio.unfold.discovery.domain.common.TemplateInfo
import com.torlavio.unfold.discovery.domain.favorite.FavoriteTemplateRepository
import com.torlavio.unfold.discovery.domain.templatepicker.TemplatePickerRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class FavoriteTemplateRepositoryImpl @Inject constructor(
    private val localDataSource: FavoriteTemplateLocalDataSource,
    private val discoveryTemplateRepository: DiscoveryTemplateRepository,
    private val templatePickerRepository: TemplatePickerRepository,
) : FavoriteTemplateRepository {

    override suspend fun addTemplateAsFavorite(templateId: String) {
        // The local write runs first so the refreshes below see the updated set; if it throws,
        // neither refresh runs.
        localDataSource.addTemplateAsFavorite(templateId)
        discoveryTemplateRepository.refreshCatalog()
        templatePickerRepository.refreshComponent()
    }

    override suspend fun removeTemplateAsFavorite(templateId: String) {
        localDataSource.removeTemplateAsFavorite(templateId)
        discoveryTemplateRepository.refreshCatalog()
        templatePickerRepository.refreshComponent()
    }

    override suspend fun isTemplateFavorite(templateId: String): Boolean {
        return localDataSource.isTemplateFavorite(templateId)
    }

    override suspend fun loadFavoriteTemplatesId(): Set<String> {
        return localDataSource.loadFavoriteTemplatesId()
    }

    override fun observerFavoriteTemplatesId(): Flow<Set<String>> {
        return localDataSource.observerFavoriteTemplatesId()
    }

    /**
     * This is a suspend function that returns a Flow, so callers need a coroutine to get the
     * stream; the Flow then emits the matching favorites.
     */
    override suspend fun observerFavoriteTemplates(
        aspectRatio: String,
        minimumFrameCount: Int,
    ): Flow<List<TemplateInfo>> {
        return localDataSource.observerFavoriteTemplates(aspectRatio, minimumFrameCount)
    }
}
