/*
 * Draws a full-screen dimmed panel with a centered failure title and a retry button that calls the
 * caller's onTryAgain lambda. The panel forces the dark theme for its text and button. It also
 * swallows taps outside the button, so the content underneath cannot be touched while the panel is
 * shown. The preview renders it with an empty retry action.
 */
package com.torlavio.unfold.video_editor.presentation.components.preview.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.torlavio.unfold.library.design.compose.button.UnfoldButton
import com.torlavio.unfold.library.design.compose.color.Black60Alpha
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.video_editor.presentation.R

@Preview
@Composable
private fun DiscoverTabsLightPreview() {
    LivePreviewFailureOverlay(onTryAgain = {})
}

/**
 * The caller's modifier comes before fillMaxSize, so callers can add placement and the overlay
 * still fills whatever bounds it is given.
 */
@Composable
fun LivePreviewFailureOverlay(
    modifier: Modifier = Modifier,
    onTryAgain: () -> Unit
) {
    // The interaction source is remembered so that it survives recomposition. It is only passed to
    // the no-op clickable, whose null indication means no ripple shows when the backdrop is
    // tapped.
    val interactionSource = remember { MutableInteractionSource() }

    // This forces the dark variant of UnfoldTheme, whatever the surrounding theme is, so the title
    // and button styles suit the dark translucent backdrop.
    UnfoldTheme(darkTheme = true) {
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(Black60Alpha)
                // No-op click consumes touches so they don't reach the content below
                .clickable(
                    interactionSource = interactionSource,
                    indication = null
                ) {}
            ,
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            Text(
                text = stringResource(id = R.string.failed_to_show_live_preview_title),
                modifier = Modifier.wrapContentHeight().padding(top = 20.dp),
                textAlign = TextAlign.Center,
                style = UnfoldTheme.typography.title,
            )

            UnfoldButton(
                text = stringResource(id = R.string.try_again_label),
                onClick = onTryAgain,
                style = UnfoldButton.Style.Outlined(),
                modifier = Modifier.padding(top = 20.dp).width(160.dp)
            )
        }
    }
}
