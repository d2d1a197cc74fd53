/*
 * Fluent builder that fills in one PreviewProductDialogSettings instance. The with-methods change
 * that instance and return this. Each mode method sets the router and passes the same instance on
 * to a mode builder.
 */
package com.torlavio.unfold.product.preview.builder

import com.torlavio.unfold.discovery.domain.catalog.state.PreviewProductComponentState
import com.torlavio.unfold.product.preview.PreviewProductDialogSettings
import com.torlavio.unfold.product.preview.PreviewRouter

class PreviewProductDialogSettingsBuilder {

    /**
     * One instance per builder, and it is public, so later changes still reach any mode builder
     * already holding it.
     */
    val settings = PreviewProductDialogSettings()

    fun withProduct(product: PreviewProductComponentState): PreviewProductDialogSettingsBuilder {
        settings.productState = product
        return this
    }

    fun withoutAnimationTransition(): PreviewProductDialogSettingsBuilder {
        settings.withAnimationTransition = false
        return this
    }

    fun withBottomActionEnabled(
        enabled: Boolean
    ): PreviewProductDialogSettingsBuilder {
        settings.showActionBottomButtons = enabled
        return this
    }

    /**
     * apply sets router on the shared object and returns it, so a later mode call overwrites this
     * router.
     */
    fun withStoryPreviewMode() = StoryModePreviewSettingBuilder(
        settings.apply {
            router = PreviewRouter.STORY_MODE
        }
    )

    fun withListPreviewMode() = ListModePreviewSettingBuilder(
        settings.apply {
            router = PreviewRouter.LIST_MODE
        }
    )

    fun withDetailPreviewMode() = DetailModePreviewSettingBuilder(
        settings.apply {
            router = PreviewRouter.DETAIL_MODE
        }
    )

}
