/*
 * Draws a player's video onto an embedded Android surface and overlays feedback taken from the
 * player's state: a white spinner while buffering, or a dimmed error panel with a retry button.
 * Once the surface is ready, it hands its Surface and size to the player, and the retry button
 * calls the player's reloadResources.
 */
@file:JvmName("LivePreviewSurfaceKt")

package com.torlavio.unfold.video.timeline.editor.presentation.component.livepreview

import androidx.compose.foundation.AndroidEmbeddedExternalSurface
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.torlavio.unfold.library.design.compose.button.UnfoldButton
import com.torlavio.unfold.library.design.compose.color.Black60Alpha
import com.torlavio.unfold.library.design.compose.text.VerticalOffsetText
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.video.timeline.editor.presentation.R
import com.torlavio.unfold.video_template.player.Player

@Composable
fun <T> LivePreviewSurface(
    player: LivePreviewPlayer<T>,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // fillMaxSize makes the surface cover the whole Box, so the spinner and error panel,
        // declared after it, draw on top of the video.
        AndroidEmbeddedExternalSurface(
            modifier = Modifier.fillMaxSize(),
            onInit = {
                onSurface { surface, width, height ->
                    player.bind(
                        scope = this,
                        surface = surface,
                        width = width,
                        height = height
                    )
                }
            }
        )

        // Both checks read player.state during composition; when neither state matches, only the
        // surface is shown.
        if (player.state is Player.State.Buffering) {
            CircularProgressIndicator(color = Color.White)
        }

        if (player.state is Player.State.Error) {
            // The panel fills the Box with the Black60Alpha background and centres its message and
            // button over the surface.
            Column(
                modifier = Modifier.fillMaxSize().background(Black60Alpha),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                VerticalOffsetText(
                    text = stringResource(R.string.timeline_editor_live_preview_failed),
                    modifier = Modifier.padding(horizontal = 20.dp),
                    style = UnfoldTheme.typography.subtitleBook
                )
                UnfoldButton(
                    text = stringResource(R.string.try_again_label),
                    onClick = player::reloadResources,
                    style = UnfoldButton.Style.Outlined(),
                    modifier = Modifier.padding(top = 20.dp).width(160.dp),
                    fontSize = 12.sp
                )
            }
        }
    }
}
