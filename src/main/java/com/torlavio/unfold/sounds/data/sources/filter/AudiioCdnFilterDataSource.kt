package com.torlavio.unfold.sounds.data.sources.filter

import android.content.Context
import com.torlavio.unfold.sounds.data.api.AudiioCdnApi
import com.torlavio.unfold.sounds.data.api.responses.audiio_cdn.AudiioCdnResponseMapper
import com.torlavio.unfold.sounds.domain.entities.Filter
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The Audiio collections: the CDN serves them all in one file, so there is a single page, each
 * collection a static filter that carries its tracks.
 */
class AudiioCdnFilterDataSource @Inject constructor(
    @ApplicationContext private val context: Context,
    private val audiioCdnApi: AudiioCdnApi,
    private val audiioCdnResponseMapper: AudiioCdnResponseMapper
) : SoundsFilterDataSource {

    override suspend fun getFirstPageOfFilters(): List<Filter> {
        val collections = audiioCdnResponseMapper.asDomainModel(audiioCdnApi.fetchCollections())
        return listOf(SoundsFilterDataSource.favoritesFilter(context)) + collections
    }

    override suspend fun getNextPageOfFilters(): List<Filter> = emptyList()
}
