/*
 * Fetches the latest template picker declarative file from the mobile assets API on the io
 * dispatcher. The API comes through a Dagger Lazy, so it is built on the first fetch instead of at
 * injection. Any exception from building or fetching is logged under the class tag and becomes
 * null.
 */
package com.torlavio.unfold.discovery.data.templatepicker.remote

import com.torlavio.unfold.discovery.data.api.MobileAssetDeclarativeUiAPI
import com.torlavio.unfold.discovery.data.templatepicker.declarative.TemplatePickerDeclarativeUi
import com.torlavio.unfold.threading.CoroutineDispatchers
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.withContext
import timber.log.Timber

class TemplatePickerRemoteDataSourceImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val mobileAssetAPI: Lazy<MobileAssetDeclarativeUiAPI>
) : TemplatePickerRemoteDataSource {

    /**
     * A fetch failure is logged and comes back as null.
     */
    override suspend fun loadLatestVersion(): TemplatePickerDeclarativeUi? = withContext(dispatchers.io) {
        try {
            mobileAssetAPI.get().fetchLatestTemplatePickerVersion()
        } catch (exception: Exception) {
            Timber.tag(LOG_TAG).e(exception)
            null
        }
    }

    private companion object {
        const val LOG_TAG = "TemplatePickerRemoteDataSourceImpl"
    }
}
