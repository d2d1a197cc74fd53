/*
 * Contract for loading a possibly null image URL into a PreviewMediaView.
 */
package com.torlavio.unfold.product.strategy

import com.torlavio.unfold.product.component.PreviewMediaView

interface PreviewMediaLoader {
    fun loadPreviewImage(previewMediaView: PreviewMediaView, imageUrl: String?, centerCrop: Boolean)
}
