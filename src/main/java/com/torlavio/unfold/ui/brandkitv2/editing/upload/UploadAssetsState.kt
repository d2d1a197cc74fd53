/*
 * Holds the upload items, empty by default, and an upload-allowed flag that starts true.
 */
package com.torlavio.unfold.ui.brandkitv2.editing.upload

internal data class UploadAssetsState(
    val uploadItems: List<UploadAssetsDataItem> = emptyList(),
    val uploadAllowed: Boolean = true
)
