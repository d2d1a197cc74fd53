/*
 * Story-mode end of the chain: onPageIndex sets productPageIndex, and build() returns the shared
 * settings; skipping onPageIndex leaves the index unchanged.
 */
package com.torlavio.unfold.product.preview.builder

import com.torlavio.unfold.product.preview.ProductPreviewDialogSettings

class StoryModePreviewSettingBuilder internal constructor(
      private val settings: ProductPreviewDialogSettings
) {

      fun build(): ProductPreviewDialogSettings {
            return settings
      }

      fun onPageIndex(pageIndex: Int): StoryModePreviewSettingBuilder {
            settings.productPageIndex = pageIndex
            return this
      }
}
