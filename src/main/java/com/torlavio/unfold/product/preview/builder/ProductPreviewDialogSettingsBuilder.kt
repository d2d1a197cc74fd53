/*
 * Fluent builder that changes one ProductPreviewDialogSettings instance in place. Each option
 * setter returns this. Choosing a mode sets router and passes that same reference to a
 * mode-specific builder, whose build() returns it. Options set before the mode is chosen therefore
 * carry into the result.
 */
package com.torlavio.unfold.product.preview.builder

import com.torlavio.unfold.product.preview.ProductPreviewDialogSettings
import com.torlavio.unfold.product.preview.ProductPreviewMode

class ProductPreviewDialogSettingsBuilder internal constructor(
      private val settings: ProductPreviewDialogSettings
) {

      fun withBottomActionEnabled(enabled: Boolean): ProductPreviewDialogSettingsBuilder {
            settings.showActionBottomButtons = enabled
            return this
      }

      fun withoutAnimationTransition(): ProductPreviewDialogSettingsBuilder {
            settings.withAnimationTransition = false
            return this
      }

      /**
       * Both mode methods switch to a different builder type, so every option setter must be
       * called before them.
       */
      fun withListPreviewMode(): ListModePreviewSettingBuilder {
            settings.router = ProductPreviewMode.LIST_MODE
            return ListModePreviewSettingBuilder(settings)
      }

      fun withStoryPreviewMode(): StoryModePreviewSettingBuilder {
            settings.router = ProductPreviewMode.STORY_MODE
            return StoryModePreviewSettingBuilder(settings)
      }

}
