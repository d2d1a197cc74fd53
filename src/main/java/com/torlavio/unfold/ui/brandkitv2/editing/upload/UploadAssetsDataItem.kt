/*
 * Describes one picked file for upload with its name, size, Uri and status, which starts as
 * TO_UPLOAD.
 */
package com.torlavio.unfold.ui.brandkitv2.editing.upload

import android.net.Uri
import com.torlavio.unfold.pro.domain.entity.ResourceStatus

internal data class UploadAssetsDataItem(
    val fileName: String,
    val fileSize: Float,
    val uri: Uri,
    val status: ResourceStatus = ResourceStatus.TO_UPLOAD,
)
