/*
 * Brings locally stored subscriptions, texts, products and video templates up to the versions
 * listed in a DataVersionControl. It copies files and metadata through SyncDeltaCopyFiles, or
 * starts template downloads, when the local copy is missing or older. startSyncing clears the
 * shared errors list and then runs four passes in a fixed order: subscriptions, texts, products,
 * video templates. Each pass walks the ids from SyncDeltaCopyFiles, finds the matching control
 * entry and sends per-item failures to trackUsefulException, so one bad item does not stop the
 * pass. One summary error is reported at the end if anything was collected.
 */
package com.torlavio.unfold.data.sync

import android.app.Application
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.data.product.ProductRepository
import com.torlavio.unfold.data.versioncontrol.DataVersionControl
import com.torlavio.unfold.data.versioncontrol.SyncMode
import com.torlavio.unfold.db.TextContainers
import com.torlavio.unfold.discovery.domain.download.TemplateDownloader
import com.torlavio.unfold.domain.buildconfig.BuildConfigProvider
import com.torlavio.unfold.monitoring.noisyExceptions
import com.torlavio.unfold.monitoring.reporter.ErrorReporter
import com.torlavio.unfold.monitoring.subclassesAny
import com.torlavio.unfold.subscriptions.legacy.data.SubscriptionRepository
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.util.getSubscriptionDirectory
import com.torlavio.unfold.video_editor.domain.template.VideoTemplateRepository
import dagger.Lazy
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.withContext
import timber.log.Timber

class SyncDeltaManager @Inject constructor(
    private val application: Application,
    private val dispatchers: CoroutineDispatchers,
    private val syncDeltaCopyFiles: SyncDeltaCopyFiles,
    private val buildConfigProvider: BuildConfigProvider,
    private val errorReporter: ErrorReporter,
    private val remoteFeatureConfigProvider: RemoteFeatureConfigProvider,
    private val subscriptionRepository: SubscriptionRepository,
    private val productRepository: ProductRepository,
    private val templateDownloader: Lazy<TemplateDownloader>,
    private val videoTemplateRepository: VideoTemplateRepository,
    private val textsDao: TextContainers,
) {

    /**
     * Prefix for every log line, built from the runtime simple class name of the injected
     * SyncDeltaCopyFiles. For a class with that exact name it reads "SyncDeltaCopyFiles -". It is
     * lazy, so the class name is read once.
     */
    private val executorProcess by lazy { "${syncDeltaCopyFiles.javaClass.simpleName} -" }

    /**
     * True only when all three checks hold: a debug build, the remote flag enabled and this exact
     * hard-coded id. The products pass then skips that collection completely, so the local copy is
     * left as it is.
     */
    private fun isCollectionTestedLocallyInDev(productId: String): Boolean {
        return buildConfigProvider.isDebugBuild() &&
                remoteFeatureConfigProvider.isDevelopmentCopyTestCollectionEnabled() &&
                productId == "yir2024"
    }

    private suspend fun performProductsCopyProcess(dataVersionControl: DataVersionControl) {
        val productIds = syncDeltaCopyFiles.getCollectionIds(dataVersionControl.collections)
        for (productId in productIds) {
            if (isCollectionTestedLocallyInDev(productId)) {
                logger.i("$executorProcess ---------------------------------")
                logger.i("$executorProcess skipping $productId, because it's being tested locally")
                continue
            }

            logger.i("$executorProcess ---------------------------------")
            logger.i("$executorProcess starting $productId")
            val controlProduct = dataVersionControl.collections.find { it.id == productId }
            // Ids without a control entry are skipped, and so are entries that need a newer app,
            // e.g. minimumAppVersion 120 with versionCode 115.
            if (controlProduct == null || buildConfigProvider.versionCode() < controlProduct.minimumAppVersion) {
                continue
            }

            try {
                // A product not yet downloaded is created only when its syncMode is AUTO, with
                // files copied before metadata. Either way the loop continues without running the
                // version checks below.
                if (!productRepository.isProductDownloaded(productId)) {
                    if (controlProduct.syncMode == SyncMode.AUTO) {
                        saveProductFiles(productId, controlProduct.files)
                        saveProductMetadata(productId, controlProduct.metadata)
                    }
                    continue
                }

                // A product that reports as downloaded but cannot be loaded is skipped. The one
                // local version is compared against two control versions, metadata and files.
                val localProduct = productRepository.loadById(productId) ?: continue
                val isProductFullyDownloaded = productRepository.areProductAssetsFullyDownloaded(productId)

                // Example: local 3, metadata 4, files 3 re-saves only the metadata. localProduct
                // was loaded before this save, so the files check below still compares against 3.
                if (localProduct.version < controlProduct.metadata) {
                    saveProductMetadata(productId, controlProduct.metadata)
                }

                // Files are recopied when the files version is newer, or when assets are
                // incomplete even though the versions match.
                if (localProduct.version < controlProduct.files || !isProductFullyDownloaded) {
                    saveProductFiles(productId, controlProduct.files)
                }
            } catch (e: Exception) {
                // Catching per item keeps later ids in this pass running after a failure.
                trackUsefulException(e)
            }
        }
    }

    /**
     * Unlike the other passes, this one runs its whole body on the IO dispatcher.
     */
    private suspend fun performSubscriptionsCopyProcess(dataVersionControl: DataVersionControl) = withContext(dispatchers.io) {
        val subscriptionIds = syncDeltaCopyFiles.getSubscriptionIds(dataVersionControl.subscriptions)
        for (subscriptionId in subscriptionIds) {
            logger.i("$executorProcess ---------------------------------")
            logger.i("$executorProcess starting $subscriptionId")
            val controlSubscription = dataVersionControl.subscriptions.find { it.id == subscriptionId }
            if (controlSubscription == null || buildConfigProvider.versionCode() < controlSubscription.minimumAppVersion) {
                continue
            }

            try {
                val localSubscription = subscriptionRepository.loadById(subscriptionId)
                // A subscription missing locally is always created, with no syncMode check, files
                // first and then metadata.
                if (localSubscription == null) {
                    saveSubscriptionFiles(subscriptionId, controlSubscription.files)
                    saveSubscriptionMetadata(subscriptionId, controlSubscription.metadata)
                    continue
                }

                if (localSubscription.version < controlSubscription.metadata) {
                    saveSubscriptionMetadata(subscriptionId, controlSubscription.metadata)
                }

                if (localSubscription.version < controlSubscription.files) {
                    saveSubscriptionFiles(subscriptionId, controlSubscription.files)
                }

            } catch (e: Exception) {
                trackUsefulException(e)
            }
        }
    }

    private suspend fun performTextsCopyProcess(dataVersionControl: DataVersionControl) {
        val languages = syncDeltaCopyFiles.getTextIds(dataVersionControl.supportedLocale)
        for (language in languages) {
            logger.i("$executorProcess ---------------------------------")
            logger.i("$executorProcess starting $language")
            // A locale with no control entry is skipped. A missing local row gives a null version,
            // which counts as outdated, so the metadata is created.
            val controlText = dataVersionControl.supportedLocale.find { it.id == language } ?: continue
            try {
                val texts = textsDao.byId(language)
                val version = texts?.version
                if (version == null || version < controlText.metadata) {
                    saveTextMetadata(language, controlText.metadata)
                }
            } catch (e: Exception) {
                trackUsefulException(e)
            }
        }
    }

    /**
     * Only updates templates that already exist locally. A template missing locally is logged and
     * skipped, never downloaded here.
     */
    private suspend fun performVideoTemplateCopyProcess(dataVersionControl: DataVersionControl) {
        val videoTemplateIds = syncDeltaCopyFiles.getVideoTemplateIds(dataVersionControl.videoTemplates)
        for (videoTemplateId in videoTemplateIds) {
            logger.i("$executorProcess ---------------------------------")
            logger.i("$executorProcess starting Video Template with id: $videoTemplateId")
            val controlVideoTemplate = dataVersionControl.videoTemplates.find { template ->
                template.id == videoTemplateId
            }
            if (controlVideoTemplate == null || buildConfigProvider.versionCode() < controlVideoTemplate.minimumAppVersion) {
                continue
            }

            try {
                val templateLocal = videoTemplateRepository.loadTemplateById(videoTemplateId)
                if (templateLocal == null) {
                    logger.i("$executorProcess Video Template with id: $videoTemplateId has not being found locally.")
                    continue
                }

                // Files and metadata are checked separately against their own control fields.
                // TemplateDownloader is behind dagger.Lazy, so it is created on the first get(),
                // which only a needed download reaches.
                if(templateLocal.lastUpdateFiles < controlVideoTemplate.lastUpdateFiles) {
                    logger.i("$executorProcess downloading Video Template Files with id: $videoTemplateId")
                    templateDownloader.get().downloadVideoTemplateFiles(videoTemplateId)
                } else {
                    logger.i("$executorProcess Found locally but no changes for Video Template files with id: $videoTemplateId")
                }

                if(templateLocal.lastUpdateMetadata < controlVideoTemplate.lastUpdateMetadata) {
                    logger.i("$executorProcess downloading Video Template Json with id: $videoTemplateId")
                    templateDownloader.get().downloadVideoTemplateMetadata(videoTemplateId)
                } else {
                    logger.i("$executorProcess Found locally but no changes for Video Template Json with id: $videoTemplateId")
                }

            } catch (e: Exception) {
                trackUsefulException(e)
            }
        }
    }

    private suspend fun saveProductFiles(productId: String, productVersionInFiles: Int) {
        syncDeltaCopyFiles.copyProductCollectionFiles(productId)
        logger.i("$executorProcess $productId files copied")
        // The stored version never decreases: the larger of the control files version and the
        // current local version is written. Control 5 with local 7 keeps 7, and a missing row
        // counts as 0.
        val version = max(
                productVersionInFiles,
                productRepository.loadById(productId)?.version ?: 0
        )
        productRepository.updateVersion(productId, version)
    }

    private suspend fun saveProductMetadata(collectionId: String, collectionVersionInFiles: Int) {
        // The copied entity's id and version are overwritten with the control values before
        // saving. The stored version therefore equals the control metadata version, whatever the
        // copied data held.
        val productEntity = syncDeltaCopyFiles.copyProductEntity(collectionId)
        logger.i("$executorProcess $collectionId metadata copied")
        productEntity.id = collectionId
        productEntity.version = collectionVersionInFiles
        productRepository.save(productEntity)
        // Runs after save, on the entity that was just stored.
        productRepository.unlockCollectionIfSubscriptionIsValid(productEntity)
    }

    private suspend fun saveSubscriptionFiles(subscriptionId: String, subscriptionVersionInFiles: Int) {
        // The directory is created before copying. The result of mkdirs is not checked, so an
        // existing directory is fine.
        val subscriptionDirectory = application.getSubscriptionDirectory(subscriptionId).also {
            it.mkdirs()
        }

        syncDeltaCopyFiles.copySubscriptionFiles(subscriptionId, subscriptionDirectory)
        logger.i("$executorProcess $subscriptionId files copied")
        // Same non-decreasing rule as saveProductFiles: the higher of the control files version
        // and the local version, with 0 when no row exists.
        val version = max(
            subscriptionVersionInFiles,
            subscriptionRepository.loadById(subscriptionId)?.version ?: 0
        )
        subscriptionRepository.updateVersion(subscriptionId, version)
    }

    private suspend fun saveSubscriptionMetadata(subscriptionId: String, subscriptionVersionInFiles: Int) {
        val productEntity = syncDeltaCopyFiles.copySubscriptionEntity(subscriptionId)
        logger.i("$executorProcess $subscriptionId metadata copied")
        productEntity.id = subscriptionId
        productEntity.version = subscriptionVersionInFiles
        subscriptionRepository.save(productEntity)
    }

    private suspend fun saveTextMetadata(supportedLocaleId: String, supportedLocaleVersionInFiles: Int) {
        val textsEntity = syncDeltaCopyFiles.copyTextEntity(supportedLocaleId)
        logger.i("$executorProcess $supportedLocaleId metadata copied")
        // The id and version from the control entry replace whatever the copied entity carried.
        // createOrUpdate then stores it whether or not the locale already exists.
        textsEntity.id = supportedLocaleId
        textsEntity.version = supportedLocaleVersionInFiles
        textsDao.createOrUpdate(textsEntity)
    }

    private val logger
        get() = Timber.tag(LOG_TAG)

    /**
     * Shared by all four passes through trackUsefulException. startSyncing clears it first, so it
     * holds only the current run's errors.
     */
    private val errors = mutableListOf<Exception>()

    private fun trackUsefulException(exception: Exception) {
        // Noisy exceptions are dropped entirely: not counted, not reported, not logged.
        if (exception.subclassesAny(noisyExceptions)) return // noisy, skip
        // An AssetDownloadingException is unwrapped recursively, so its originalException is
        // filtered and recorded instead of the wrapper.
        if (exception is AssetDownloadingException) {
            trackUsefulException(exception.originalException)
            return
        }
        // Each kept exception is counted, added as a breadcrumb and logged.
        errors.add(exception)
        errorReporter.addBreadcrumb(exception.toString())
        logger.e(exception)
    }

    suspend fun startSyncing(dataVersionControl: DataVersionControl) {
        try {
            // Clearing first keeps a previous run's exceptions out of this run's count.
            errors.clear()
            // The passes run one after another. Each catches its own per-item exceptions, so a
            // failing item in one pass does not prevent the later passes.
            performSubscriptionsCopyProcess(dataVersionControl)
            performTextsCopyProcess(dataVersionControl)
            performProductsCopyProcess(dataVersionControl)
            performVideoTemplateCopyProcess(dataVersionControl)
            if (errors.isNotEmpty()) {
                // One summary report with the count, e.g. two failed products give "Encountered 2
                // errors while performing sync tasks".
                errorReporter.e(LOG_TAG, "Encountered ${errors.size} errors while performing sync tasks")
            }
        } catch (e: Exception) {
            // This outer catch only logs, so startSyncing never throws an Exception to its caller.
            logger.e(e)
        }
    }

    companion object {
        const val LOG_TAG = "SyncDeltaManager"
    }
}
