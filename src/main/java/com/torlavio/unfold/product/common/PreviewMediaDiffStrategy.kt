/*
 * Tells RecyclerView's DiffUtil when two preview template states are the same item and when that
 * item must be rebound to show new content.
 */
package com.torlavio.unfold.product.common

import androidx.recyclerview.widget.DiffUtil
import com.torlavio.unfold.product.state.ProductPreviewTemplateState
import com.torlavio.unfold.templatedatakit.extensions.inferCollectionId
import com.torlavio.unfold.templatedatakit.extensions.getTemplateIndex

object PreviewMediaDiffStrategy : DiffUtil.ItemCallback<ProductPreviewTemplateState>() {

    override fun areItemsTheSame(
        oldItem: ProductPreviewTemplateState,
        newItem: ProductPreviewTemplateState
    ): Boolean {
        // Identity combines the template id, the inferred collection id and the template index, so
        // the same template in two collections or at two positions counts as two distinct items.
        return oldItem.template.templateId == newItem.template.templateId &&
                oldItem.template.inferCollectionId == newItem.template.inferCollectionId &&
                oldItem.template.getTemplateIndex() == newItem.template.getTemplateIndex()
    }

    override fun areContentsTheSame(
        oldItem: ProductPreviewTemplateState,
        newItem: ProductPreviewTemplateState
    ): Boolean {
        // Only the lock state and reason, favorite, sound, and the preview and thumbnail image and
        // video values are compared, so a change to any other template field does not trigger a
        // rebind.
        return oldItem.isLocked == newItem.isLocked &&
                oldItem.lockedReason == newItem.lockedReason &&
                oldItem.isFavorite == newItem.isFavorite &&
                oldItem.isSoundOn == newItem.isSoundOn &&
                oldItem.template.preview.image == newItem.template.preview.image &&
                oldItem.template.preview.video == newItem.template.preview.video &&
                oldItem.template.thumbnail.image == newItem.template.thumbnail.image &&
                oldItem.template.thumbnail.video == newItem.template.thumbnail.video
    }
}
