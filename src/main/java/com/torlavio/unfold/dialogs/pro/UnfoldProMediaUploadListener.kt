package com.torlavio.unfold.dialogs.pro

import com.torlavio.unfold.pro.data.worker.ResourceToUpload
import com.torlavio.unfold.pro.domain.entity.UnfoldProUploadType

/**
 * The host of [UploadUnfoldProMediaBottomSheet]: it picks the files, uploads them and drops the
 * ones that the sheet removes.
 */
interface UnfoldProMediaUploadListener {
    fun onResourceRemoved(fileName: String)

    /**
     * Opens the file picker for [fileType]; the first pick may take several files, a replacement
     * takes one.
     */
    fun openFileSystem(fileType: UnfoldProUploadType, isFirstPick: Boolean = true)

    fun cancelResourcesUpload()

    suspend fun uploadFonts(fonts: List<ResourceToUpload>)

    suspend fun uploadStickers(stickers: List<ResourceToUpload>)
}
