package com.torlavio.unfold.data.discovery

import com.bumptech.glide.Glide
import com.torlavio.unfold.product.component.PreviewMediaView
import com.torlavio.unfold.product.strategy.PreviewMediaLoader
import javax.inject.Inject

/**
 * Loads a preview's image into the view's product image with Glide, cropped to fill it or fitted
 * whole inside it.
 */
class GlidePreviewMediaLoader @Inject constructor() : PreviewMediaLoader {

    override fun loadPreviewImage(previewMediaView: PreviewMediaView, imageUrl: String?, centerCrop: Boolean) {
        val request = Glide.with(previewMediaView).load(imageUrl)
        (if (centerCrop) request.centerCrop() else request.fitCenter())
            .into(previewMediaView.binding.productImage)
    }
}
