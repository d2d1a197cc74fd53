/*
 * Renders a loading node as a full-size box with a centered 64 dp circular progress indicator,
 * added through addThemedComposeView on the first updateState call.
 */
package com.torlavio.unfold.sdui.presentation.nodes.local.loading

import android.content.Context

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.progress.UnfoldCircularProgressIndicator
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeView

class SduiLoadingView(context: Context) : SduiNodeView<SduiLoadingState>(context) {
    private var currentState: SduiNodeState? = null

    override fun updateState(state: SduiNodeState) {
        // Only the first state is stored, and any later call returns early, so the Compose view is
        // added once; the content ignores the state and never changes.
        if (currentState != null) return
        currentState = state

        addThemedComposeView {
            LoadingView()
        }
    }
}

@Composable
private fun LoadingView() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        UnfoldCircularProgressIndicator(
            size = 64.dp,
        )
    }
}

/**
 * Shows the same loading composable inside the preview theme.
 */
@ThemePreviews
@Composable
private fun UnfoldSduiPreview() {
    UnfoldPreviewTheme {
        LoadingView()
    }
}
