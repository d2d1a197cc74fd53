/*
 * Defines the user interactions for color asset editing; the only one uploads a color string.
 */
package com.torlavio.unfold.ui.brandkitv2.editing.color

import com.torlavio.unfold.architecture.UserInteraction

sealed class ColorAssetInteraction : UserInteraction {
    class UploadColor(val color: String) : ColorAssetInteraction()
}
