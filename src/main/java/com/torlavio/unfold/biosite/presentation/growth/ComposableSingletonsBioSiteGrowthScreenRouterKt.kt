/*
 * Keeps composable lambdas as shared values built once: one draws a sample blog post card, the
 * other places that card inside an UnfoldSurface.
 */
package com.torlavio.unfold.biosite.presentation.growth

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.torlavio.unfold.biosite.domain.growth.BlogPostItem
import com.torlavio.unfold.library.design.compose.surface.UnfoldSurface

internal object `ComposableSingletons$BioSiteGrowthScreenRouterKt` {

    // Sample blog post card shown in the preview surface
    val `lambda$-297993569`: @Composable () -> Unit = {
        BlogPostCard(
            BlogPostItem("Sample blog post item title", "", ""),
            {},
            Modifier.padding(16.dp)
        )
    }

    /**
     * Reuses the card lambda as content, so its 16 dp padding falls inside the surface.
     */
    val `lambda$2019667875`: @Composable () -> Unit = {
        UnfoldSurface(content = `lambda$-297993569`)
    }
}
