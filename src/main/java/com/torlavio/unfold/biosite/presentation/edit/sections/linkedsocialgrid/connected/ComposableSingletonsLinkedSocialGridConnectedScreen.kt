/*
 * Keeps the connected grid's loading cell as one lambda in an object, built once and shared by
 * each grid using it, so Compose sees a stable value.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connected

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.torlavio.unfold.biosite.presentation.components.SectionLoadingIndicator

@androidx.compose.runtime.Immutable
internal object ComposableSingletonsLinkedSocialGridConnectedScreenKt {
    // Grid item shown while more posts are loading
    val loadingItem: @Composable LazyGridItemScope.() -> Unit = {
        SectionLoadingIndicator()
    }
}
