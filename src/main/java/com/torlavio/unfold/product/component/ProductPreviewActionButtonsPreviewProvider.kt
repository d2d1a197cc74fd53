/*
 * Supplies sample inputs to Compose previews of the action buttons through
 * PreviewParameterProvider. Each State pairs a readable label with a
 * ProductPreviewAvailableActionsState. Fields not named in a case keep that class's defaults. The
 * values getter builds a fresh sequence of seven states on each read.
 */
package com.torlavio.unfold.product.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.torlavio.unfold.product.state.ProductPreviewAvailableActionsState

class ProductPreviewActionButtonsPreviewProvider : PreviewParameterProvider<ProductPreviewActionButtonsPreviewProvider.State> {

    /**
     * The cases cover premium plus buy with a normal and a far longer price string, premium alone,
     * follow, download, downloading and use template. The previewer renders one preview per
     * element, in this order.
     */
    override val values: Sequence<State>
        get() = sequenceOf(
            State(
                label = "Subscription or 1TP",
                actionsState = ProductPreviewAvailableActionsState(
                    showPremiumButton = true,
                    showBuyButton = true,
                    priceLabel = "€2.99",
                )
            ),
            State(
                label = "Subscription or 1TP with long price",
                actionsState = ProductPreviewAvailableActionsState(
                    showPremiumButton = true,
                    showBuyButton = true,
                    priceLabel = "€2748820.99",
                )
            ),
            State(
                label = "Subscription only",
                actionsState = ProductPreviewAvailableActionsState(
                    showPremiumButton = true,
                )
            ),
            State(
                label = "Follow unfold",
                actionsState = ProductPreviewAvailableActionsState(
                    showFollowUnfoldButton = true,
                )
            ),
            State(
                label = "Download template",
                actionsState = ProductPreviewAvailableActionsState(
                    showDownloadButton = true,
                )
            ),
            State(
                label = "Downloading template",
                actionsState = ProductPreviewAvailableActionsState(
                    showDownloadingButton = true,
                )
            ),
            State(
                label = "Use template",
                actionsState = ProductPreviewAvailableActionsState(
                    showFollowUnfoldButton = true,
                )
            ),
        )

    /**
     * Wraps the actions state with a label, so each preview case carries a readable name alongside
     * the flags and price it shows.
     */
    data class State(
        val label: String,
        val actionsState: ProductPreviewAvailableActionsState
    )
}
