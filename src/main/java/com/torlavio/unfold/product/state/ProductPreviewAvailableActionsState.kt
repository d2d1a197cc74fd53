/*
 * Holds the visibility flags for the preview action buttons and an optional price label, all false
 * or null by default.
 */
package com.torlavio.unfold.product.state

data class ProductPreviewAvailableActionsState(
    val showUseThisTemplate: Boolean = false,
    val showDownloadButton: Boolean = false,
    val showDownloadingButton: Boolean = false,
    val showPremiumButton: Boolean = false,
    val showFollowUnfoldButton: Boolean = false,
    val showBuyButton: Boolean = false,
    val priceLabel: String? = null,
    val shouldFinishDownloadAnimation: Boolean = false
)
