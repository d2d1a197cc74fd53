/*
 * Syncs content from the remote mobile asset APIs: it takes ids straight from version-control
 * entries, fetches locale texts, and downloads product and subscription metadata zips that are
 * parsed with Gson. Asset data zips are unpacked into a folder under the app cache dir, and their
 * files are moved into per-product media folders for collections or copied into a caller-given
 * folder for subscriptions. The download and the unpacking both run inside
 * ZipFileDownloaderUseCase.execute through the lambdas passed to it. The unpacked folder and the
 * zip are removed in a finally block, and each collection download is timed by its own metric
 * object.
 */
package com.torlavio.unfold.data.sync

import android.app.Application

import com.google.gson.Gson
import com.torlavio.unfold.data.sync.api.MobileAssetCollectionAPI
import com.torlavio.unfold.data.sync.api.MobileAssetGeneralAPI
import com.torlavio.unfold.data.sync.api.MobileAssetSubscriptionAPI
import com.torlavio.unfold.data.versioncontrol.CollectionVersionControl
import com.torlavio.unfold.data.versioncontrol.LocaleVersionControl
import com.torlavio.unfold.data.versioncontrol.SubscriptionVersionControl
import com.torlavio.unfold.data.versioncontrol.VideoTemplateVersionControl
import com.torlavio.unfold.models.Product
import com.torlavio.unfold.models.TextsContainer
import com.torlavio.unfold.network.isNetworkConnected
import com.torlavio.unfold.subscriptions.legacy.models.Subscription
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.util.ZipUtil
import com.torlavio.unfold.util.getPackFontsDirectory
import com.torlavio.unfold.util.getPackImagesDirectory
import com.torlavio.unfold.util.getPackVideosDirectory
import com.torlavio.unfold.util.getStickerImagesDirectory
import com.torlavio.unfold.util.getTextureImagesDirectory
import com.torlavio.unfold.util.moveOrCopyTo

import dagger.Lazy

import java.io.File

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

/**
 * The API and downloader dependencies are Lazy, so they are built only on first use; the metric
 * Provider is asked for a fresh instance per collection download.
 */
internal class SyncDeltaCopyFilesFromStaticAssets @Inject constructor(
    private val app: Application,
    private val jsonDeserializer: Gson,
    private val dispatchers: CoroutineDispatchers,
    private val mobileAssetGeneralAPI: Lazy<MobileAssetGeneralAPI>,
    private val mobileAssetCollectionAPI: Lazy<MobileAssetCollectionAPI>,
    private val mobileAssetSubscriptionAPI: Lazy<MobileAssetSubscriptionAPI>,
    private val zipDownloaderUseCase: Lazy<ZipFileDownloaderUseCase>,
    private val fileMetricProvider: Provider<SyncDeltaFilesMetricPerformance>
) : SyncDeltaCopyFiles {

    override fun getProcessName(): String = this::class.java.simpleName

    /**
     * Ids are passed through unchanged and in the same order, with no filtering, for all four id
     * getters.
     */
    override suspend fun getTextIds(supportedLocale: List<LocaleVersionControl>): List<String> = supportedLocale.map { it.id }

    override suspend fun getCollectionIds(collections: List<CollectionVersionControl>): List<String> = collections.map { it.id }

    override suspend fun getVideoTemplateIds(videoTemplates: List<VideoTemplateVersionControl>): List<String> = videoTemplates.map { it.id }

    override suspend fun getSubscriptionIds(subscriptions: List<SubscriptionVersionControl>): List<String> = subscriptions.map { it.id }

    override suspend fun copyTextEntity(supportedLocaleId: String): TextsContainer = mobileAssetGeneralAPI.get().fetchLatestLocaleVersionFor(supportedLocaleId)

    /**
     * The id is lowercased only for the download request; the archive name keeps the caller's
     * casing. The last lambda reads the downloaded zip's content as text and parses it as a
     * Product.
     */
    override suspend fun copyProductEntity(productId: String): Product = zipDownloaderUseCase.get().execute(
        "$productId/metadata.zip",
        { mobileAssetCollectionAPI.get().downloadCollectionMetadataFile(productId.lowercase()) },
        { jsonDeserializer.fromJson(ZipUtil.readZipContent(it), Product::class.java) }
    )

    override suspend fun copySubscriptionEntity(subscriptionId: String): Subscription = zipDownloaderUseCase.get().execute(
        "$subscriptionId/metadata.zip",
        { mobileAssetSubscriptionAPI.get().downloadSubscriptionMetadataFile(subscriptionId) },
        { jsonDeserializer.fromJson(ZipUtil.readZipContent(it), Subscription::class.java) }
    )

    /**
     * Both product and collection file copies go through the same handler, so they download the
     * same data.zip and fill the same folders.
     */
    override suspend fun copyProductFiles(productId: String) = internalFileDownloaderHandler(productId)

    override suspend fun copyProductCollectionFiles(productId: String) = internalFileDownloaderHandler(productId)

    /**
     * Unlike collections, this path records no metric and does not wrap failures in
     * AssetDownloadingException.
     */
    override suspend fun copySubscriptionFiles(subscriptionId: String, destDir: File) {
        zipDownloaderUseCase.get().execute(
            "$subscriptionId/data.zip",
            { mobileAssetSubscriptionAPI.get().downloadSubscriptionAssetFile(subscriptionId) },
            { unzipAndCopySubscription(subscriptionId, it, destDir) }
        )
    }

    private suspend fun internalFileDownloaderHandler(productId: String) {
        // A new metric object per call keeps concurrent downloads from sharing timing state.
        val performance = fileMetricProvider.get()
        try {
            performance.start(productId)
            zipDownloaderUseCase.get().execute(
                "$productId/data.zip",
                { mobileAssetCollectionAPI.get().downloadCollectionAssetFile(productId.lowercase()) },
                {
                    unzipAndCopyCollection(productId = productId, tempZippedFile = it)
                    // Stopping after the unpack means the measured span covers download and
                    // copying; a failure inside the unpack is handled by the catch blocks below.
                    performance.stop()
                }
            )
        } catch (e: CancellationException) {
            // This must come before the generic catch, because CancellationException is itself an
            // Exception; it is rethrown as is so coroutine cancellation keeps propagating.
            performance.stop()
            throw e
        } catch (e: Exception) {
            // Failures while offline are passed on unwrapped; otherwise they are reported
            if (app.isNetworkConnected()) {
                performance.stop()
                // While connected, the original error becomes the cause of
                // AssetDownloadingException.
                throw AssetDownloadingException(e)
            }
            throw e
        }
    }

    /**
     * mkdirs creates the whole target path if it is missing, and overwrite = true replaces any
     * file with the same name.
     */
    private fun copyFilesToFolder(targetFolder: File, vararg files: File) {
        targetFolder.mkdirs()
        files.forEach {
            it.moveOrCopyTo(File(targetFolder, it.name), overwrite = true)
        }
    }

    /**
     * The archive must contain a top-level folder named like the zip without ".zip". For example,
     * a file data.zip is read from cacheDir/<productId>/data/. Top-level files and unknown
     * subfolders in it are ignored.
     */
    private suspend fun unzipAndCopyCollection(productId: String, tempZippedFile: File) {
        withContext(dispatchers.io) {
            val cacheDir = app.cacheDir
            val tempDir = File(cacheDir, productId)
            try {
                ZipUtil.unpackZip(tempZippedFile, tempDir)
                val fileName = tempZippedFile.name.removeSuffix(".zip")
                // listFiles returns null when that folder is missing, so such an archive copies
                // nothing and raises no error.
                File(tempDir, fileName)
                    .listFiles()
                    ?.forEach {
                        if (it.isDirectory) {
                            when (it.name) {
                                // Each known subfolder maps to its own per-product target
                                // directory; a subfolder that fails to list is treated as empty.
                                COLLECTION_IMAGES -> copyFilesToFolder(
                                    getPackImagesDirectory(app, productId),
                                    *(it.listFiles() ?: arrayOf())
                                )

                                COLLECTION_STICKERS -> copyFilesToFolder(
                                    getStickerImagesDirectory(app, productId),
                                    *(it.listFiles() ?: arrayOf())
                                )

                                COLLECTION_TEXTURES -> copyFilesToFolder(
                                    getTextureImagesDirectory(app, productId),
                                    *(it.listFiles() ?: arrayOf())
                                )

                                COLLECTION_VIDEOS -> copyFilesToFolder(
                                    getPackVideosDirectory(app, productId),
                                    *(it.listFiles() ?: arrayOf())
                                )

                                COLLECTION_FONTS -> copyFilesToFolder(
                                    app.getPackFontsDirectory(productId),
                                    *(it.listFiles() ?: arrayOf())
                                )
                            }
                        }
                    }
            } finally {
                // Both deletions run even when unpacking or copying throws, so a failed sync
                // leaves no partial temp data in the cache.
                tempDir.deleteRecursively()
                tempZippedFile.deleteRecursively()
            }
        }
    }

    /**
     * Only plain files directly under the archive's top folder are copied, flat into destDir;
     * subdirectories are skipped.
     */
    private suspend fun unzipAndCopySubscription(subscriptionId: String, tempZippedFile: File, destDir: File) {
        withContext(dispatchers.io) {
            val cacheDir = app.cacheDir
            val tempDir = File(cacheDir, subscriptionId)
            try {
                ZipUtil.unpackZip(tempZippedFile, tempDir)
                val fileName = tempZippedFile.name.removeSuffix(".zip")
                File(tempDir, fileName)
                    .listFiles()
                    ?.forEach {
                        if (!it.isDirectory) {
                            // Files are copied rather than moved, and existing files with the same
                            // name in destDir are replaced.
                            it.copyTo(File(destDir, it.name), overwrite = true)
                        }
                    }
            } finally {
                tempDir.deleteRecursively()
                tempZippedFile.deleteRecursively()
            }
        }
    }

    companion object {
        /**
         * These names must match the archive's subfolder names exactly, since the when compares
         * them case-sensitively.
         */
        private const val COLLECTION_IMAGES = "images"
        private const val COLLECTION_STICKERS = "stickers_images"
        private const val COLLECTION_TEXTURES = "textures_images"
        private const val COLLECTION_VIDEOS = "videos"
        private const val COLLECTION_FONTS = "fonts"
    }
}
