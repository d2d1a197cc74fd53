/*
 * Places a PreviewImageView inside Compose through AndroidView. The view reports gallery opening
 * and remove-icon taps through the given callbacks and shows the image set by updatePreviewImage.
 * The JvmName annotation names the JVM facade class ThumbnailPickerKt rather than one derived from
 * the file name.
 */
@file:JvmName("ThumbnailPickerKt")

package com.torlavio.unfold.biosite.presentation.components

import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun ThumbnailPicker(
    imageUrl: String?,
    onOpenGallery: () -> Unit,
    modifier: Modifier = Modifier,
    corners: ThumbnailPicker.Corners = ThumbnailPicker.Corners(),
    removeIconVisible: Boolean = true,
    onRemoveIconClick: () -> Unit = {}
) {
    // factory runs once per view, so corners keep their first values. imageUrl, the callbacks
    // and removeIconVisible are applied again, through update, on each recomposition.
    AndroidView(
        factory = { context ->
            PreviewImageView(context).apply {
                // MATCH_PARENT makes the view fill the bounds the AndroidView gets from the
                // modifier.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // The update block sets these three fields again after creation, so later values
                // still reach the view.
                this.onOpenGallery = onOpenGallery
                this.onRemoveIconClick = onRemoveIconClick
                this.removeIconVisible = removeIconVisible
                // Each radius from Corners is passed separately; a default Corners gives 6f on all
                // four corners.
                updateCorners(
                    topLeft = corners.topLeft,
                    topRight = corners.topRight,
                    bottomLeft = corners.bottomLeft,
                    bottomRight = corners.bottomRight
                )
            }
        },
        update = { view ->
            view.onOpenGallery = onOpenGallery
            view.onRemoveIconClick = onRemoveIconClick
            view.removeIconVisible = removeIconVisible
            view.updatePreviewImage(imageUrl)
        },
        modifier = modifier
    )
}
