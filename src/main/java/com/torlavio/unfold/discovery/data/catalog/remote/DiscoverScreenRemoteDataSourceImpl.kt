/*
 * Fetches the latest template for one discovery tab from the remote API and returns null instead
 * of throwing. The fetch runs on the io dispatcher, so callers can call it from any coroutine
 * context. The API is held as a dagger Lazy, so it is only built on the first fetch. Any Exception
 * thrown by the call is logged under LOG_TAG and turned into null.
 */
package com.torlavio.unfold.discovery.data.catalog.remote

import com.torlavio.unfold.discovery.data.api.MobileAssetDeclarativeUiAPI
import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTab
import com.torlavio.unfold.threading.CoroutineDispatchers
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.withContext
import timber.log.Timber

class DiscoverScreenRemoteDataSourceImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val mobileAssetAPI: Lazy<MobileAssetDeclarativeUiAPI>
) : DiscoverScreenSectionRemoteDataSource {

    /**
     * This is a getter, not a stored value, because Timber's tag applies only to the next log call
     * and must be set again each time.
     */
    private val logger
        get() = Timber.tag(LOG_TAG)

    override suspend fun loadLatestVersion(
        tab: DiscoveryTab
    ) = withContext(dispatchers.io) {
        return@withContext try {
            mobileAssetAPI.get().fetchLatestRemoteVersion(tab.url)
        } catch (exception: Exception) {
            logger.e(exception)

            return@withContext null
        }
    }

    companion object {
        private const val LOG_TAG = "DiscoverScreenRemoteDataSourceImpl"
    }

}
