/*
 * Serializable configuration for the preview dialog, carried in the container activity's intent
 * extras and saved state; productState and router are lateinit and throw if read before
 * assignment.
 */
package com.torlavio.unfold.product.preview

import com.torlavio.unfold.discovery.domain.catalog.state.PreviewProductComponentState
import com.torlavio.unfold.product.preview.builder.PreviewProductDialogSettingsBuilder
import java.io.Serializable

class PreviewProductDialogSettings : Serializable {

    lateinit var productState: PreviewProductComponentState
    lateinit var router: PreviewRouter
    var productPageIndex: Int = 0
    var showActionBottomButtons: Boolean = false
    var withAnimationTransition = true

    companion object {

        fun builder(): PreviewProductDialogSettingsBuilder {
            return PreviewProductDialogSettingsBuilder()
        }
    }
}
