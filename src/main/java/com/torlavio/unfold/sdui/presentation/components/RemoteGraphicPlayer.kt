/*
 * Shows a remote graphic described by a server model: the mapper at the bottom turns a graphic
 * model into a state, and the player renders a looping muted video for HLS previews or a Lottie
 * animation fetched by URL. While the Lottie composition loads, or if it fails, a static
 * placeholder image is drawn in the same box at the same scale.
 */
package com.torlavio.unfold.sdui.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

import coil3.compose.AsyncImage

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.torlavio.unfold.sdui.domain.models.common.SduiGraphicModel
import com.torlavio.unfold.uicomponent.video_player.compose.RemoteVideoComposable

@Composable
fun RemoteGraphicPlayer(
    state: RemoteGraphicState,
    modifier: Modifier = Modifier,
    scale: ContentScale = ContentScale.Fit,
) {
    when (state) {
        is RemoteGraphicState.HlsPreview -> {
            RemoteVideoComposable(
                modifier = modifier,
                videoUrl = state.preview.video,
                placeholderUrl = state.preview.image,
                scale = scale,
                loop = true,
                volume = 0f,
            )
        }
        is RemoteGraphicState.Lottie -> {
            RemoteLottiePlayer(
                modifier = modifier,
                placeholderUrl = state.placeholderUrl,
                lottieUrl = state.lottieUrl,
                scale = scale,
            )
        }
    }
}

@Composable
fun RemoteLottiePlayer(
    placeholderUrl: String,
    lottieUrl: String,
    modifier: Modifier = Modifier,
    scale: ContentScale = ContentScale.Fit,
    iterations: Int = LottieConstants.IterateForever,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // The composition is remembered for this URL spec, so recomposition reuses the loaded
        // animation rather than fetching it again.
        val composition = rememberLottieComposition(spec = LottieCompositionSpec.Url(lottieUrl))

        when {
            composition.isSuccess -> {
                LottieAnimation(
                    modifier = Modifier.fillMaxSize(),
                    composition = composition.value,
                    contentScale = scale,
                    iterations = iterations,
                )
            }
            // Loading and failure share one branch, so a broken Lottie URL falls back to the still
            // placeholder picture instead of an empty box.
            composition.isLoading || composition.isFailure -> {
                AsyncImage(
                    modifier = Modifier.fillMaxSize(),
                    model = placeholderUrl,
                    contentDescription = null,
                    contentScale = scale,
                )
            }
        }
    }
}

// Mappers

fun SduiGraphicModel.asRemoteGraphicState(): RemoteGraphicState {
    // Lottie is chosen only when both a Lottie URL and a preview image exist, since the image
    // serves as its placeholder; for example, a Lottie URL with a null image falls back to the HLS
    // preview.
    return when {
        lottie != null && preview.image != null -> RemoteGraphicState.Lottie(
            placeholderUrl = preview.image,
            lottieUrl = lottie,
        )
        else -> RemoteGraphicState.HlsPreview(preview = preview)
    }
}
