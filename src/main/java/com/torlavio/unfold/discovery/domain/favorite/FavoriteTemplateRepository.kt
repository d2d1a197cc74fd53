/*
 * Contract for favorite templates: add or remove ids, read the id set once or as a flow, and
 * stream favorite template details filtered by aspect ratio and minimum frame count.
 */
package com.torlavio.unfold.discovery.domain.favorite

import com.torlavio.unfold.discovery.domain.common.TemplateInfo
import kotlinx.coroutines.flow.Flow

interface FavoriteTemplateRepository {
    suspend fun loadFavoriteTemplatesId(): Set<String>
    fun observerFavoriteTemplatesId(): Flow<Set<String>>
    suspend fun addTemplateAsFavorite(templateId: String)
    suspend fun removeTemplateAsFavorite(templateId: String)
    suspend fun isTemplateFavorite(templateId: String): Boolean
    suspend fun observerFavoriteTemplates(
        aspectRatio: String,
        minimumFrameCount: Int
    ): Flow<List<TemplateInfo>>
}
