package com.torlavio.unfold.pro.data.worker

import android.net.Uri
import com.torlavio.unfold.pro.domain.entity.ResourceStatus

/**
 * A file the user picked for their brand kit: its display name, its size in megabytes and where
 * to read it, with how far its upload got.
 */
data class ResourceToUpload(
    val fileName: String,
    val fileSize: Float,
    val uri: Uri
) {
    internal var resourceStatus: ResourceStatus = ResourceStatus.TO_UPLOAD
}
