/*
 * Tells the player which renderer to use: a Lottie animation with its placeholder image, or an HLS
 * video preview.
 */
package com.torlavio.unfold.sdui.presentation.components

import com.torlavio.unfold.sdui.domain.models.common.SduiMediaPreviewModel

sealed interface RemoteGraphicState {
    data class Lottie(val placeholderUrl: String, val lottieUrl: String) : RemoteGraphicState
    data class HlsPreview(val preview: SduiMediaPreviewModel) : RemoteGraphicState
}
