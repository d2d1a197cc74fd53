/*
 * Closed set of user actions for asset uploads: add media from an Intent, replace or remove a
 * listed item, or start an upload of a chosen type.
 */
package com.torlavio.unfold.ui.brandkitv2.editing.upload

import android.content.Intent
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.pro.domain.entity.UnfoldProUploadType

internal sealed class UploadAssetsInteraction : UserInteraction {
    data class PopulateMediaAssets(val data: Intent) : UploadAssetsInteraction()
    /**
     * Names the item to swap out and the Intent supplying its replacement.
     */
    data class ReplaceDataItem(
        val oldItem: UploadAssetsDataItem,
        val data: Intent
    ) : UploadAssetsInteraction()

    data class RemoveDataItem(val item: UploadAssetsDataItem) : UploadAssetsInteraction()
    data class UploadMediaAssets(val type: UnfoldProUploadType) : UploadAssetsInteraction()
}
