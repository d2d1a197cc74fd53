/*
 * Models upload progress events. Processing, success and failure states carry the asset item, with
 * failure adding its cause. Finished and Error describe the whole run.
 */
package com.torlavio.unfold.util.pro

import com.torlavio.unfold.ui.brandkitv2.editing.upload.UploadAssetsDataItem

internal sealed class UploadState {
    data class ProcessingItem(val item: UploadAssetsDataItem) : UploadState()
    data class ItemSuccess(val item: UploadAssetsDataItem) : UploadState()
    data class ItemError(val item: UploadAssetsDataItem, val error: Throwable) : UploadState()
    object Finished : UploadState()
    data class Error(val error: Throwable) : UploadState()
}
