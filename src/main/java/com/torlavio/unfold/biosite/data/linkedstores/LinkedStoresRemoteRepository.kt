/*
 * Fetches linked stores and their products from the remote API and maps the responses to domain
 * types. getStores first emits any cached value for the type, then refreshes the cache from the
 * API, then emits the cached value again. A collector may therefore get two emissions, one, or
 * none if nothing is cached and the fetch fails. getProducts returns null when a request or
 * mapping throws.
 */
package com.torlavio.unfold.biosite.data.linkedstores

import com.torlavio.unfold.biosite.domain.linkedstores.LinkedStoreProducts
import com.torlavio.unfold.biosite.domain.linkedstores.LinkedStoreType
import com.torlavio.unfold.biosite.domain.linkedstores.LinkedStores
import com.torlavio.unfold.biosite.domain.linkedstores.LinkedStoresService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

class LinkedStoresRemoteRepository @Inject constructor(
    private val api: LinkedStoresApi,
) : LinkedStoresService {

    private var linkedStoresCache = LinkedStoresCache()

    private val logger get() = Timber.tag(LOG_TAG)

    override fun getStores(type: LinkedStoreType): Flow<LinkedStores> = flow {
        // runCatching treats a cache lookup that throws the same as an empty cache, so the flow
        // simply skips this emission.
        runCatching { linkedStoresCache.get(type) }.getOrNull()?.also {
            emit(it)
        }
        // This catch keeps a failed request or mapping from skipping the final emit.
        try {
            linkedStoresCache.put(
                storesType = type,
                stores = api.getStores(type.remoteName).toDomain()
            )
        } catch (e: Exception) {
            logger.w("Caught exception while trying to fetch linked stores -> $e")
        }
        // Emit the latest cached value, if any, even when the refresh failed
        runCatching { linkedStoresCache.get(type) }.getOrNull()?.let { emit(it) }
    }

    override suspend fun getProducts(
        storeType: LinkedStoreType,
        storeId: String?,
        searchQuery: String?,
        nextPageCursor: String?,
        limit: Int?
    ): LinkedStoreProducts? = try {
        // A null storeId makes requireNotNull throw, and the catch below turns that into a null
        // result.
        api.getProducts(
            storeType = storeType.remoteName,
            storeId = requireNotNull(storeId),
            searchQuery = searchQuery,
            nextPageCursor = nextPageCursor,
            limit = limit
        ).toDomain()
    } catch (e: Exception) {
        logger.w("Caught exception while trying to fetch linked store products -> $e")
        null
    }

    companion object {
        private const val LOG_TAG = "LinkedStoresRepository"
    }
}
