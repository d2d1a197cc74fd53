package com.torlavio.unfold.video_editor.presentation.components.scrubbing

/**
 * The music scrubbing sheet's screen: the preview, the sound, its scrubbing window and beat sync,
 * the tooltip, the more-options button and the preview generation progress. The defaults are a
 * sheet with nothing loaded yet.
 */
data class VideoMusicScrubbingScreenState(
    val videoPreviewState: VideoPreviewState = VideoPreviewState.Unloaded,
    val audioTrackState: AudioTrackState = AudioTrackState.Unloaded,
    val beatSyncSpeedState: BeatSyncSpeedState = BeatSyncSpeedState.Hidden,
    val scrubbingState: ScrubbingState = ScrubbingState.Unavailable,
    val beatSyncModeState: BeatSyncModeState = BeatSyncModeState.Unavailable,
    val tooltipState: TooltipState = TooltipState.Hidden,
    val moreOptionsButtonState: MoreOptionsButtonState = MoreOptionsButtonState.Hidden,
    val videoPreviewGenerationState: VideoPreviewGenerationState = VideoPreviewGenerationState.Hidden,
)
