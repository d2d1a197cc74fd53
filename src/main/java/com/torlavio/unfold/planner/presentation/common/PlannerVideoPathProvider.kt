/*
 * Holds asset names and stream URLs for planner media and binds them to a VideoView. Each public
 * extension passes its paths to showMedia. showMedia attaches the lifecycle, placeholder and
 * player in that order, sets a video URL when one is given, and then asks for playback.
 */
package com.torlavio.unfold.planner.presentation.common

import androidx.lifecycle.Lifecycle
import com.torlavio.unfold.uicomponent.video_player.PlaceholderReferenceFactory
import com.torlavio.unfold.uicomponent.video_player.RemoteVideoPlayer
import com.torlavio.unfold.uicomponent.video_player.VideoView

object PlannerVideoPathProvider {

    const val ACCOUNTS_PLACEHOLDER_ASSET_PATH = "planner_accounts_placeholder.jpg"

    /**
     * Both video URLs point to HLS playlists.
     */
    const val ONBOARD_VIDEO_URL = "https://hls.videos.example/instagram/feed-planner/onboarding/prog_index.m3u8"
    const val ONBOARD_PLACEHOLDER_ASSET_PATH = "grid_planner_onboarding_placeholder.jpg"

    const val SCHEDULING_VIDEO_URL = "https://hls.videos.example/instagram/feed-planner/scheduling/prog_index.m3u8"
    const val SCHEDULING_PLACEHOLDER_ASSET_PATH = "grid_planner_scheduling_placeholder.jpg"

}

/**
 * Passes no video URL, so only the placeholder image is set.
 */
fun VideoView.showAccountsImage(lifecycle: Lifecycle, videoPlayer: RemoteVideoPlayer) {
    showMedia(PlannerVideoPathProvider.ACCOUNTS_PLACEHOLDER_ASSET_PATH, null, lifecycle, videoPlayer)
}

fun VideoView.showPlannerOnboardVideo(lifecycle: Lifecycle, videoPlayer: RemoteVideoPlayer) {
    showMedia(PlannerVideoPathProvider.ONBOARD_PLACEHOLDER_ASSET_PATH, PlannerVideoPathProvider.ONBOARD_VIDEO_URL, lifecycle, videoPlayer)
}

fun VideoView.showPlannerSchedulingVideo(lifecycle: Lifecycle, videoPlayer: RemoteVideoPlayer) {
    showMedia(PlannerVideoPathProvider.SCHEDULING_PLACEHOLDER_ASSET_PATH, PlannerVideoPathProvider.SCHEDULING_VIDEO_URL, lifecycle, videoPlayer)
}

private fun VideoView.showMedia(
    placeholderPath: String,
    videoPath: String?,
    lifecycle: Lifecycle,
    videoPlayer: RemoteVideoPlayer
) {
    // The placeholder reference is null when the view has no context or assets, and setPlaceholder
    // then receives null.
    val placeholderReference = context?.assets?.let {
        PlaceholderReferenceFactory.create(
            assets = it,
            filePath = placeholderPath
        )
    }
    registerLifecycle(lifecycle)
    setPlaceholder(placeholderReference)
    setVideoPlayer(videoPlayer)
    videoPath?.let { setVideoUrl(it) }
    playWhenReady()
}
