/*
 * Pairs the preview dialog settings with the set of actions its buttons may offer.
 */
package com.torlavio.unfold.product.preview

import com.torlavio.unfold.discovery.domain.catalog.state.PreviewProductAvailableActionsState

data class PreviewProductComponentState(
    val settings: PreviewProductDialogSettings,
    val buttonActions: PreviewProductAvailableActionsState
)
