/*
 * Pairs a required media preview with an optional Lottie animation string.
 */
package com.torlavio.unfold.sdui.domain.models.common

data class SduiGraphicModel(
    val preview: SduiMediaPreviewModel,
    val lottie: String? = null
)
