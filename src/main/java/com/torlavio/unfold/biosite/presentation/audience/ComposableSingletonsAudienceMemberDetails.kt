/*
 * Preview composables show DeleteConfirmation while not deleting, with confirm and dismiss wired
 * to functions that return Unit, and then show the same preview inside UnfoldSurface.
 */
package com.torlavio.unfold.biosite.presentation.audience

import androidx.compose.runtime.Composable
import com.torlavio.unfold.library.design.compose.surface.UnfoldSurface

fun onConfirmNoOp() = Unit

fun onDismissNoOp() = Unit

@Composable
fun previewDeleteConfirmation() {
    DeleteConfirmation(
        isDeleting = false,
        onConfirmDelete = ::onConfirmNoOp,
        onDismiss = ::onDismissNoOp
    )
}

@Composable
fun previewUnfoldSurface() {
    UnfoldSurface {
        previewDeleteConfirmation()
    }
}
