/*
 * Keeps the local brand kit (colors, fonts, stickers and logos) in step with the remote media
 * list, and uploads files the user picks one at a time. handleMedia fetches the remote list,
 * deletes local items the server no longer has, downloads and records new ones, and renames fonts
 * whose name changed remotely. An upload starts with getResourcesToUpload turning an Intent into
 * ResourceToUpload entries. uploadResources then resets the batch state, and uploadResource,
 * uploadUnfoldProResource and uploadNextResource call each other once per entry, advancing
 * listPosition. These calls share the batch list, listPosition, isUploadCanceled and
 * uploadedResources, so every new batch must start through uploadResources to reset them.
 */
package com.torlavio.unfold.apis.network.pro

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import com.torlavio.unfold.data.color.ColorRepository
import com.torlavio.unfold.data.font.FontRepository
import com.torlavio.unfold.data.font.FontTypeRepository
import com.torlavio.unfold.db.Medias
import com.torlavio.unfold.db.Stickers
import com.torlavio.unfold.db.StoryItemFields
import com.torlavio.unfold.domain.UnfoldResult
import com.torlavio.unfold.models.Color
import com.torlavio.unfold.models.Font
import com.torlavio.unfold.models.FontType
import com.torlavio.unfold.models.Media
import com.torlavio.unfold.models.Sticker
import com.torlavio.unfold.models.StickerCategory
import com.torlavio.unfold.network.isNetworkConnected
import com.torlavio.unfold.pro.data.worker.ResourceToUpload
import com.torlavio.unfold.pro.data.worker.UnfoldProMediaHandler
import com.torlavio.unfold.pro.domain.UnfoldProFileStorage
import com.torlavio.unfold.pro.domain.UnfoldProRepository
import com.torlavio.unfold.pro.domain.entity.ResourceStatus
import com.torlavio.unfold.pro.domain.entity.UnfoldProMediaType
import com.torlavio.unfold.pro.domain.entity.UnfoldProUploadType
import com.torlavio.unfold.pro.domain.entity.assetsDir
import com.torlavio.unfold.pro.domain.entity.toMediaType
import com.torlavio.unfold.pro.domain.response.MediaResponse
import com.torlavio.unfold.storage.isFont
import com.torlavio.unfold.util.getFileDetails
import com.torlavio.unfold.util.showMessageIfDisconnected
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

@Singleton
class UnfoldProMediaHandlerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val unfoldProRepository: UnfoldProRepository,
    private val scope: CoroutineScope,
    private val proFileStorage: UnfoldProFileStorage,
    private val colorRepository: ColorRepository,
    private val fontRepository: FontRepository,
    private val fontTypeRepository: FontTypeRepository
) : UnfoldProMediaHandler {

    /**
     * Timber.tag applies only to the next log call, so the getter re-tags on every access.
     */
    private val logger: Timber.Tree
        get() = Timber.tag(LOG_TAG)

    /**
     * Every font and sticker recorded by createFont or createSticker is appended here.
     * uploadResources empties it when a batch starts, and removeAlreadyUploadedResources deletes
     * its entries locally and remotely when the batch is canceled.
     */
    private val uploadedResources = arrayListOf<Media>()

    /**
     * The current batch; listPosition is the index of the entry being handled and may equal the
     * list size once the last entry has been handled.
     */
    private var resourcesToUpload: MutableList<ResourceToUpload> = arrayListOf()
    private var listPosition: Int = 0

    /**
     * Set by cancelResourcesUpload and cleared only by uploadResources. It is checked after each
     * remote add and before moving to the next entry, so an upload already in flight still
     * completes.
     */
    private var isUploadCanceled = false

    /**
     * Null uris are ignored. When the uri path names no existing file, the name and size come from
     * a content resolver query; otherwise getFileDetails gets a null cursor. The cursor is closed
     * in finally even if reading the details throws, and a null name falls back to an empty name.
     * uri.path must be non-null or the !! throws.
     */
    private fun addResourceToUpload(uri: Uri?, resourcesToUpload: MutableList<ResourceToUpload>) {
        if (uri == null) return

        var cursor: Cursor? = null
        val fileData = try {
            if (!File(uri.path!!).exists()) {
                cursor = context.contentResolver.query(uri, null, null, null, null)
                cursor?.moveToFirst()
            }
            cursor.getFileDetails(uri)
        } finally {
            cursor?.close()
        }
        val fileName = fileData.first ?: ""
        val fileSize = fileData.second
        resourcesToUpload.add(
            ResourceToUpload(
                fileName,
                fileSize,
                uri
            )
        )
    }

    /**
     * Records a brand color under the remote uuid. Unlike fonts and stickers it is not tracked in
     * uploadedResources, so a canceled upload never rolls colors back.
     */
    private suspend fun createColor(media: MediaResponse) {
        val color = Color().apply {
            id = media.uuid
            isBrand = true
            createdAt = media.createdAt
            value = media.value
        }

        colorRepository.createOrUpdate(color)
    }

    /**
     * The font type and the font share the remote uuid, which is why removeFont can delete both
     * with one id. createIfNotExists hands back the stored type so the font points at it, and the
     * font's filename comes from the response desc.
     */
    private suspend fun createFont(media: MediaResponse) {
        val fontType = FontType().apply {
            id = media.uuid
            name = media.displayName
            isBrand = true
        }

        val createdFontType = fontTypeRepository.createIfNotExists(fontType)

        val font = Font().apply {
            id = media.uuid
            filename = media.desc
            this.fontType = createdFontType
            isDefault = true
            createdAt = media.createdAt
        }

        fontRepository.createOrUpdate(font)
        uploadedResources.add(font)
    }

    /**
     * Only the category tells a brand sticker from a brand logo; both go through the same sticker
     * store and are tracked for rollback.
     */
    private fun createSticker(media: MediaResponse, category: StickerCategory) {
        val sticker = Sticker().apply {
            id = media.uuid
            fileName = media.desc
            this.category = category
            isInvertible = false
            createdAt = media.createdAt
        }

        Stickers.createOrUpdate(sticker)
        uploadedResources.add(sticker)
    }

    /**
     * Compares remote uuids with local ids. Local items missing remotely are removed, remote items
     * missing locally are created, and existing fonts are renamed when the remote display name
     * differs. done fires once every new non-color item has been downloaded, successfully or not,
     * or at the end if there were none.
     */
    private suspend fun handleUnfoldProMedia(
        mediaResources: List<MediaResponse>,
        done: () -> Unit = ::emptyDoneCallback
    ) {
        val localResources = Medias.all()
        val uuids = mediaResources.mapNotNull { it.uuid }
        val ids = localResources.mapNotNull { it.id }

        // Set difference: ids present locally but gone from the server.
        val mediaToRemove = ids.minus(uuids)
        mediaToRemove.forEach { mediaId ->
            val media = localResources.firstOrNull { it.id == mediaId }
            when (media) {
                is Color -> removeColor(media.id)
                is Sticker -> removeSticker(media.id, media.fileName)
                is Font -> removeFont(media.id, media.filename)
            }
        }

        // Set difference the other way. For example, five new uuids of which two are colors leave
        // colorsSize at 3, so done fires after the third font, sticker or logo is handled.
        val mediaToAdd = uuids.minus(ids)
        // Colors need no download, so only the new fonts, stickers and logos are waited for.
        var colorsSize = mediaToAdd.size

        mediaToAdd.forEach { uuid ->
            val resource = mediaResources.firstOrNull { it.uuid == uuid }
            if (resource?.type == UnfoldProMediaType.COLOR.code) {
                colorsSize--
            }
        }

        // Counts new fonts, stickers and logos whose download finished; a failed download counts
        // too, so an error cannot keep done from firing.
        var handledFontsAndStickersCounter = 0

        // Downloads run one after another inside this loop, so done fires right after the last new
        // non-color item, and any colors later in the list are created after that.
        mediaResources.forEach { mediaResource ->
            val media = localResources.firstOrNull { it.id == mediaResource.uuid }

            if (media == null) {
                // Any type other than font, sticker or logo is treated as a color and created
                // straight from the response, with no download.
                when (mediaResource.type) {
                    UnfoldProMediaType.FONT.code -> {
                        val result = unfoldProRepository.downloadAndPersistFile(mediaResource)
                        when (result) {
                            is UnfoldResult.Success -> {
                                createFont(mediaResource)
                                handledFontsAndStickersCounter++
                            }

                            is UnfoldResult.Error -> {
                                handledFontsAndStickersCounter++
                            }
                        }

                        // Checked after every handled item, so done runs when the counter first
                        // reaches colorsSize.
                        if (handledFontsAndStickersCounter == colorsSize) {
                            done()
                        }
                    }

                    UnfoldProMediaType.STICKER.code -> {
                        val result = unfoldProRepository.downloadAndPersistFile(mediaResource)
                        when (result) {
                            is UnfoldResult.Success -> {
                                createSticker(mediaResource, StickerCategory.BRAND_STICKER)
                                handledFontsAndStickersCounter++
                            }

                            is UnfoldResult.Error -> {
                                handledFontsAndStickersCounter++
                            }
                        }

                        if (handledFontsAndStickersCounter == colorsSize) {
                            done()
                        }
                    }

                    UnfoldProMediaType.LOGO.code -> {
                        val result = unfoldProRepository.downloadAndPersistFile(mediaResource)
                        when (result) {
                            is UnfoldResult.Success -> {
                                createSticker(mediaResource, StickerCategory.BRAND_LOGO)
                                handledFontsAndStickersCounter++
                            }

                            is UnfoldResult.Error -> {
                                handledFontsAndStickersCounter++
                            }
                        }

                        if (handledFontsAndStickersCounter == colorsSize) {
                            done()
                        }
                    }

                    else -> {
                        createColor(mediaResource)
                    }
                }
            } else if (mediaResource.type == UnfoldProMediaType.FONT.code) {
                // For a font already stored locally whose display name changed on the server,
                // updateFontName sends the name to the server and then updates the local type.
                val localFont = media as Font
                if (localFont.fontType?.name != mediaResource.displayName) {
                    updateFontName(localFont, mediaResource.displayName!!)
                }
            }
        }

        // With no new fonts, stickers or logos the counter never reaches a target, so done is
        // called here instead.
        if (colorsSize == 0) {
            done()
        }
    }

    /**
     * The caller is notified before the batch list and position are reset.
     */
    private fun onUploadFinished(notifyUploadFinished: () -> Unit) {
        notifyUploadFinished()
        resourcesToUpload = arrayListOf()
        listPosition = 0
    }

    /**
     * Rolls back a canceled batch: each recorded font or sticker is deleted locally and its remote
     * media is removed. The remote removals are launched without waiting for them.
     */
    private suspend fun removeAlreadyUploadedResources() {
        uploadedResources.forEach {
            if (it is Font) {
                removeFont(it.id, it.filename)
            } else if (it is Sticker) {
                removeSticker(it.id, it.fileName)
            }

            it.id?.let { id -> removeMedia(id) }
        }

        uploadedResources.clear()
    }

    /**
     * Runs the removal in the injected scope and returns at once; done runs only after the
     * repository call.
     */
    private fun removeMedia(uuid: String, done: () -> Unit = ::emptyRemoveCallback) {
        scope.launch {
            unfoldProRepository.removeMedia(uuid)
            done()
        }
    }

    /**
     * Renames on the server first, and only on success updates the local font type through a
     * clone, so the font object passed in keeps its old type name. A font without an id is skipped
     * and done is never called. On error a disconnection message may be shown, and done receives
     * whether the server update succeeded.
     */
    private fun updateFontName(
        font: Font,
        fontName: String,
        done: (Boolean) -> Unit = ::ignoreBooleanResult
    ) {
        val id = font.id ?: return
        scope.launch {
            val result = unfoldProRepository.updateMedia(id, fontName)

            when (result) {
                is UnfoldResult.Success -> {
                    font.fontType?.clone()?.let { cloneType ->
                        cloneType.name = fontName
                        fontTypeRepository.update(cloneType)
                    }
                }

                is UnfoldResult.Error -> {
                    showMessageIfDisconnected(context)
                }
            }

            done(result is UnfoldResult.Success)
        }
    }

    /**
     * Sends the stored file to the server. If the batch was canceled while the request ran, the
     * new remote media is removed instead of being recorded locally. The return value reflects
     * only the server result, so a canceled upload still counts as a success.
     */
    private suspend fun uploadFont(filePath: String): Boolean {
        val result = unfoldProRepository.addMedia(MEDIA_FONT, filePath)
        if (result is UnfoldResult.Success) {
            if (isUploadCanceled) {
                result.result.uuid?.let { removeMedia(it) }
            } else {
                createFont(result.result)
            }
        }
        return result is UnfoldResult.Success
    }

    /**
     * Same as uploadFont, but the result is recorded as a sticker in the brand logo category.
     */
    private suspend fun uploadLogo(filePath: String): Boolean {
        val result = unfoldProRepository.addMedia(MEDIA_LOGO, filePath)
        if (result is UnfoldResult.Success) {
            if (isUploadCanceled) {
                result.result.uuid?.let { removeMedia(it) }
            } else {
                createSticker(result.result, StickerCategory.BRAND_LOGO)
            }
        }
        return result is UnfoldResult.Success
    }

    /**
     * Called after each entry finishes, and advances listPosition first so the index points at the
     * next entry. A cancel rolls back the batch and finishes it; otherwise the next entry is
     * uploaded, recursing through uploadResource. After the last entry the layout is refreshed,
     * and the batch finishes only if no entry ended in ERROR; after an error the list and position
     * are left as they are.
     */
    internal suspend fun uploadNextResource(
        res: ResourceToUpload,
        type: UnfoldProUploadType,
        changeResourceStatus: (ResourceToUpload) -> Unit,
        refreshLayout: () -> Unit,
        notifyUploadFinished: () -> Unit
    ) {
        listPosition++
        if (isUploadCanceled) {
            removeAlreadyUploadedResources()
            refreshLayout()
            onUploadFinished(notifyUploadFinished)
            return
        }

        if (listPosition < resourcesToUpload.size) {
            uploadResource(
                resourcesToUpload[listPosition], type,
                changeResourceStatus, refreshLayout, notifyUploadFinished
            )
        } else {
            refreshLayout()
            changeResourceStatus(res)

            val onError: Boolean
            // A single ERROR entry makes onError true; an empty list counts as no error.
            if (resourcesToUpload.isNotEmpty()) {
                var result = false
                for (r in resourcesToUpload) {
                    if (r.resourceStatus == ResourceStatus.ERROR) {
                        result = true
                        break
                    }
                }
                onError = result
            } else {
                onError = false
            }

            if (onError) {
                // ignore
            } else {
                onUploadFinished(notifyUploadFinished)
            }
        }
    }

    /**
     * Without a network the chain stops here: the entry keeps its status, and neither
     * refreshLayout nor notifyUploadFinished is called.
     */
    private suspend fun uploadResource(
        res: ResourceToUpload,
        type: UnfoldProUploadType,
        changeResourceStatus: (ResourceToUpload) -> Unit,
        refreshLayout: () -> Unit,
        notifyUploadFinished: () -> Unit
    ) {
        if (!isNetworkConnected(context)) {
            showMessageIfDisconnected(context)
            return
        }

        // A font file is accepted only for a FONTS upload, and a non-font file only for STICKERS
        // or LOGOS. Anything else is marked ERROR and skipped.
        res.resourceStatus = if ((res.fileName.isFont() && type == UnfoldProUploadType.FONTS) ||
            (!res.fileName.isFont() &&
                (type == UnfoldProUploadType.STICKERS || type == UnfoldProUploadType.LOGOS))
        ) ResourceStatus.UPLOADING else ResourceStatus.ERROR

        // Listeners see UPLOADING or ERROR before any transfer starts.
        changeResourceStatus(res)

        if (res.resourceStatus == ResourceStatus.ERROR) {
            uploadNextResource(res, type, changeResourceStatus, refreshLayout, notifyUploadFinished)
            return
        }

        // The callback sets the final status and moves on, so each entry's outcome is reported
        // before the next entry starts.
        uploadUnfoldProResource(context, res.uri, res.fileName, type) { success ->
            res.resourceStatus = if (success) ResourceStatus.UPLOADED else ResourceStatus.ERROR
            changeResourceStatus(res)
            uploadNextResource(res, type, changeResourceStatus, refreshLayout, notifyUploadFinished)
        }
    }

    /**
     * Same as uploadFont, but the result is recorded in the brand sticker category and
     * MEDIA_STICKER is sent as the type.
     */
    private suspend fun uploadSticker(filePath: String): Boolean {
        val result = unfoldProRepository.addMedia(MEDIA_STICKER, filePath)

        if (result is UnfoldResult.Success) {
            if (isUploadCanceled) {
                result.result.uuid?.let { removeMedia(it) }
            } else {
                createSticker(result.result, StickerCategory.BRAND_STICKER)
            }
        }

        return result is UnfoldResult.Success
    }

    /**
     * Copies the picked file into pro storage, uploads that copy with the call matching the upload
     * type and reports success through done. A path that names an existing file is read as a file
     * uri; anything else is queried through the content resolver. fileUri.path must be non-null.
     */
    private suspend fun uploadUnfoldProResource(
        context: Context,
        fileUri: Uri,
        name: String? = null,
        type: UnfoldProUploadType,
        done: suspend (Boolean) -> Unit
    ) {
        val file = File(fileUri.path!!)
        var cursor: Cursor? = null
        val uri: Uri
        val fileData = try {
            if (file.exists()) {
                uri = Uri.fromFile(file)
            } else {
                cursor = context.contentResolver.query(fileUri, null, null, null, null)
                cursor?.moveToFirst()
                uri = fileUri
            }
            cursor.getFileDetails(uri)
        } finally {
            cursor?.close()
        }
        val fileSize = fileData.second

        // Any size above 10, as reported by getFileDetails, is rejected before anything is copied.
        if (fileSize > 10) {
            done(false)
            return
        }

        // File(...).name keeps only the last path segment, and the name from the details takes
        // precedence over the name argument.
        val fileName: String = File(fileData.first ?: name ?: "").name
        // A name without an extension gets ".jpg" appended whatever the type, so "logo" becomes
        // "logo.jpg" while "brand.ttf" is kept as it is.
        val newFileName = if (fileName.contains(".")) fileName else "$fileName.jpg"

        // The source stream is opened from the resolved uri, so both file and content uris are
        // read the same way.
        val assetsFile = proFileStorage.saveProResource(
            type.toMediaType(),
            newFileName,
            context.contentResolver.openInputStream(uri)
        )

        when (assetsFile) {
            is UnfoldResult.Success -> Unit

            is UnfoldResult.Error -> {
                logger.e(assetsFile.throwable)
                done(false)
                return
            }
        }

        // The upload path is built from proResourceDir, the type's assetsDir and the new file
        // name, not taken from the save result.
        val resourceLocation =
            "${proFileStorage.proResourceDir}/${type.assetsDir()}"

        val dir = File(resourceLocation)

        // Makes sure the directory exists before the path is used.
        dir.mkdirs()

        val mediaPath = dir.path + "/" + newFileName

        // For any other upload type this returns without calling done, so the batch chain stops.
        val result = when (type) {
            UnfoldProUploadType.FONTS -> uploadFont(mediaPath)
            UnfoldProUploadType.STICKERS -> uploadSticker(mediaPath)
            UnfoldProUploadType.LOGOS -> uploadLogo(mediaPath)
            else -> return
        }

        done(result)
    }

    /**
     * Removes every local color, sticker and font by type, using the remove methods' default
     * arguments; items of any other type are left alone.
     */
    override suspend fun clearBrandKitAssets() {
        val getMediaSuccess = Medias.all()
        getMediaSuccess.forEach { media ->
            when (media) {
                is Color -> removeColor(media.id)
                is Sticker -> removeSticker(media.id, media.fileName)
                is Font -> removeFont(media.id, media.filename)
            }
        }
    }

    /**
     * Only raises the flag; the upload in progress finishes and the flag is acted on afterwards.
     */
    override fun cancelResourcesUpload() {
        isUploadCanceled = true
    }

    /**
     * A multi-selection in clipData takes precedence over the single data uri, and entries with a
     * null uri are skipped. When the intent has neither, uploadResources is never called.
     */
    override fun getResourcesToUpload(
        data: Intent?,
        uploadResources: (ArrayList<ResourceToUpload>) -> Unit
    ) {
        val clipData = data?.clipData
        val uri = data?.data
        val itemCount = clipData?.itemCount ?: 0

        val resources = arrayListOf<ResourceToUpload>()

        if (itemCount > 0) {
            for (i in 0 until itemCount) {
                val fileUri = clipData?.getItemAt(i)?.uri
                if (fileUri != null) {
                    addResourceToUpload(fileUri, resources)
                }
            }

            uploadResources(resources)
        } else if (uri != null) {
            addResourceToUpload(uri, resources)
            uploadResources(resources)
        }
    }

    /**
     * Holds the callbacks of handleMedia calls made while a sync is running. The set keeps each
     * distinct lambda once, and all of them run together when the sync ends.
     */
    private val pendingCompletions = hashSetOf<() -> Unit>()
    private fun invokeAllPendingCompletions() {
        pendingCompletions.forEach { it() }
        pendingCompletions.clear()
    }

    /**
     * Only the first caller starts a sync; later callers just queue their callback, because the
     * set holds more than one entry while a sync is pending. Both success and failure of the fetch
     * run and clear the queued callbacks, so the next call starts a new sync.
     */
    override fun handleMedia(done: () -> Unit) {
        pendingCompletions.add(done)
        if (pendingCompletions.size > 1) return

        scope.launch {
            val result = unfoldProRepository.allMedia()

            when (result) {
                is UnfoldResult.Success -> handleUnfoldProMedia(result.result) { invokeAllPendingCompletions() }
                is UnfoldResult.Error -> invokeAllPendingCompletions()
            }
        }
    }

    /**
     * A null id is ignored. The local color is always deleted, and the remote media is removed
     * only when alsoRemoveMedia is set.
     */
    override suspend fun removeColor(colorId: String?, alsoRemoveMedia: Boolean) {
        colorId ?: return
        colorRepository.deleteById(colorId)

        if (alsoRemoveMedia) {
            removeMedia(colorId)
        }
    }

    /**
     * A null id or file name makes the call do nothing. The font and its font type are both
     * deleted by fontId, matching the shared id set in createFont, and story items are cleared
     * only when shouldRemoveFromStories is set.
     */
    override suspend fun removeFont(
        fontId: String?,
        filename: String?,
        shouldRemoveFromStories: Boolean
    ) {
        if (fontId == null || filename == null) return

        // If there's only one font using this file, remove the file from internal storage.
        // There's only one font using the file (the one that will be deleted now).
        if (fontRepository.countAllByFilename(filename) == 1) {
            proFileStorage.deleteProResource(filename, UnfoldProMediaType.FONT)
        }

        if (shouldRemoveFromStories) {
            StoryItemFields.removeFont(fontId)
        }

        fontRepository.deleteById(fontId)
        fontTypeRepository.deleteById(fontId)
    }

    /**
     * Drops every entry with that name and moves listPosition back by one whenever it is nonzero,
     * even if nothing matched; for example, position 2 becomes 1.
     */
    override fun removeResource(fileName: String) {
        resourcesToUpload.removeAll { it.fileName == fileName }
        if (listPosition != 0) listPosition--
    }

    /**
     * Usages are counted before the record is removed, so a count of 1 means this sticker is the
     * only one using the file.
     */
    override suspend fun removeSticker(
        stickerId: String?,
        filename: String?,
        shouldRemoveFromStories: Boolean
    ) {
        if (stickerId == null || filename == null) return

        val stickersCount = Stickers.getStickerUsagesByName(filename)
        // The stored file is deleted only when this sticker is its last user and story removal is
        // requested. Story items are removed only then too; the record is always removed.
        if (stickersCount == 1 && shouldRemoveFromStories) {
            proFileStorage.deleteProResource(filename, UnfoldProMediaType.STICKER)
        }
        if (shouldRemoveFromStories) {
            StoryItemFields.removeSticker(stickerId)
        }

        Stickers.removeById(stickerId)
    }

    /**
     * Colors carry no file, so only the value is sent, and a new color is recorded locally on
     * success. done runs on every path, including right away when offline.
     */
    override fun uploadColor(value: String, done: () -> Unit) {
        if (!isNetworkConnected(context)) {
            showMessageIfDisconnected(context)
            done()
            return
        }

        scope.launch {
            val result = unfoldProRepository.addColor(MEDIA_COLOR, value)

            if (result is UnfoldResult.Success) {
                createColor(result.result)
            }

            done()
        }
    }

    /**
     * Starts a batch by resetting the shared state and then uploading the first entry. resources
     * must not be empty, because the first index is read directly.
     */
    override suspend fun uploadResources(
        resources: List<ResourceToUpload>,
        type: UnfoldProUploadType,
        changeResourceStatus: (ResourceToUpload) -> Unit,
        refreshLayout: () -> Unit,
        notifyUploadFinished: () -> Unit
    ) {
        uploadedResources.clear()
        listPosition = 0
        resourcesToUpload = resources.toMutableList()
        isUploadCanceled = false

        uploadResource(
            resourcesToUpload[listPosition], type, changeResourceStatus,
            refreshLayout, notifyUploadFinished
        )
    }

    /**
     * The MEDIA_ strings are the type values passed to addMedia and addColor, and the no-op
     * functions serve as default callbacks.
     */
    companion object {
        private const val LOG_TAG = "ProMediaHandler"
        private const val MEDIA_FONT = "font"
        private const val MEDIA_STICKER = "image"
        private const val MEDIA_COLOR = "color"
        private const val MEDIA_LOGO = "logo"

        private fun emptyDoneCallback() = Unit
        private fun ignoreBooleanResult(unused: Boolean) = Unit
        private fun emptyRemoveCallback() = Unit
    }
}
