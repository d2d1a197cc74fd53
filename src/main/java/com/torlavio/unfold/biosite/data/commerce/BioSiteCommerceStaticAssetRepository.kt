/*
 * Fetches currencies from the commerce API, sorts them and caches them in memory; a failed fetch
 * is logged and returns an empty list without caching it, so the next call retries.
 */
package com.torlavio.unfold.biosite.data.commerce

import com.torlavio.unfold.biosite.data.commerce.remote.CommerceApi
import com.torlavio.unfold.biosite.domain.commerce.service.BioSiteCommerceService
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

class BioSiteCommerceStaticAssetRepository @Inject constructor(
    private val api: CommerceApi
) : BioSiteCommerceService {

    private var currencies: List<String>? = null

    private val logger: Timber.Tree
        get() = Timber.tag(LOG_TAG)

    override suspend fun loadCurrencies(): List<String> {
        currencies?.let { return it }
        return try {
            api.getCurrencies().sorted().also { currencies = it }
        } catch (e: Exception) {
            // Cancellation is rethrown so coroutine cancellation is not swallowed as a failed
            // load.
            if (e is CancellationException) throw e
            logger.e(e)
            emptyList()
        }
    }

    companion object {
        private const val LOG_TAG = "BioSiteCommerceStaticAssetRepository"
    }
}
