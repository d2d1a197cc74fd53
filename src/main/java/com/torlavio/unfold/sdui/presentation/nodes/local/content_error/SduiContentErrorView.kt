/*
 * Renders a content-error node as a centered title, a subtitle and an outlined retry button, and
 * turns a retry tap into a retry-clicked event on the event bus. SduiContentErrorView builds its
 * Compose content only on the first updateState. The retry callback captures that first state's
 * id, so the event always names the node that was bound first. SduiContentError only lays out the
 * screen and takes the retry action as a lambda, which lets the preview pass an empty one.
 */
package com.torlavio.unfold.sdui.presentation.nodes.local.content_error

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.torlavio.unfold.library.design.compose.button.UnfoldButton
import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.sdui.R
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeView

/**
 * Local view showing a content error with a retry action.
 */
class SduiContentErrorView(
    context: Context
) : SduiNodeView<SduiContentErrorState>(context) {

    /**
     * Null until the first bind; any non-null value marks the view as already built.
     */
    private var currentState: SduiNodeState? = null

    override fun updateState(state: SduiNodeState) {
        // The compose content is only set on the first bind; later states are ignored.
        if (currentState != null) return
        currentState = state

        // Runs once per view instance because of the guard above, so only one themed Compose view
        // is ever added.
        addThemedComposeView {
            SduiContentError(
                onRetry = {
            dispatchToEventBus(SduiContentErrorRetryClickedEvent(nodeId = state.id))
        }
            )
        }
    }
}

@Composable
private fun SduiContentError(
    onRetry: () -> Unit,
) {
    // Puts 12dp between the three children and centers the group vertically inside the full-size
    // themed background.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(UnfoldTheme.colors.primaryBackground),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
    ) {
        Text(
            text = stringResource(id = R.string.sdui_content_error_title_message),
            textAlign = TextAlign.Center,
            style = UnfoldTheme.typography.title,
        )

        Text(
            text = stringResource(id = R.string.sdui_content_error_subtitle_message),
            modifier = Modifier,
            textAlign = TextAlign.Center,
            style = UnfoldTheme.typography.subtitleBook,
        )

        // wrapContentWidth keeps the button at its content width instead of stretching it, and the
        // 24dp padding surrounds it inside the column.
        UnfoldButton(
            text = stringResource(id = R.string.retry),
            onClick = onRetry,
            style = UnfoldButton.Style.Outlined(),
            modifier = Modifier
                .wrapContentWidth()
                .padding(24.dp)
        )
    }
}

/**
 * Preview with a no-op retry, so only the layout is exercised under ThemePreviews.
 */
@ThemePreviews
@Composable
private fun UnfoldSduiPreview() {
    UnfoldPreviewTheme {
        SduiContentError {}
    }
}
