package com.torlavio.unfold.biosite.presentation.edit.sections.offering

import androidx.compose.runtime.Composable
import com.torlavio.unfold.library.design.compose.divider.UnfoldDivider

/**
 * Holding the lambda in an object lets every caller share one instance.
 */
internal object ComposableSingletonsOfferingSectionEditorScreen {
    // Shared composable that draws a divider with all default settings
    val divider: @Composable () -> Unit = {
        UnfoldDivider()
    }
}
