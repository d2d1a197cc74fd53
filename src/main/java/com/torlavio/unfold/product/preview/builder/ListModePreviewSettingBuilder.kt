/*
 * Ends the list-mode chain by returning the shared settings object; list mode adds no options.
 */
package com.torlavio.unfold.product.preview.builder

import com.torlavio.unfold.product.preview.ProductPreviewDialogSettings

class ListModePreviewSettingBuilder internal constructor(
      private val settings: ProductPreviewDialogSettings
) {

      fun build(): ProductPreviewDialogSettings {
            return settings
      }
}
