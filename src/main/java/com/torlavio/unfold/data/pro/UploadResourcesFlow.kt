/*
 * Uploads the media items one at a time through the repository and emits UploadState values as it
 * goes. Each item gets ProcessingItem, then ItemSuccess, or ItemError carrying any thrown
 * Exception, and a failed item does not stop the loop.
 */
package com.torlavio.unfold.data.pro

import com.torlavio.unfold.pro.domain.entity.UnfoldProUploadType
import com.torlavio.unfold.ui.brandkitv2.editing.upload.UploadAssetsDataItem
import com.torlavio.unfold.util.pro.UploadState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

internal suspend fun FlowCollector<UploadState>.collectUploadResources(
    mediaResources: List<UploadAssetsDataItem>,
    repository: UnfoldProMediaRepository,
    uploadType: UnfoldProUploadType
) {
    mediaResources.forEach {
        // Gives cancellation a chance to take effect before each upload
        yield()
        try {
            emit(UploadState.ProcessingItem(it))
            repository.uploadAsset(
                fileUri = it.uri,
                filename = it.fileName,
                uploadType = uploadType
            )
            emit(UploadState.ItemSuccess(it))
        } catch (throwable: Exception) {
            emit(UploadState.ItemError(it, throwable))
        }
    }
    // Sent once after the loop, even for an empty list or when every item failed.
    emit(UploadState.Finished)
}
