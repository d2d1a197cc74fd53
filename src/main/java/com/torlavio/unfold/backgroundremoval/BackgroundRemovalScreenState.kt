package com.torlavio.unfold.backgroundremoval

import android.net.Uri

/**
 * State for the BackgroundRemovalScreen.
 *
 * @property remainingCutouts Number of cutouts remaining (-1 by default)
 * @property originalImageUri URI of the original/input image selected by the user
 * @property processedImageUri URI of the processed image with background removed
 * @property isProcessing Whether the background is currently being removed
 * @property controlsEnabled Whether the screen controls are enabled
 * @property isSavingToGallery Whether the image is currently being saved to the device gallery
 * @property showErrorDialog Whether to show the generic error dialog
 * @property showNetworkErrorDialog Whether to show the network error dialog
 * @property isProUser Whether the user has a pro subscription
 * @property isShowingUpsell Whether the pro upsell is currently shown
 */
data class BackgroundRemovalScreenState(
    val remainingCutouts: Int = -1,
    val originalImageUri: Uri? = null,
    val processedImageUri: Uri? = null,
    val isProcessing: Boolean = false,
    val controlsEnabled: Boolean = false,
    val isSavingToGallery: Boolean = false,
    val showErrorDialog: Boolean = false,
    val showNetworkErrorDialog: Boolean = false,
    val isProUser: Boolean = false,
    val isShowingUpsell: Boolean = false,
)
