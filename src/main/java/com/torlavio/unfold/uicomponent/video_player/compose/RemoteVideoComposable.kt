/*
 * Plays a video from a URL under a remote placeholder image, which fades out once the player
 * reports its first frame or the user taps the video. Both events set one shared flag. The
 * placeholder's visibility is derived from that flag on each recomposition.
 */
package com.torlavio.unfold.uicomponent.video_player.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage
import com.torlavio.unfold.library.design.compose.preview.ThemePreviews

@Composable
fun RemoteVideoComposable(
    modifier: Modifier = Modifier,
    videoUrl: String? = null,
    placeholderUrl: String? = null,
    scale: ContentScale = ContentScale.Crop,
    autoPlay: Boolean = true,
    loop: Boolean = true,
    volume: Float = 1f,
    onTap: () -> Unit = {},
) {

    // The flag is remembered without keys, so it survives recomposition. It is only ever set to
    // true, so a hidden placeholder stays hidden while this composable remains composed.
    val placeholderHidden = remember { mutableStateOf(false) }
    val isPlaceholderVisible = !placeholderHidden.value

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // With a null videoUrl no player is composed and nothing can set the flag, so the
        // placeholder stays visible.
        videoUrl?.also { url ->
            VideoComposable(
                videoUrl = url,
                modifier = Modifier.fillMaxSize().clickable {
                    // Once the video reacts to a tap, the placeholder is hidden for good
                    placeholderHidden.value = true
                    // The tap handler sits only on the video, so onTap is never called when
                    // videoUrl is null.
                    onTap()
                },
                contentScale = scale,
                playing = autoPlay,
                repeating = loop,
                volumeFactor = volume,
                onFirstFrame = { placeholderHidden.value = true },
            )
        }

        // Declared after the video, so it draws on top and covers it until the first frame or tap
        // fades it out.
        AnimatedVisibility(
            visible = isPlaceholderVisible,
            enter = fadeIn(),
            exit = fadeOut(),
            label = "RemoteVideoComposable placeholder visibility",
        ) {
            // It shares the video's content scale so the image and the video are framed alike.
            AsyncImage(
                model = placeholderUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = scale,
            )
        }
    }
}

@ThemePreviews
@Composable
private fun RemoteVideoComposablePreview() {
    RemoteVideoComposable(
        videoUrl = "",
    )
}
