/*
 * Renders a tab content placeholder inside the design surface, using a fixed title, the internet
 * loading-error subtitle and the retry button text. Its click handler does nothing.
 */
package com.torlavio.unfold.biosite.presentation.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.library.design.compose.surface.UnfoldSurface

@Composable
internal fun renderSurfacePlaceholder() {
    UnfoldSurface {
        TabContentPlaceholder(
            title = "Some error title",
            subtitle = stringResource(R.string.bio_site_loading_error_internet),
            buttonText = stringResource(R.string.retry),
            onClick = {}
        )
    }
}
