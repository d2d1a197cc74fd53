/*
 * Holds fixed composable lambdas that draw the footer with a sample title and do-nothing
 * callbacks. The preview lambda calls the add/edit lambda inside a surface, so any edit to that
 * lambda also changes the preview.
 */
package com.torlavio.unfold.library.design.compose.footer

import androidx.compose.runtime.Composable
import com.torlavio.unfold.library.design.compose.surface.UnfoldSurface

@Suppress("ObjectPropertyName")
internal object ComposableSingletons {

    val footerAddEditContent: @Composable () -> Unit = {
        UnfoldPanelFooter(
            title = "Add/Edit",
            onAddEditClicked = ::noOpAddEditAction,
            onDismissClicked = ::noOpDismissAction,
        )
    }

    val footerPreviewContent: @Composable () -> Unit = {
        UnfoldSurface {
            footerAddEditContent()
        }
    }

    /**
     * Tapping either footer icon in these lambdas has no effect.
     */
    private fun noOpAddEditAction() = Unit
    private fun noOpDismissAction() = Unit
}
