/*
 * Local store of favorites keyed by template id, handing out domain TemplateInfo and id sets
 * instead of Room entities.
 */
package com.torlavio.unfold.discovery.data.favorite.local

import com.torlavio.unfold.discovery.domain.common.TemplateInfo
import kotlinx.coroutines.flow.Flow

interface FavoriteTemplateLocalDataSource {

    /**
     * Only an id is passed in, so the implementation supplies the stored aspect ratio and
     * timestamp.
     */
    suspend fun addTemplateAsFavorite(templateId: String)
    suspend fun removeTemplateAsFavorite(templateId: String)

    suspend fun observerFavoriteTemplates(
        aspectRatio: String,
        minimumFrameCount: Int
    ): Flow<List<TemplateInfo>>

    fun observerFavoriteTemplatesId(): Flow<Set<String>>
    suspend fun loadFavoriteTemplatesId(): Set<String>

    suspend fun isTemplateFavorite(templateId: String): Boolean
    suspend fun count(): Int
}
