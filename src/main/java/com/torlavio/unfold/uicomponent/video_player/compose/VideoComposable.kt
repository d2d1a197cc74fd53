/*
 * Shows a video in Compose by hosting a `VideoView` through `AndroidView`, with a drawn
 * placeholder box instead when rendered in inspection mode. A Hilt entry point supplies either a
 * local or a remote `VideoPlayer`, picked by `isLocal`. The view is created once per context,
 * bound to the lifecycle and released when it leaves composition. A keyed effect pushes URL,
 * placeholder, scaling, repeat, volume and player into the view. Separate paths then apply volume
 * changes and play/pause without redoing that setup.
 */
package com.torlavio.unfold.uicomponent.video_player.compose

import android.content.Context
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.uicomponent.video_player.PlaceholderReference
import com.torlavio.unfold.uicomponent.video_player.VideoPlayer
import com.torlavio.unfold.uicomponent.video_player.VideoView
import dagger.hilt.android.EntryPointAccessors

@Composable
public fun VideoComposable(
    videoUrl: String,
    modifier: Modifier = Modifier,
    placeholderReference: PlaceholderReference? = null,
    contentScale: ContentScale? = null,
    repeating: Boolean = true,
    playing: Boolean = true,
    isLocal: Boolean = false,
    volumeFactor: Float = 1f,
    onFirstFrame: () -> Unit = {}
) {
    // In inspection mode this draws a marked box and returns early, so no entry point lookup,
    // player or native view is created.
    if (LocalInspectionMode.current) {
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(Color.Red)
                .padding(8.dp)
                .background(Color.Black),
            contentAlignment = Alignment.Center
        ) {
            Text(
                modifier = Modifier.rotate(45f),
                text = "VideoComposable preview",
                color = Color.White,
                fontSize = 30.sp,
            )
        }
        return
    }

    val context: Context = LocalContext.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val applicationContext: Context = LocalContext.current.applicationContext
    val entryPoint = remember(applicationContext) {
        EntryPointAccessors.fromApplication(
            applicationContext,
            VideoComposableEntryPoint::class.java
        )
    }

    // A change of `isLocal` yields a new player, and because `playerProvider` is a key of the
    // setup effect below, the whole setup runs again.
    val playerProvider: VideoPlayer = remember(isLocal) {
        if (isLocal) entryPoint.localVideoPlayerProvider().get() else entryPoint.remoteVideoPlayerProvider().get()
    }

    // Keyed only on `context`, so the `onFirstFrame` and `lifecycle` captured here stay in use
    // even if later compositions pass different ones.
    val videoView: VideoView = remember(context) {
        VideoView(context).apply {
            setFirstRenderedFrameCallback(onFirstFrame)
            registerLifecycle(lifecycle)
        }
    }

    // Releases the view when the composable leaves composition or `context` changes.
    DisposableEffect(key1 = context) {
        onDispose {
            videoView.release()
        }
    }

    // `volumeFactor` and `playing` are read here but are not keys; later changes to them are
    // handled by the volume effect and the `update` block.
    LaunchedEffect(
        videoView,
        videoUrl,
        placeholderReference,
        contentScale,
        repeating,
        playerProvider,
    ) {
        videoView.setVideoUrl(videoUrl)
        videoView.setPlaceholder(placeholderReference)

        // Only with a non-null `contentScale` is the size callback installed; inside `run`, `this`
        // is that `ContentScale`.
        contentScale?.run {
            videoView.setVideoSizeChangedCallback { videoWidth, videoHeight ->
                if (videoWidth > 0 && videoHeight > 0) {
                    val size = videoView.computeContentSize(
                        width = videoWidth,
                        height = videoHeight,
                        contentScale = this
                    )
                    // Example: a 1920x1080 video in a 960x960 view with `ContentScale.Fit` gives
                    // scale min(0.5, 0.889) = 0.5, so the layout params become 960x540.
                    videoView.layoutParams = ViewGroup.LayoutParams(
                        size.width.toInt(),
                        size.height.toInt()
                    )
                }
            }
        }
        videoView.setRepeating(repeating)
        videoView.setVolume(volumeFactor)
        videoView.setVideoPlayer(videoPlayer = playerProvider)

        if (playing) {
            videoView.playWhenReady()
        }
    }

    // Kept apart so a volume change does not rerun the full setup.
    LaunchedEffect(videoView, volumeFactor) {
        videoView.setVolume(volumeFactor)
    }

    // `update` runs again on recomposition, applying the current `playing` value as play or pause.
    return AndroidView(
        factory = { videoView },
        modifier = modifier,
        update = { if (playing) videoView.playWhenReady() else videoView.pausePlayer() }
    )
}

/**
 * Scales the video size into the view's current size, multiplying each axis by the factor that
 * `contentScale` returns.
 */
private fun VideoView.computeContentSize(
    width: Int,
    height: Int,
    contentScale: ContentScale,
): Size = contentScale.computeScaleFactor(
    Size(width.toFloat(), height.toFloat()),
    Size(this.width.toFloat(), this.height.toFloat())
).let { scale ->
    Size(
        width = scale.scaleX * width,
        height = scale.scaleY * height,
    )
}

@ThemePreviews
@Composable
private fun VideoComposablePreview() {
    // The empty URL is never loaded, because preview rendering takes the inspection-mode path.
    VideoComposable(
        videoUrl = "",
    )
}
