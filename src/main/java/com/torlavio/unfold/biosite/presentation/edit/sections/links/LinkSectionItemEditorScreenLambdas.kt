/*
 * Holds four composable lambdas for the link item editor. lambda1 and lambda3 call
 * LinkSectionItemEditorContent with fixed values and callbacks that do nothing. lambda2 and
 * lambda4 wrap those lambdas in UnfoldSurface.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.links

import androidx.compose.runtime.Composable
import com.torlavio.unfold.library.design.compose.surface.UnfoldSurface

internal object LinkSectionItemEditorScreenLambdas {

    val lambda1: @Composable () -> Unit = @Composable {
        // Blank item: no section item, empty title and URL, not loading, and the delete button
        // hidden.
        LinkSectionItemEditorContent(
            sectionItem = null,
            onTitleChange = {},
            onUrlChangeClick = {},
            title = "",
            onImageEditClick = {},
            url = "",
            loading = false,
            onDeleteConfirmClick = {},
            showDeleteButton = false,
            onDeletecancelClick = {},
        )
    }

    val lambda2: @Composable () -> Unit = @Composable {
        UnfoldSurface(content = lambda1)
    }

    val lambda3: @Composable () -> Unit = @Composable {
        // Filled item: still no section item, but a title and URL are set and the delete button is
        // shown.
        LinkSectionItemEditorContent(
            sectionItem = null,
            onTitleChange = {},
            onUrlChangeClick = {},
            title = "Check my website",
            onImageEditClick = {},
            url = "https://www.mywebsite.example",
            loading = false,
            onDeleteConfirmClick = {},
            showDeleteButton = true,
            onDeletecancelClick = {},
        )
    }

    val lambda4: @Composable () -> Unit = @Composable {
        UnfoldSurface(content = lambda3)
    }
}
