/*
 * Stores and reads subscription screen data in the local database through the DAO, and parses the
 * bundled JSON asset into the same file data type that the remote source returns. Read methods
 * hand their results straight from the DAO. save splits one file into info, product, benefit,
 * cross-reference and tier entities and passes them all to a single DAO call.
 * fetchBaseAssetsFileData decodes the packaged asset with Gson. Both save and the asset read
 * switch to the IO dispatcher, while the read methods run on the caller's context.
 */
package com.torlavio.unfold.subscriptions.data.source.remote

import android.app.Application

import com.google.gson.Gson
import com.torlavio.unfold.subscriptions.data.database.dao.DeclarativeSubscriptionDataDao
import com.torlavio.unfold.subscriptions.data.database.entity.DeclarativeSubscriptionData
import com.torlavio.unfold.subscriptions.data.source.DeclarativeSubscriptionFileData
import com.torlavio.unfold.subscriptions.data.extractDeclarativeSubscriptionAndBenefitsCrossRefEntities
import com.torlavio.unfold.subscriptions.data.extractDeclarativeSubscriptionInfoEntity
import com.torlavio.unfold.subscriptions.data.extractDeclarativeSubscriptionProductBenefitEntities
import com.torlavio.unfold.subscriptions.data.extractDeclarativeSubscriptionProductEntities
import com.torlavio.unfold.subscriptions.data.extractDeclarativeSubscriptionTierEntities
import com.torlavio.unfold.threading.CoroutineDispatchers

import java.io.InputStreamReader

import javax.inject.Inject

import kotlinx.coroutines.withContext

class DeclarativeSubscriptionLocalDataSource @Inject constructor(
    private val application: Application,
    private val declarativeSubscriptionDataDao: DeclarativeSubscriptionDataDao,
    private val jsonDecoder: Gson,
    private val dispatchers: CoroutineDispatchers
) {

    /**
     * The DAO's nullable result is passed through as is, so callers must handle the null case
     * themselves.
     */
    suspend fun loadDeclarativeSubscriptionData(): DeclarativeSubscriptionData? {
        return declarativeSubscriptionDataDao.loadDeclarativeSubscriptionData()
    }

    suspend fun getLocalSavedVariantName(): String? {
        return declarativeSubscriptionDataDao.getCurrentVariantName()
    }

    /**
     * The stored version is read as an Int, while the remote fetch takes its version as a String.
     */
    suspend fun getLocalSavedVersionNumber(): Int? {
        return declarativeSubscriptionDataDao.getCurrentVersionNumber()
    }

    suspend fun getAvailableProducts(): List<String> {
        return declarativeSubscriptionDataDao.getAvailableProducts()
    }

    /**
     * Returns the DAO's map of String keys to Int order values for one product id, with nothing
     * computed here.
     */
    suspend fun loadProductBenefitsOrderMap(productId: String): Map<String, Int> {
        return declarativeSubscriptionDataDao.getProductBenefitsOrderMap(productId)
    }

    suspend fun save(
        fileData: DeclarativeSubscriptionFileData,
        variantName: String
    ) {
        // All five entity groups are built before the DAO is called, so an exception during
        // extraction happens before anything is written.
        return withContext(dispatchers.io) {
            // Only the info entity receives the variant name. The other extractors work from the
            // file data alone.
            val declarativeSubscriptionInfoEntity = fileData
                .extractDeclarativeSubscriptionInfoEntity(variantName)

            val subscriptionProductEntities = fileData.extractDeclarativeSubscriptionProductEntities()
            val subscriptionProductBenefitEntities = fileData.extractDeclarativeSubscriptionProductBenefitEntities()
            val productsAndBenefitsCrossRefEntities = fileData.extractDeclarativeSubscriptionAndBenefitsCrossRefEntities()
            val productTierEntities = fileData.extractDeclarativeSubscriptionTierEntities()

            // All entity groups go to one DAO method instead of being saved separately.
            declarativeSubscriptionDataDao.updateDeclarativeData(
                declarativeSubscriptionInfoEntity,
                subscriptionProductEntities,
                subscriptionProductBenefitEntities,
                productsAndBenefitsCrossRefEntities,
                productTierEntities
            )
        }
    }

    suspend fun fetchBaseAssetsFileData(): DeclarativeSubscriptionFileData {
        return withContext(dispatchers.io) {
            // use closes the reader, and with it the asset stream, even when Gson throws. The
            // decoded object becomes the result of the block.
            InputStreamReader(application.assets.open(baseFilePath())).use { inputStreamReader ->
                jsonDecoder.fromJson(
                    inputStreamReader,
                    DeclarativeSubscriptionFileData::class.java
                )
            }
        }
    }

    private fun baseFilePath(): String = BASE_FILE_PATH

    companion object {
        /**
         * The path is relative to the app's assets folder, which is how AssetManager.open resolves
         * names.
         */
        private const val BASE_FILE_PATH = "subscription/subscription_screen.json"
    }
}
