/*
 * Gathers the image paths a BioSite refers to into a shared pending list, then either uploads
 * local files or asks the draft API to copy external URLs, caching each resolved URL through the
 * DAO. uploadImages fills the list and, behind an atomic flag that lets one run proceed at a time,
 * calls startSenderProcess, which handles the distinct paths concurrently under a supervisor scope
 * via runUploadProcess. Every step is published on one state flow, read through observeChanges,
 * and each run ends with a Completed state built from the errors it collected. A path leaves the
 * list when its call returns true; a path whose call returned false, or whose coroutine was
 * cancelled, stays for a later run.
 */
package com.torlavio.unfold.biosite.data.biosite.remote.image

import com.torlavio.unfold.biosite.data.biosite.local.BioSiteDraftAsset
import com.torlavio.unfold.biosite.data.biosite.local.BioSiteDraftAssetDao
import com.torlavio.unfold.biosite.data.biosite.remote.api.BioSiteDraftApi
import com.torlavio.unfold.biosite.data.biosite.remote.api.CopySingleAssetRequest
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType
import com.torlavio.unfold.biosite.data.biosite.remote.image.ImageUploaderAgent.Companion.isHttpUrl
import com.torlavio.unfold.biosite.data.biosite.remote.image.ImageUploaderAgent.Companion.isUnfoldMediaUrl
import com.torlavio.unfold.biosite.domain.biosite.entities.acuityLinks
import com.torlavio.unfold.data.network.NetworkException
import com.torlavio.unfold.data.network.NetworkExceptionTransformer
import com.torlavio.unfold.threading.CoroutineDispatchers
import java.io.File
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import timber.log.Timber

/**
 * This agent collects the images of a [BioSite] and sends them to the API.
 */
internal class ImageUploaderAgentImpl @Inject constructor(
    private val draftApi: BioSiteDraftApi,
    private val localCacheDao: BioSiteDraftAssetDao,
    private val coroutineDispatchers: CoroutineDispatchers,
) : ImageUploaderAgent {

    /**
     * Synchronized because concurrent upload coroutines remove from it. It may hold duplicates,
     * since uploadImages only appends to it.
     */
    internal val pendingImageUpload = Collections.synchronizedList(mutableListOf<String>())
    /**
     * True while a run is active. compareAndSet in uploadImages sets it and completeProcess clears
     * it, so a call made during a run only appends its paths.
     */
    private val flowControlFlag = AtomicBoolean(false)
    private val stateFlow = MutableStateFlow<ImageUploaderState>(ImageUploaderState.PreparingToRun)
    /**
     * Cleared at the start of each run. Whether it is empty at the end decides which Completed
     * state is emitted.
     */
    private val thrownIssues = mutableListOf<Exception>()

    private fun completeProcess() {
        getLogger().i("Image Upload process completed.")
        stateFlow.value = if (thrownIssues.isEmpty()) {
            ImageUploaderState.Completed.Successfully
        } else {
            ImageUploaderState.Completed.WithError(thrownIssues)
        }
        // Cleared last, after the final state is set, so that the next uploadImages call can start
        // a new run.
        flowControlFlag.set(false)
    }

    private fun getFileMultipart(uriPath: String): MultipartBody.Part? {
        // Null means there is nothing to send: a blank path, an http URL or a file that does not
        // exist. runUploadProcess treats null as done and returns true.
        if (uriPath.isBlank() || uriPath.isHttpUrl()) return null

        val file = File(uriPath)
        if (!file.exists()) return null

        return MultipartBody.Part.createFormData(
            name = "data-draft-asset",
            filename = file.name,
            body = ImageUploadRequestBody(file)
        )
    }

    private fun getLogger(): Timber.Tree = Timber.tag("BioSiteImageProcess")

    /**
     * The result tells the caller whether to drop the path from the pending list. It is false only
     * for a 403 client error.
     */
    internal suspend fun runUploadProcess(
        path: String,
        siteId: String
    ): Boolean {
        getLogger().i("Sending path:$path")

        // On a cache hit the stored URL is emitted and no network call is made.
        val existingAssetUrl = localCacheDao.loadDraftAsset(path)?.resolvedUrl
        if (!existingAssetUrl.isNullOrEmpty()) {
            getLogger().i("Got it from cache")
            stateFlow.value = ImageUploaderState.ImageSendingCompleted(existingAssetUrl)
            return true
        }

        try {
            val response = if (path.isHttpUrl()) {
                if (path.isUnfoldMediaUrl()) {
                    // A media URL is returned as done with no state emitted and no cache entry
                    // saved.
                    return true
                } else {
                    // Other http URLs are copied on the server instead of uploaded.
                    draftApi.copySingleAsset(
                        bioSiteId = siteId,
                        request = CopySingleAssetRequest(path)
                    )
                }
            } else {
                val part = getFileMultipart(path)
                    ?: return true // Nothing to upload (return true so the path is removed from the list)

                draftApi.uploadDraftImage(
                    imagePart = part,
                    bioSiteId = siteId
                )
            }

            // Saving path to URL lets later runs and getWebPublicUrl reuse the result.
            this.localCacheDao.saveDraftAsset(
                BioSiteDraftAsset(
                    path = path,
                    resolvedUrl = response.url
                )
            )

            if (!path.isHttpUrl()) {
                withContext(coroutineDispatchers.io) {
                    val file = File(path)
                    if (file.exists()) {
                        // deleteOnExit only schedules deletion for when the JVM exits; the file
                        // stays on disk for now.
                        file.deleteOnExit()
                    }
                }
            }
            stateFlow.value = ImageUploaderState.ImageSendingCompleted(response.url)
            getLogger().i("Image sent! URL: ${response.url}")
            return true
        } catch (e: Exception) {
            // Cancellation is rethrown so that a sibling's cancelChildren stops this upload
            // instead of being recorded as an issue.
            if (e is CancellationException) throw e
            val exception = NetworkExceptionTransformer.transform(e)
            thrownIssues.add(exception)
            stateFlow.value = ImageUploaderState.ImageSendingIssue(exception)
            getLogger().i("Image issue! URL: ${exception.message}")
            // Any other failure still returns true, so the path is dropped even though its error
            // goes into thrownIssues and the Completed state.
            return if (exception is NetworkException.ClientException && exception.code == 403) {
                false
            } else {
                true
            }
        }
    }

    private suspend fun startSenderProcess(siteId: String) {
        getLogger().i("Start sending images.")
        stateFlow.value = ImageUploaderState.PreparingToRun
        thrownIssues.clear()
        if (pendingImageUpload.isNotEmpty()) {

            // The set snapshot uploads duplicates once, for example a cover and profile photo with
            // the same path. Paths appended during this run are not part of it.
            val processList = pendingImageUpload.toSet()

            // Catches whatever awaitAll throws, including the cancellation from cancelChildren, so
            // completeProcess always runs and the flag is reset.
            runCatching {
                supervisorScope {
                    processList.map { path ->
                        async {
                            val isSuccess = runUploadProcess(path, siteId)

                            if (isSuccess) {
                                pendingImageUpload.remove(path)
                            } else {
                                // A 403 cancels every sibling still running, and the paths of
                                // those siblings stay pending.
                                this@supervisorScope.coroutineContext.cancelChildren()
                            }
                        }
                    }.awaitAll()
                }
            }
        }
        completeProcess()
    }

    override suspend fun cleanCache() {
        localCacheDao.deleteAll()
    }

    /**
     * Media URLs get null because runUploadProcess never caches them.
     */
    override suspend fun getWebPublicUrl(path: String): BioSiteDraftAsset? {
        return if (path.isUnfoldMediaUrl()) {
            null
        } else {
            localCacheDao.loadDraftAsset(path)
        }
    }

    override fun observeChanges(): Flow<ImageUploaderState> = stateFlow

    override suspend fun updateCache(currentPath: String, resolvedPath: String) {
        this.localCacheDao.updateResolvedPath(
            resolvedPath = resolvedPath,
            path = currentPath
        )
    }

    override suspend fun uploadImages(bioSite: BioSite) {
        getLogger().i("Start image upload process")
        // Null thumbnails and images are skipped. Social post URLs are added as they are.
        pendingImageUpload.addAll(bioSite.sectionLinks.mapNotNull { it.thumbnailUrl })
        pendingImageUpload.addAll(bioSite.body
            .filter { it.type == SectionType.SECTION_SUPPORT }
            .mapNotNull { it.section.supportMe?.sectionImage })
        pendingImageUpload.addAll(bioSite.body
            .filter { it.type == SectionType.SECTION_CROWDFUNDING }
            .mapNotNull { it.section.crowdfunding?.sectionImage })
        pendingImageUpload.addAll(bioSite.linkedSocialPosts.map { it.imageUrl })
        pendingImageUpload.addAll(bioSite.body
            .filter { it.type == SectionType.SECTION_MAILING_LIST }
            .mapNotNull { it.section.mailingList?.image })
        pendingImageUpload.addAll(bioSite.storeProducts.mapNotNull { it.thumbnailUrl })
        pendingImageUpload.addAll(bioSite.body
            .filter { it.type == SectionType.SECTION_DIGITAL_DOWNLOAD }
            .mapNotNull { it.section.digitalDownload?.imageUrl })
        pendingImageUpload.addAll(bioSite.acuityLinks.mapNotNull { it.thumbnailUrl })
        bioSite.header.coverPhoto?.let { pendingImageUpload.add(it) }
        bioSite.header.profilePhoto?.let { pendingImageUpload.add(it) }

        // Only the caller that flips the flag starts a run. Paths added by a concurrent call wait
        // in the list for a later run.
        if (flowControlFlag.compareAndSet(false, true)) {
            if (pendingImageUpload.isNotEmpty()) {
                startSenderProcess(bioSite.id)
            } else {
                getLogger().i("No images found")
                completeProcess()
            }
        }
    }
}
