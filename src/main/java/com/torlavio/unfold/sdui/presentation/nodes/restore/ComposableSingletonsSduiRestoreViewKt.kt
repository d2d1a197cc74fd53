/*
 * Holds one shared composable lambda that draws RestoreComponent with a click handler that does
 * nothing.
 */
package com.torlavio.unfold.sdui.presentation.nodes.restore

import androidx.compose.runtime.Composable

internal object ComposableSingletonsSduiRestoreViewKt {

    val restoreComponentContent: @Composable () -> Unit = {
        RestoreComponent(
            onClick = { },
        )
    }
}
