/*
 * Runs the onboarding flow that adds a digital download section to a bio site, either from an
 * uploaded file or from a URL. On start it counts the site's existing digital download sections
 * and routes to either the upsell screen or asset type selection. The public methods change one
 * shared Compose state, fire tracking events and send navigation commands. Uploads copy the picked
 * content into a cache file before sending it to the repository. The create methods pass a
 * transform to completeOnboarding, which builds and saves the section.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.onboarding

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.android.util.extension.savedState
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionDigitalDownload
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType
import com.torlavio.unfold.biosite.domain.biosite.factory.SectionFactory
import com.torlavio.unfold.biosite.domain.biosite.interactors.AddNewSectionUseCase
import com.torlavio.unfold.biosite.domain.biosite.interactors.AddSectionResult
import com.torlavio.unfold.biosite.domain.biosite.resourceprovider.ResourceProvider
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.domain.capabilities.BioSiteCapabilities
import com.torlavio.unfold.biosite.domain.digitaldownloads.DigitalDownloadsRepository
import com.torlavio.unfold.biosite.domain.links.LinkUtilityRepository
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.components.InputValidationResult
import com.torlavio.unfold.biosite.presentation.edit.helpers.LinkGenerator
import com.torlavio.unfold.biosite.presentation.edit.sections.ensureRequiredContent
import com.torlavio.unfold.biosite.presentation.error.ErrorMessageMapper
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.storage.FileSize
import com.torlavio.unfold.storage.FileSize.Companion.bytes
import com.torlavio.unfold.storage.FileSize.Companion.kilobytes
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.tracker.BioSiteTracker
import com.torlavio.unfold.tracker.ContentType
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class DigitalDownloadsOnboardingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    featureConfigProvider: RemoteFeatureConfigProvider,
    private val addNewSectionUseCase: AddNewSectionUseCase,
    private val sectionFactory: SectionFactory,
    @ApplicationContext private val context: Context,
    private val digitalDownloadsRepository: DigitalDownloadsRepository,
    private val dispatchers: CoroutineDispatchers,
    private val linkUtilityRepository: LinkUtilityRepository,
    private val bioSiteRepository: BioSiteRepository,
    private val resourceProvider: ResourceProvider,
    private val errorMessageMapper: ErrorMessageMapper,
    private val tracker: BioSiteTracker,
    private val capabilities: BioSiteCapabilities,
) : BaseViewModel() {

    /**
     * Site id, site URL and section type come from the SavedStateHandle through the savedState
     * delegate and are read by every tracking call and by section creation.
     */
    private val bioSiteId: String by savedStateHandle.savedState()
    private val bioSiteUrl: String by savedStateHandle.savedState()
    private val sectionType: SectionType by savedStateHandle.savedState()

    /**
     * The remote limit is in kilobytes and becomes a FileSize here. The initial state reads it, so
     * it is resolved while the view model is built.
     */
    private val fileAssetUploadLimit by lazy {
        featureConfigProvider.getBiositeMobileBioStoresFileAssetSizeLimitKb().kilobytes
    }

    /**
     * A private mutable state that is exposed read-only as state. Every update replaces the whole
     * value with a copy.
     */
    private val _state = mutableStateOf(
        DigitalDownloadsOnboardingScreenState(
            fileAssetUploadLimit = fileAssetUploadLimit,
        )
    )

    val state: State<DigitalDownloadsOnboardingScreenState> by lazy { _state }

    init {
        viewModelScope.launch {
            // If the bio site is missing, orEmpty makes the count 0, so the user goes to asset
            // type selection.
            val existingDigitalDownloadsSectionCount = bioSiteRepository.getBioSite(bioSiteId)?.body
                .orEmpty().count { it.type == SectionType.SECTION_DIGITAL_DOWNLOAD }

            // With a limit of 1 and one existing section, 1 >= 1 routes to the upsell. With none,
            // 0 >= 1 is false and routes to selection.
            val hasReachedLimit = existingDigitalDownloadsSectionCount >= capabilities.digitalDownloadSectionLimit()

            _state.value = _state.value.copy(
                route = if (hasReachedLimit) {
                    DigitalDownloadsOnboardingRoute.SqspUpsell
                } else {
                    DigitalDownloadsOnboardingRoute.AssetTypeSelection
                }
            )

            // The upsell view event fires only on the limit route.
            if (hasReachedLimit) {
                tracker.userViewsDigitalDownloadUpsell(
                    bioSiteId = bioSiteId,
                    bioSiteUrl = bioSiteUrl,
                )
            }
        }
    }

    fun createFileAssetSection() {
        // Does nothing until an upload has stored a fileAsset in state.
        val fileAsset = _state.value.fileAsset ?: return

        // The extension comes from the stored file name, so "guide.pdf" gives "pdf" and a name
        // with no dot gives an empty string.
        tracker.userCreatesDigitalDownloadProduct(
            bioSiteId = bioSiteId,
            bioSiteUrl = bioSiteUrl,
            contentType = ContentType.BioSiteDigitalDownload.Type.File,
            fileExtension = File(fileAsset.fileName).extension,
        )

        completeOnboarding { download ->
            download.copy(
                type = SectionDigitalDownload.Type.Asset,
                asset = SectionDigitalDownload.MediaAsset(
                    mediaAssetId = fileAsset.id,
                    type = fileAsset.type,
                    fileName = fileAsset.fileName,
                )
            )
        }
    }

    fun createUrlAssetSection() {
        tracker.userCreatesDigitalDownloadProduct(
            bioSiteId = bioSiteId,
            bioSiteUrl = bioSiteUrl,
            contentType = ContentType.BioSiteDigitalDownload.Type.Link,
        )

        // The transform runs inside completeOnboarding's coroutine after getBioSite returns, so it
        // reads the URL in state at that moment.
        completeOnboarding { download ->
            download.copy(
                type = SectionDigitalDownload.Type.Url,
                url = SectionDigitalDownload.Url(
                    value = _state.value.url,
                    validated = true,
                )
            )
        }
    }

    fun finishUploadingAnimation() {
        // Clears both upload flags, which uploadFileAsset leaves set after it finishes or fails.
        _state.value = _state.value.copy(isUploading = false, isUploadComplete = false)
    }

    fun getStarted() {
        viewModelScope.launch {
            tracker.userClicksDigitalDownloadUpsell(
                bioSiteId = bioSiteId,
                bioSiteUrl = bioSiteUrl,
            )
            sendCommand(DigitalDownloadsOnboardingCommand.NavigateToSquarespace)
        }
    }

    fun onSelectedFileType() {
        tracker.userChoosesDigitalDownloadType(
            bioSiteId = bioSiteId,
            bioSiteUrl = bioSiteUrl,
            contentType = ContentType.BioSiteDigitalDownload.Type.File,
        )
    }

    fun onSelectedUrlType() {
        tracker.userChoosesDigitalDownloadType(
            bioSiteId = bioSiteId,
            bioSiteUrl = bioSiteUrl,
            contentType = ContentType.BioSiteDigitalDownload.Type.Link,
        )
    }

    fun remindLater() {
        viewModelScope.launch {
            tracker.userClicksRemindLaterDigitalDownloadUpsell(
                bioSiteId = bioSiteId,
                bioSiteUrl = bioSiteUrl,
            )
            sendCommand(DigitalDownloadsOnboardingCommand.CloseOnboarding)
        }
    }

    fun removeFileAsset() {
        viewModelScope.launch {
            val fileAsset = _state.value.fileAsset
            if (fileAsset != null) {
                // The isDeleting flag stays true while the delete request runs.
                _state.value = _state.value.copy(isDeleting = true)
                try {
                    digitalDownloadsRepository.deleteAsset(bioSiteId, fileAsset.id)
                } catch (deleteError: Throwable) {
                    // A failed delete keeps the asset, so it can be removed again.
                    _state.value = _state.value.copy(isDeleting = false)
                    return@launch
                }
                // Only a successful delete clears the asset and any earlier file error, and only
                // then is the removal tracked.
                _state.value = _state.value.copy(fileAsset = null, isDeleting = false, fileErrorMessage = null)

                tracker.userTapsRemoveDigitalDownloadFile(bioSiteId, bioSiteUrl)
            }
        }
    }

    fun trackAddFile() {
        tracker.userTapsUploadDigitalDownload(bioSiteId, bioSiteUrl)
    }

    fun updateUrl(url: String) {
        _state.value = _state.value.copy(url = url)
    }

    fun uploadFileAsset(fileUri: Uri) {
        // The flag is set on the caller's thread before the IO coroutine starts, so the UI can
        // show progress at once.
        _state.value = _state.value.copy(isUploading = true)

        viewModelScope.launch(dispatchers.io) {
            // If the query returns null, these defaults stay in place. A size of 0 bytes then
            // passes the limit check.
            var fileName = DEFAULT_FILE_NAME
            var fileSize = 0.bytes
            context.contentResolver.query(fileUri, null, null, null, null)?.use { cursor ->
                cursor.moveToNext()
                val nameColumnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                fileName = cursor.getString(nameColumnIndex)
                fileSize = cursor.getLong(sizeIndex).bytes
            }

            // With a 10240 KB limit, a 12 MB file fails here. It sets an error, clears isUploading
            // and returns without setting isUploadComplete.
            if (fileSize > fileAssetUploadLimit) {
                _state.value = _state.value.copy(
                    isUploading = false,
                    fileErrorMessage = resourceProvider.getString(
                        R.string.bio_site_digital_downloads_file_upload_error_size,
                        fileAssetUploadLimit.displayMegabytes,
                    ),
                )
                return@launch
            }

            // If no input stream can be opened, no upload happens, but the upload is still marked
            // complete below.
            context.contentResolver.openInputStream(fileUri)?.use { inputStream ->
                val file = File(assetCacheDir, sanitizeFilename(fileName))
                file.createNewFile()
                file.outputStream().use { outputStream ->
                    inputStream.copyTo(outputStream)
                }

                // A failed upload is mapped to a readable message, and fileAsset stays unchanged.
                try {
                    val mediaAsset = digitalDownloadsRepository.createFileAsset(bioSiteId, file)
                    _state.value = _state.value.copy(fileAsset = mediaAsset)
                } catch (fileUploadError: Throwable) {
                    _state.value = _state.value.copy(fileErrorMessage = errorMessageMapper(fileUploadError))
                } finally {
                    // The temporary copy is deleted whether the upload succeeds or fails.
                    file.delete()
                }
            }

            // Set on the main dispatcher. isUploading stays true until finishUploadingAnimation
            // clears both flags.
            withContext(dispatchers.main) {
                _state.value = _state.value.copy(isUploadComplete = true)
            }
        }
    }

    fun validateUrl() {
        viewModelScope.launch {
            // A blank entry becomes "". Otherwise LinkGenerator.ensureProtocol is applied, and the
            // result replaces the text in state.
            val url = _state.value.url.takeUnless { it.isBlank() }?.let { LinkGenerator.ensureProtocol(it) } ?: ""

            // Blank input fails without a network call. A null result from
            // linkUtilityRepository.validate also counts as invalid.
            val urlIsInvalid = url.isBlank() || linkUtilityRepository.validate(url) == null

            _state.value = _state.value.copy(
                url = url,
                urlValidationResult = if (urlIsInvalid) {
                    InputValidationResult.Failed(resourceProvider.getString(R.string.bio_site_invalid_url_error))
                } else {
                    InputValidationResult.Passed()
                },
            )
        }
    }

    /**
     * The transform lets each asset type fill in its own fields on the empty digital download
     * before the section is saved.
     */
    private fun completeOnboarding(transform: (SectionDigitalDownload) -> SectionDigitalDownload) {
        viewModelScope.launch {
            val bioSite = bioSiteRepository.getBioSite(bioSiteId)
            // Commerce settings are null when the site can't be loaded, and they are passed on to
            // ensureRequiredContent.
            val commerceSettings = bioSite?.commerce

            val addNewSectionResult = addNewSectionUseCase(
                bioSiteId,
                sectionFactory.createEmptySection(sectionType).run {
                    copy(
                        section = section.copy(digitalDownload = section.digitalDownload?.let(transform))
                    ).ensureRequiredContent(resourceProvider, commerceSettings)
                }
            )

            // When the section limit is reached nothing happens and the screen stays open. On
            // success the new section's id is sent with FinishOnboarding.
            when (addNewSectionResult) {
                is AddSectionResult.SectionLimitReached -> Unit
                is AddSectionResult.Success -> {
                    sendCommand(DigitalDownloadsOnboardingCommand.FinishOnboarding(addNewSectionResult.section.id))
                }
            }
        }
    }

    /**
     * The directory is built under the app cache directory each time it is read and created if it
     * is missing, so uploads work after the cache has been cleared.
     */
    private val assetCacheDir
        get(): File = File("${context.cacheDir}/$CACHE_DIR").apply {
            if (exists().not()) {
                mkdirs()
            }
        }

    /**
     * Remove slash and dots from display name and limit to the basic file name
     */
    private fun sanitizeFilename(displayName: String) =
        arrayOf("..", "/").fold(displayName.split("/").last()) { input, temp ->
            input.replace(temp, "_")
        }

    companion object {

        /**
         * Name of the cache subdirectory that holds temporary upload copies.
         */
        private const val CACHE_DIR = "digital-downloads"

        /**
         * Used as the file name when the content query returns no row data.
         */
        private const val DEFAULT_FILE_NAME = "file-asset"
    }
}
