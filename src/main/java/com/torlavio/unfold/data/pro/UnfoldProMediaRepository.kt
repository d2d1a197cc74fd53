package com.torlavio.unfold.data.pro

import android.content.Context
import android.database.Cursor
import android.net.Uri
import com.torlavio.unfold.apis.network.pro.models.toColor
import com.torlavio.unfold.apis.network.pro.models.toFont
import com.torlavio.unfold.apis.network.pro.models.toFontType
import com.torlavio.unfold.apis.network.pro.models.toSticker
import com.torlavio.unfold.data.color.ColorRepository
import com.torlavio.unfold.data.font.FontRepository
import com.torlavio.unfold.data.font.FontTypeRepository
import com.torlavio.unfold.db.Stickers
import com.torlavio.unfold.db.StoryItemFields
import com.torlavio.unfold.domain.UnfoldResult
import com.torlavio.unfold.exception.MaxUploadSizeExceededException
import com.torlavio.unfold.library.design.color.isValidHex
import com.torlavio.unfold.models.Color
import com.torlavio.unfold.models.Font
import com.torlavio.unfold.models.Media
import com.torlavio.unfold.models.Sticker
import com.torlavio.unfold.models.StickerCategory
import com.torlavio.unfold.pro.domain.UnfoldProFileStorage
import com.torlavio.unfold.pro.domain.UnfoldProRepository
import com.torlavio.unfold.pro.domain.entity.UnfoldProMediaType
import com.torlavio.unfold.pro.domain.entity.UnfoldProUploadType
import com.torlavio.unfold.pro.domain.entity.assetsDir
import com.torlavio.unfold.pro.domain.entity.toMediaType
import com.torlavio.unfold.pro.domain.response.MediaResponse
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.ui.brandkitv2.editing.upload.UploadAssetsDataItem
import com.torlavio.unfold.util.getFileDetails
import com.torlavio.unfold.util.pro.UploadState
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Offers access to pro versions of media assets (i.e fonts, stickers, colors).
 * They can be deleted and will be re-downloaded.
 */
class UnfoldProMediaRepository @Inject constructor(
    @ApplicationContext val context: Context,
    private val dispatchers: CoroutineDispatchers,
    val proRepository: UnfoldProRepository,
    val colorRepository: ColorRepository,
    val stickersDao: Stickers,
    val fontRepository: FontRepository,
    val fontTypeRepository: FontTypeRepository,
    val storyItemFieldsDao: StoryItemFields,
    val proFileStorage: UnfoldProFileStorage
) {

    companion object {
        private const val LOG_TAG = "UnfoldProMediaRepository"
        private const val MEDIA_STICKER = "image"
        private const val MEDIA_FONT = "font"
        private const val MEDIA_COLOR = "color"
        private const val MEDIA_LOGO = "logo"
        private const val MAX_FILE_SIZE = 10f
    }

    /**
     * A getter is used because Timber.tag applies only to the next log call, so each access
     * re-applies the tag.
     */
    private val logger get() = Timber.tag(LOG_TAG)

    /**
     * Sync's the amount of locally saved assets against the assets available serverside.
     * If there are no correspondent responses from any media, the media gets removed.
     * It scans for locally saved media and compares it against the pro media.
     * Is downloads the assets that needs to persist on the local device, and finally it downloads the assets (fonts & stickers imageFiles)
     * So there's no need to download the assets every new app session start.
     */
    suspend fun syncProMedia() {
        /**
         * List of resources needed by pro assets.
         */
        val response = proRepository.allMedia()

        // An Error result ends the sync without touching any local media.
        if (response !is UnfoldResult.Success){
          if (response is UnfoldResult.Error) return
        }

        handleProAssets((response as UnfoldResult.Success).result)
    }

    /**
     * Returns saved user colors.
     */
    suspend fun obtainColors(): List<Color> = withContext(dispatchers.io) {
        try {
            colorRepository
                .allBrandColors()
                .filter { it.value?.removePrefix("#")?.isValidHex() == true }
        } catch (e: Throwable) {
            // Read failures are logged and become an empty list, so callers see the same result as
            // having no saved items.
            logger.e(e)
            listOf()
        }
    }

    /**
     * Returns saved user fonts.
     */
    suspend fun obtainFonts(): List<Font> = withContext(dispatchers.io) {
        try {
            fontRepository.allDefaultSorted(true)
        } catch (e: Throwable) {
            logger.e(e)
            listOf()
        }
    }

    /**
     * Returns saved user stickers.
     */
    suspend fun obtainStickers(): List<Sticker> = withContext(dispatchers.io) {
        try {
            stickersDao.allByCategorySortedByCreatedAt(StickerCategory.BRAND_STICKER)
        } catch (e: Throwable) {
            logger.e(e)
            listOf()
        }
    }

    /**
     * Returns saved user logos.
     */
    suspend fun obtainLogos(): List<Sticker> = withContext(dispatchers.io) {
        try {
            stickersDao.allByCategorySortedByCreatedAt(StickerCategory.BRAND_LOGO)
        } catch (e: Throwable) {
            logger.e(e)
            listOf()
        }
    }

    /**
     * Removes media from API for appropriate media type.
     */
    suspend fun removeMedia(id: String) {
        proRepository.removeMedia(id)
    }

    /**
     * Removes sticker from db and sets it back if the network request fails.
     */
    suspend fun removeSticker(sticker: Sticker, removeFromStories: Boolean = true) =
        withContext(dispatchers.io) {
            val uuid = checkNotNull(sticker.id)
            // The local row and its story references are deleted before the server call. If
            // removeMedia throws, the local deletion has already happened.
            stickersDao.removeById(uuid)
            if (removeFromStories) {
                storyItemFieldsDao.removeSticker(uuid)
            }
            removeMedia(uuid)
        }

    /**
     * Removes font from db, if removeFromStories is true then removes it from stories.
     */
    suspend fun removeFont(font: Font, removeFromStories: Boolean = true): Int {
        return withContext(dispatchers.io) {
            // A font without a uuid is left untouched locally and remotely, and 0 is returned.
            font.id
                ?.let { uuid ->
                    val removedResult = fontRepository.removeFontByUuid(uuid)
                    if (removeFromStories) {
                        storyItemFieldsDao.removeFont(uuid)
                    }
                    removeMedia(uuid)
                    removedResult
                } ?: 0
        }
    }

    suspend fun updateFontName(font: Font, fontName: String) =
        withContext(dispatchers.io) {
            // The media entry is renamed on the server first; a font with no id is renamed
            // locally only.
            font.id?.let { mediaId -> proRepository.updateMedia(mediaId, fontName) }
            // Only the font type's name changes. A font with no fontType keeps a null fontType.
            fontRepository.createOrUpdate(
                font.copy(
                    fontType = font.fontType?.copy(name = fontName)
                )
            )
        }

    /**
     * Creates a color from a pro media response.
     */
    internal suspend fun createColor(media: MediaResponse) =
        withContext(dispatchers.io) {
            val color = media.toColor(isBrand = true)
            colorRepository.createOrUpdate(color)
        }

    /**
     * Creates a font from a pro media response.
     */
    internal suspend fun createFont(media: MediaResponse) =
        withContext(dispatchers.io) {
            // Throws IllegalStateException when no font type is returned, and then no font is
            // saved.
            val fontType = checkNotNull(
                fontTypeRepository
                    .createIfNotExists(
                        media.toFontType(isBrand = true)
                    )
            )
            val font = media.toFont(
                fontType = fontType,
                isDefault = true
            )
            fontRepository.createOrUpdate(font)
        }

    /**
     * Creates a sticker from a pro media response.
     */
    internal suspend fun createSticker(media: MediaResponse, category: StickerCategory) {
        withContext(dispatchers.io) {
            stickersDao.createOrUpdate(media.toSticker(category, isInvertible = false))
        }
    }

    /**
     * Uploads each resource in list order, emitting [UploadState.ProcessingItem], then
     * [UploadState.ItemSuccess] or [UploadState.ItemError] for each, and [UploadState.Finished] at
     * the end. A file above MAX_FILE_SIZE fails its item with [MaxUploadSizeExceededException].
     */
    internal fun uploadResourcesFlow(
        mediaResources: List<UploadAssetsDataItem>,
        uploadType: UnfoldProUploadType
    ): Flow<UploadState> = flow {
        collectUploadResources(mediaResources, this@UnfoldProMediaRepository, uploadType)
    }

    /**
     * Gets destiny dir with appropriate mimetype and saves the content on the specified mimetype on the provided [filename].
     *
     * You have to do, by yourself, check if the file doesn't exists before calling it again and so on.
     */
    @Throws(IOException::class)
    internal fun saveUnfoldProResource(
        mediaType: UnfoldProMediaType, filename: String, inputStream: InputStream?
    ) {
        val assetsDir = File("${proFileStorage.proResourceDir}/${mediaType.getAssetDir()}")
        assetsDir.mkdirs()

        val filePath = "${assetsDir.path}/$filename"
        // FileOutputStream truncates, so an existing file with the same name is overwritten. A
        // null inputStream leaves an empty file.
        FileOutputStream(filePath).use { outputStream ->
            inputStream?.use { it.copyTo(outputStream) }
            outputStream.flush()
        }
        inputStream?.close()
    }

    /**
     * Deletes the specified filename from the pro resource directory of the media type.
     */
    internal fun deleteUnfoldProResource(filename: String, mediaType: UnfoldProMediaType) {
        val assetsDir = File("${proFileStorage.proResourceDir}/${mediaType.getAssetDir()}")
        val file = File("${assetsDir.path}/$filename")
        // A file that does not exist is a no-op.
        if (file.exists()) file.delete()
    }

    /**
     * Uploads an asset (e.g. font, sticker, logo) to {@link UnfoldProRepository}.
     */
    @Throws(MaxUploadSizeExceededException::class)
    internal suspend fun uploadAsset(fileUri: Uri, filename: String, uploadType: UnfoldProUploadType) = withContext(dispatchers.io) {
        var uri = fileUri
        // A path that exists on disk is re-wrapped as a file URI and needs no cursor, so
        // getFileDetails may receive null here.
        val file = File(uri.path!!)

        var contentResolverCursor: Cursor? = null
        val (name: String?, size: Float) = try {
            if (file.exists()) {
                uri = Uri.fromFile(file)
            } else {
                contentResolverCursor = context.contentResolver.query(uri, null, null, null, null)
                contentResolverCursor?.moveToFirst()
            }
            contentResolverCursor.getFileDetails(uri)
        } finally {
            // The cursor is closed even when getFileDetails throws.
            contentResolverCursor?.close()
        }

        // Only sizes above 10 pass this check as too large; exactly 10 is accepted.
        if (size > MAX_FILE_SIZE) {
            throw MaxUploadSizeExceededException("File size shouldn't be more than ${MAX_FILE_SIZE}MB!")
        }

        // Name format: myphoto.jpg | ass細ts.zip | something.jpg
        // TODO: Get original file extension if this doesn't provide it or provides inaccurately
        var finalName = File(name ?: filename).name
        // File.name keeps only the last path segment, so "a/b.ttf" becomes "b.ttf" before joining
        // it to the directory.
        require(finalName.isNotEmpty() && finalName != "." && finalName != "..") {
            "Invalid file name: $finalName"
        }
        if (!finalName.contains(".")) {
            // Any dot-less name gets ".jpg", fonts included: "logo" becomes "logo.jpg".
            finalName = "$finalName.jpg"
        }

        val dir = File("${proFileStorage.proResourceDir}/${uploadType.assetsDir()}")
        dir.mkdirs()
        val filePath = "${dir.path}/$finalName"

        // Copy the file to internal storage.
        val assetStream = context.contentResolver.openInputStream(uri)
        // The file is saved before addMedia; unsupported types fail only after this copy.
        saveUnfoldProResource(uploadType.toMediaType(), finalName, assetStream)

        // Create a media entry in Unfold Pro API
        when (uploadType) {
            UnfoldProUploadType.FONTS -> {
                // Non-success results are ignored without creating a font or sticker.
                when (val uploadResult = proRepository.addMedia("font", filePath)) {
                    is UnfoldResult.Success -> createFont(uploadResult.result)
                    else -> Unit
                }
            }
            UnfoldProUploadType.STICKERS -> {
                when (val uploadResult = proRepository.addMedia("image", filePath)) {
                    is UnfoldResult.Success -> createSticker(uploadResult.result, StickerCategory.BRAND_STICKER)
                    else -> Unit
                }
            }
            UnfoldProUploadType.LOGOS -> {
                when (val uploadResult = proRepository.addMedia("logo", filePath)) {
                    is UnfoldResult.Success -> createSticker(uploadResult.result, StickerCategory.BRAND_LOGO)
                    else -> Unit
                }
            }
            else -> error("System can't upload this type of brand kit asset.")
        }
        // Keeps the block's result Unit instead of the value of the when.
        Unit
    }

    /**
     * Calls backend endpoint to upload a new color media and persists it on the database.
     */
    suspend fun uploadColor(value: String) {
        val response = proRepository.addColor(
            MEDIA_COLOR,
            value
        )

        // A failed add is ignored, so no local color is created.
        if (response !is UnfoldResult.Success){
            return
        }

        createColor(response.result)
    }

    /**
     * Downloads and copy from backend assets (Stickers & pro fonts) to be locally available and accessible.
     * It doesn't use the db, so make it async/await to get an answer.
     */
    internal suspend fun downloadAndSaveAsset(
        media: MediaResponse
    ): UnfoldResult<InputStream?> = withContext(dispatchers.io) {
        proRepository.downloadAndPersistFile(media)
    }

    private suspend fun handleProAssets(mediaResources: List<MediaResponse>) =
        withContext(dispatchers.io) {
            val existingProMedia = obtainMedias()
            val responseMediaIds = mediaResources.mapNotNull { it.uuid }
            val existingMediaIds = existingProMedia.mapNotNull { it.id }

            deleteUnusedLocalAssets(
                existingProMedia,
                responseMediaIds,
                existingMediaIds
            )

            downloadMissingAssets(
                mediaResources,
                existingProMedia
            )
        }

    private suspend fun deleteUnusedLocalAssets(
        existingProMedia: List<Media>,
        responseMediaIds: List<String>,
        existingMediaIds: List<String>
    ) =
        withContext(dispatchers.io) {
            // Server ids are matched against local ids. A local item with a null id is never
            // found, so a null-id font or sticker is always removed.
            existingProMedia.forEach { existingMedia ->
                if (responseMediaIds.contains(existingMedia.id)) {
                    // don't delete cause it is valid and already exists.
                    return@forEach
                }

                // Only fonts and stickers are removed here; local colors absent from the server
                // are kept. Both removals use the default removeFromStories = true, so story items
                // using them are dropped, and each one also calls removeMedia on the server.
                when (existingMedia) {
                    is Font -> removeFont(existingMedia)
                    is Sticker -> removeSticker(existingMedia)
                }
            }
        }

    private suspend fun downloadMissingAssets(
        mediaResources: List<MediaResponse>,
        existingProMedia: List<Media>
    ) =
        withContext(dispatchers.io) {
            mediaResources.forEach {
                val containsMedia = existingProMedia.any { existing ->
                    it.uuid == existing.id
                }

                if (!containsMedia) {
                    // A media type not listed here creates no local row, but its file is still
                    // downloaded below.
                    when (UnfoldProMediaType.entries.firstOrNull { type -> type.code == it.type }) {
                        UnfoldProMediaType.FONT -> createFont(it)
                        UnfoldProMediaType.COLOR -> createColor(it)
                        UnfoldProMediaType.STICKER -> createSticker(it, StickerCategory.BRAND_STICKER)
                        UnfoldProMediaType.LOGO -> createSticker(
                            it,
                            StickerCategory.BRAND_LOGO
                        )
                        else -> Unit
                    }
                    // The download result is not checked, so a failed download leaves the row
                    // created above in place.
                    downloadAndSaveAsset(it)
                }
            }
        }

    private suspend fun obtainMedias() =
        withContext(dispatchers.io) {
            // Colors are included so colors already stored are not created again by
            // downloadMissingAssets.
            mutableListOf<Media>().apply {
                addAll(stickersDao.allByCategory(StickerCategory.BRAND_STICKER))
                addAll(stickersDao.allByCategory(StickerCategory.BRAND_LOGO))
                addAll(fontRepository.allDefaultSorted(true))
                addAll(colorRepository.allBrandColors())
            }
        }


    /**
     * Removes a color from the db; the color must have an id.
     */
    suspend fun removeColor(color: Color) = withContext(dispatchers.io) {
        // A color without an id throws IllegalStateException before the database is touched.
        colorRepository.deleteById(checkNotNull(color.id))
    }
}
