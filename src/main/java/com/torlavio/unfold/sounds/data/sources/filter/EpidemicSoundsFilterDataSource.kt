package com.torlavio.unfold.sounds.data.sources.filter

import android.content.Context
import com.torlavio.unfold.sounds.data.api.EpidemicSoundsApi
import com.torlavio.unfold.sounds.domain.entities.ESCollection
import com.torlavio.unfold.sounds.domain.entities.Filter
import com.torlavio.unfold.sounds.domain.entities.FilterType
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The Epidemic Sound collections, a page at a time: each a dynamic filter whose further tracks
 * are fetched when it is selected. The next page starts after the collections read so far, until
 * the API gives no next link.
 */
class EpidemicSoundsFilterDataSource @Inject constructor(
    @ApplicationContext private val context: Context,
    private val epidemicSoundsApi: EpidemicSoundsApi
) : SoundsFilterDataSource {

    private var nextOffset: Int? = null

    override suspend fun getFirstPageOfFilters(): List<Filter> {
        nextOffset = 0
        return listOf(SoundsFilterDataSource.favoritesFilter(context)) + fetchPage()
    }

    override suspend fun getNextPageOfFilters(): List<Filter> = fetchPage()

    private suspend fun fetchPage(): List<Filter> {
        val offset = nextOffset ?: return emptyList()
        val response = epidemicSoundsApi.fetchCollections(offset = offset, limit = PAGE_SIZE)
        nextOffset = if (response.links?.next != null && response.collections.isNotEmpty()) {
            offset + response.collections.size
        } else {
            null
        }
        return response.collections.map { it.asFilter() }
    }

    private fun ESCollection.asFilter() = Filter(
        key = id,
        title = name,
        type = FilterType.DYNAMIC,
        imageUrl = images.large ?: images.default,
        tracks = tracks.map { it.asDomainEntity() }
    )

    private companion object {
        const val PAGE_SIZE = 20
    }
}
