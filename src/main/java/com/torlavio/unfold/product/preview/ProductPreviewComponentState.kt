/*
 * Bundles the dialog settings, the available button actions and the product preview state into one
 * immutable value.
 */
package com.torlavio.unfold.product.preview

import com.torlavio.unfold.product.state.ProductPreviewAvailableActionsState
import com.torlavio.unfold.product.state.ProductPreviewState

data class ProductPreviewComponentState(
    val settings: ProductPreviewDialogSettings,

    val buttonActions: ProductPreviewAvailableActionsState,

    val productState: ProductPreviewState,
)
