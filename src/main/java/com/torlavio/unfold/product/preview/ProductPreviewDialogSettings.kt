/*
 * Describes what a preview dialog shows: either a group chosen by id or a titled list of template
 * ids, plus mutable display options. The companion returns a ProductPreviewDialogSettingsBuilder
 * around the chosen variant. Reading router before it is assigned throws, because it is lateinit.
 */
package com.torlavio.unfold.product.preview

import com.torlavio.unfold.product.preview.builder.ProductPreviewDialogSettingsBuilder
import java.io.Serializable

sealed class ProductPreviewDialogSettings : Serializable {
    lateinit var router: ProductPreviewMode
    var productPageIndex: Int = 0

    var withAnimationTransition: Boolean = true
    var showActionBottomButtons: Boolean = false

    companion object {
        fun withGroup(groupId: String) = ProductPreviewDialogSettingsBuilder(Group(groupId))

        fun withTemplates(title: String, templateIds: List<String>) =
            ProductPreviewDialogSettingsBuilder(Mixed(title, templateIds))
    }

    data class Group(val groupId: String) : ProductPreviewDialogSettings()

    data class Mixed(val title: String, val templateIds: List<String>) : ProductPreviewDialogSettings()
}
