package com.torlavio.unfold.pro.data.worker

import android.content.Intent
import com.torlavio.unfold.pro.domain.entity.UnfoldProUploadType

/**
 * The brand kit's media on this device: fetched from the Pro account, uploaded from files the user
 * picks, and removed again.
 */
interface UnfoldProMediaHandler {

    /** Removes every brand colour, sticker and font kept on this device. */
    suspend fun clearBrandKitAssets()

    fun cancelResourcesUpload()

    fun getResourcesToUpload(data: Intent?, uploadResources: (ArrayList<ResourceToUpload>) -> Unit)

    /** Brings the device's brand kit in line with the Pro account, then runs [done]. */
    fun handleMedia(done: () -> Unit = {})

    /** Removes a colour here; [alsoRemoveMedia] removes it from the Pro account too. */
    suspend fun removeColor(colorId: String?, alsoRemoveMedia: Boolean = false)

    /** Removes a font here; [deleteFile] also deletes its file and takes it out of the stories. */
    suspend fun removeFont(fontId: String?, fileName: String?, deleteFile: Boolean = true)

    fun removeResource(fileName: String)

    /** Removes a sticker here; [deleteFile] also deletes its last file and takes it out of the stories. */
    suspend fun removeSticker(resourceId: String?, fileName: String?, deleteFile: Boolean = true)

    fun uploadColor(value: String, done: () -> Unit)

    suspend fun uploadResources(
        resources: List<ResourceToUpload>,
        type: UnfoldProUploadType,
        changeResourceStatus: (ResourceToUpload) -> Unit,
        refreshLayout: () -> Unit,
        notifyUploadFinished: () -> Unit
    )
}
