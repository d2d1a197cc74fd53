/*
 * Last step of the detail-mode chain: build returns the given settings unchanged.
 */
package com.torlavio.unfold.product.preview.builder

import com.torlavio.unfold.product.preview.PreviewProductDialogSettings

class DetailModePreviewSettingBuilder constructor(
    private val settings: PreviewProductDialogSettings,
) {

    fun build() = settings

}
