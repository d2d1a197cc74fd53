/*
 * Downloads collections and video templates and stores them locally, doing the work on the IO
 * dispatcher. A collection download copies its files, then copies and saves its product entity,
 * converts it to CollectionInfo, and records its family, collections and templates in the template
 * picker database. A video template download first unpacks an asset zip into the template's
 * folder, then writes the metadata JSON there as data.json. A performance metric is started before
 * the asset phase and stopped after unpacking, or on any failure. The presence checks look only at
 * the product table or at the template's JSON file.
 */
package com.torlavio.unfold.data.discovery

import com.google.gson.Gson
import com.torlavio.unfold.data.product.ProductRepository
import com.torlavio.unfold.data.sync.AssetDownloadingException
import com.torlavio.unfold.data.sync.SyncDeltaCopyFiles
import com.torlavio.unfold.data.sync.SyncDeltaFilesMetricPerformance
import com.torlavio.unfold.data.sync.ZipFileDownloaderUseCase
import com.torlavio.unfold.data.sync.api.MobileAssetVideoTemplateAPI
import com.torlavio.unfold.db.Products
import com.torlavio.unfold.di.modules.ForRemoteSync
import com.torlavio.unfold.discovery.data.database.TemplateInfoDatabase
import com.torlavio.unfold.discovery.data.templatepicker.local.entities.TemplatePickerFamilyRoomEntity
import com.torlavio.unfold.discovery.data.templatepicker.mapper.asLocal
import com.torlavio.unfold.discovery.data.templatepicker.mapper.asLocalList
import com.torlavio.unfold.discovery.domain.common.CollectionInfo
import com.torlavio.unfold.discovery.domain.download.TemplateDownloader
import com.torlavio.unfold.discovery.domain.templatepicker.TemplatePickerRepository
import com.torlavio.unfold.libraries.clock.Clock
import com.torlavio.unfold.util.ZipUtil
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.video_editor.domain.template.VideoTemplateAssetStorage
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import kotlin.io.deleteRecursively

class TemplateDownloaderImpl @Inject constructor(
    // Common
    private val clock: Clock,
    private val jsonDecoder: Gson,
    private val dispatchers: CoroutineDispatchers,
    // Download Files
    private val fileDownloaderMetric: SyncDeltaFilesMetricPerformance,
    private val zipDownloaderUseCase: ZipFileDownloaderUseCase,
    // Collection
    private val productLegacyDao: Products,
    private val collectionRepository: ProductRepository,
    @ForRemoteSync private val collectionDownloader: SyncDeltaCopyFiles,
    // Template Picker
    private val templateInfoDatabase: TemplateInfoDatabase,
    private val templatePickerRepository: TemplatePickerRepository,
    // Video Template
    private val videoTemplateAssetStorage: VideoTemplateAssetStorage,
    private val videoTemplateApi: MobileAssetVideoTemplateAPI,
) : TemplateDownloader {

    override suspend fun isCollectionDownloaded(
        productId: String,
    ): Boolean = withContext(dispatchers.io) {
        // Only the product row is checked here; the copied collection files are not inspected.
        return@withContext productLegacyDao.exists(productId)
    }

    override suspend fun isVideoTemplateDownloaded(
        templateId: String,
    ): Boolean = withContext(dispatchers.io) {
        // Only the template's JSON file is checked; the unpacked assets are not.
        return@withContext videoTemplateAssetStorage.getVideoTemplateJsonFile(templateId).exists()
    }

    override suspend fun downloadCollection(
        productId: String,
    ): Unit = withContext(dispatchers.io) {
        // Files are copied first, so if this throws, no entity is saved and the template picker is
        // left unchanged.
        collectionDownloader.copyProductCollectionFiles(productId)
        // yield() lets a cancelled coroutine stop before the entity is saved, and the conversion
        // to CollectionInfo runs on the default dispatcher as CPU work.
        val collection = collectionDownloader
            .copyProductEntity(productId)
            .also { yield() }
            .also { collectionRepository.save(it) }
            .let { withContext(dispatchers.default) { it.asCollectionInfo() } }

        saveEntityOnTemplatePicker(collection)
    }

    override suspend fun downloadVideoTemplateFiles(
        templateId: String,
    ): Unit = withContext(dispatchers.io) {
        try {
            // Assets are fetched before the metadata, and a failure in either stops the metric.
            fileDownloaderMetric.start(templateId)
            downloadVideoTemplateAssets(templateId = templateId)
            downloadVideoTemplateJson(templateId = templateId)
        } catch (e: CancellationException) {
            fileDownloaderMetric.stop()
            throw e
        } catch (e: Exception) {
            fileDownloaderMetric.stop()
            throw AssetDownloadingException(e)
        }
    }

    override suspend fun downloadVideoTemplateMetadata(templateId: String) {
        // Writes only the metadata JSON, with no assets and no metric tracking.
        withContext(dispatchers.io) { downloadVideoTemplateJson(templateId = templateId) }
    }

    private suspend fun downloadVideoTemplateAssets(
        templateId: String,
    ): Unit = withContext(dispatchers.io) {
        // The archive is handled under the name "<templateId>/data.zip", and the callback unpacks
        // it before stopping the metric, so on success the metric covers the asset phase only.
        zipDownloaderUseCase
            .execute(
                zipName = "$templateId/data.zip",
                prepareDownload = { videoTemplateApi.downloadAssetFile(templateId = templateId) },
                consumeDownloadedResponse = { zippedFile ->
                    unzipAndCopyCollection(templateId = templateId, tempZippedFile = zippedFile)
                    fileDownloaderMetric.stop()
                },
            )
    }

    private suspend fun downloadVideoTemplateJson(
        templateId: String,
    ): Unit = withContext(dispatchers.io) {
        // A null body writes no file and raises no error, and an existing data.json is overwritten
        // because FileOutputStream truncates by default.
        videoTemplateApi.downloadMetadataFile(templateId = templateId)
            .body()?.string()?.let { json ->
                val collectionFolder = videoTemplateAssetStorage.getVideoTemplateFolder(templateId)
                val jsonFile = File(collectionFolder, "data.json")
                FileOutputStream(jsonFile).use { stream ->
                    stream.write(json.toByteArray())
                }
            }
    }

    private suspend fun saveEntityOnTemplatePicker(
        collection: CollectionInfo,
    ): Unit = withContext(dispatchers.io) {
        // Picker data is initialised before the family lookup and the writes below.
        templatePickerRepository.initializeData()

        val dao = templateInfoDatabase.templatePickerFamilyDao()
        val collectionId = collection.id
        val currentTime = clock.currentTimeInMillis
        val familyLabel = collection.templatePickerButton?.text ?: ""
        val aspectRatio = collection.templates.firstOrNull()?.aspectRatio ?: ""
        // The family is matched by label plus aspect ratio: if "Travel" with "9:16" is already
        // stored, the family and its collections are not written again, but the templates still
        // are.
        val categoryExists = dao.loadFamilyId(
            family = familyLabel,
            aspectRatio = aspectRatio,
        ) != null

        // Save family and collections.
        collection.templatePickerButton?.let { familyButton ->
            val familyLabel = familyButton.text ?: return@let
            // These reads carry no defaults, so a missing label, a missing template list entry or
            // a missing button skips the whole save.
            val aspectRatio = collection.templates.firstOrNull()?.aspectRatio ?: return@let
            val familyButton = collection.templatePickerButton ?: return@let
            // The button keeps the collection's own label colour when serialised with Gson. A
            // button that maps to null skips the whole save.
            val labelColor = familyButton.asLocal() ?: return@let
            TemplatePickerFamilyRoomEntity(
                aspectRatio = aspectRatio,
                label = familyLabel,
                order = dao.maxOrder() + 1,
                version = 1,
                button = jsonDecoder.toJson(labelColor),
                collections = collectionId,
                lastUpdated = currentTime,
            ).let { family ->
                // Collections.
                val collections = listOf(collection).asLocalList(
                    jsonDecoder = jsonDecoder,
                    family = family.label,
                    aspectRatio = family.aspectRatio,
                    saveTime = currentTime,
                )

                // Templates.
                val templates = collection.templates.asLocalList(
                    jsonDecoder = jsonDecoder,
                    saveTime = clock.currentTimeInMillis,
                )

                // The transaction makes the family, collection and template writes commit together
                // or not at all.
                templateInfoDatabase.runInTransaction {
                    if (!categoryExists) {
                        dao.saveFamily(family)
                        dao.saveCollection(*collections.toTypedArray())
                    }
                    dao.saveTemplatesIfNotExists(*templates.toTypedArray())
                }
            }
        }
    }

    private suspend fun unzipAndCopyCollection(
        templateId: String,
        tempZippedFile: File,
    ): Unit = withContext(dispatchers.io) {
        val collectionFolder = videoTemplateAssetStorage.getVideoTemplateFolder(templateId)
        // The temporary zip is deleted in finally, whether unpacking succeeds or throws.
        tempZippedFile.let {
            try {
                ZipUtil.unpackZip(it, collectionFolder)
            } finally {
                it.deleteRecursively()
            }
        }
    }
}
