/*
 * Reads, saves and unlocks products from the local Products DAO and finds collections by deep link
 * or secret code through the remote collection router. Each public call switches to the IO
 * dispatcher. Most calls catch failures, log them under the repository tag, and return null, false
 * or nothing instead of throwing. The lookup in findProductByQuery checks the local database
 * before downloading and parsing a collection's metadata zip. Unlocking adds the product id to the
 * owned set, either directly or after checking follow, subscription and locale.
 */
package com.torlavio.unfold.data.product

import android.app.Application
import com.google.gson.Gson
import com.torlavio.unfold.data.sync.ZipFileDownloaderUseCase
import com.torlavio.unfold.data.sync.api.MobileAssetCollectionAPI
import com.torlavio.unfold.data.sync.api.MobileAssetGeneralAPI
import com.torlavio.unfold.data.sync.entity.CollectionRouter
import com.torlavio.unfold.db.Products
import com.torlavio.unfold.domain.buildconfig.BuildConfigProvider
import com.torlavio.unfold.domain.preference.PreferenceRepository
import com.torlavio.unfold.models.Product
import com.torlavio.unfold.subscriptions.legacy.data.SubscriptionRepository
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.util.ZipUtil
import com.torlavio.unfold.util.getPackImagesDirectory
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.withContext
import timber.log.Timber

@Suppress("TooManyFunctions")
class ProductRepositoryImpl @Inject constructor(
    private val app: Application,
    private val dao: Products,
    private val dispatchers: CoroutineDispatchers,
    private val preferenceRepository: PreferenceRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val mobileAssetGeneralAPI: Lazy<MobileAssetGeneralAPI>,
    private val mobileAssetCollectionAPI: Lazy<MobileAssetCollectionAPI>,
    private val zipDownloaderUseCase: Lazy<ZipFileDownloaderUseCase>,
    private val buildConfigProvider: Lazy<BuildConfigProvider>,
    private val jsonDeserializer: Lazy<Gson>,
) : ProductRepository {

    /**
     * Returns the first router entry that matches the query and that this app version supports.
     * The product comes from the DAO if present, otherwise from the downloaded metadata. A
     * downloaded product is returned without being saved.
     */
    private suspend fun findProductByQuery(query: (CollectionRouter) -> Boolean): Product? {
        return withContext(dispatchers.io) {
            try {
                val routers = mobileAssetGeneralAPI.get().fetchCollectionRouter()
                val versionCode = buildConfigProvider.get().versionCode()
                // Routers whose minAppVersion is above the running versionCode are dropped. With
                // versionCode 120, a router requiring 121 is never matched even if the query would
                // accept it.
                val latestRouter = routers
                    .filter { it.minAppVersion <= versionCode }
                val targetCollection = latestRouter.firstOrNull(query)
                    ?: return@withContext null

                // A local hit skips the network download entirely.
                val localRecord = loadLocalProductById(targetCollection.id)
                if (localRecord != null) return@withContext localRecord

                // The zip is stored under the collection id as given, but the request uses the
                // lowercased id.
                zipDownloaderUseCase.get().execute(
                    zipName = "${targetCollection.id}/metadata.zip",
                    prepareDownload = {
                        mobileAssetCollectionAPI.get()
                            .downloadCollectionMetadataFile(targetCollection.id.lowercase())
                    },
                    consumeDownloadedResponse = {
                        ZipUtil.readZipContent(zipFile = it)
                            .let { json -> jsonDeserializer.get().fromJson(json, Product::class.java) }
                    },
                )
            } catch (e: Exception) {
                // Any failure yields null, the same result as "no match". This covers network, zip
                // or JSON errors and a query that matches no router.
                null
            }
        }
    }

    override suspend fun unlockCollection(item: Product) {
        withContext(dispatchers.io) {
            runCatching {
                // Update local DB
                val id = item.id
                // The exception thrown here is caught by runCatching and only logged, so a null id
                // leaves ownership and prefs unchanged.
                requireNotNull(id) {
                    "item id will never be nullable because the system is inconsistent and we expect crash"
                }
                dao.addToOwned(setOf(id))

                // Disable follow requirement in prefs
                if (item.isFollowToUnlock) {
                    // Only runs after the id was added to owned, so a DAO failure also skips this.
                    preferenceRepository.disableFollowUnfoldRequirement()
                }
            }.onFailure(logger::e)
        }
    }

    override suspend fun loadById(
        id: String,
    ): Product? {
        return withContext(dispatchers.io) {
            runCatching {
                dao.byId(id)
            }.onFailure(logger::e)
                .getOrNull()
        }
    }

    /**
     * Already unlocked items return immediately without touching prefs or subscription state.
     */
    override suspend fun unlockCollectionIfSubscriptionIsValid(item: Product) {
        withContext(dispatchers.io) {
            if (!item.isLocked) return@withContext
            runCatching {
                // Check follow to unlock cases first
                if (item.isFollowToUnlock && preferenceRepository.hasUserAlreadyFollowUnfoldOnInstagram()) {
                    item.addToOwned()
                    return@runCatching
                }

                // Check subscription status & locale
                if (subscriptionRepository.isSubscriptionActive() &&
                    item.isAllowedForLocale()
                ) {
                    item.addToOwned()
                }
            }.onFailure(logger::e)
        }
    }

    private fun loadLocalProductById(productId: String): Product? {
        return dao.byId(id = productId)
    }

    /**
     * Returns Unit after a save. It returns null when product is null or when the DAO call fails.
     */
    override suspend fun save(product: Product?): Unit? {
        return withContext(dispatchers.io) {
            runCatching {
                product?.let(dao::createOrUpdate)
            }.onFailure(logger::e)
                .getOrNull()
        }
    }

    override suspend fun count(): Int {
        return withContext(dispatchers.io) { dao.count() }
    }

    override suspend fun isDownloaded(item: Product): Boolean {
        return withContext(dispatchers.io) {
            item.isPackDownloaded()
        }
    }

    override suspend fun isProductDownloaded(productId: String): Boolean {
        return withContext(dispatchers.io) {
            return@withContext dao.exists(productId = productId)
        }
    }

    override suspend fun updateVersion(productId: String, version: Int) {
        withContext(dispatchers.io) {
            runCatching {
                dao.updateVersion(
                    productId = productId,
                    version = version,
                )
            }.onFailure(logger::e)
        }
    }

    override suspend fun searchProductByDeepLink(deepLink: String): Product? {
        return findProductByQuery { it.deeplinks.contains(deepLink) }
    }

    override suspend fun searchProductBySecretCode(secretCode: String): Product? {
        return findProductByQuery { it.secretCodes.contains(secretCode) }
    }

    override suspend fun areProductAssetsFullyDownloaded(productId: String): Boolean {
        return withContext(dispatchers.io) {
            // loadById returns null on DAO errors as well, so a read failure reports false rather
            // than throwing.
            val product = loadById(id = productId) ?: return@withContext false
            // listFiles gives null when the pack directory is missing, so orEmpty treats that as
            // zero downloaded files.
            val perAssetDownloadedAssets = getPackImagesDirectory(
                context = app,
                packId = productId,
            ).listFiles()
                .orEmpty()
                .map { it.name }
                .toSet()
            val mobileAssets = product.templates?.images.orEmpty()
            // Files are compared by name only. A product with no template images returns true
            // because all on an empty list is true.
            mobileAssets.all { perAssetDownloadedAssets.contains(it) }
        }
    }

    /**
     * Builds a tagged Timber logger on each access rather than storing one.
     */
    private val logger get() = Timber.tag(LOG_TAG)

    companion object {
        private const val LOG_TAG = "ProductRepository"
    }
}
