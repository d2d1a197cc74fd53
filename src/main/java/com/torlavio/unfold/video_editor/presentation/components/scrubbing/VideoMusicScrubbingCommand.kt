/*
 * Lists the commands for the music scrubbing view: six argument-free objects request animations,
 * dismissal, the subscription screen, a context menu or the beat sync confirmation dialog, while
 * NotifyEvent carries a scrubbing event.
 */
package com.torlavio.unfold.video_editor.presentation.components.scrubbing

import com.torlavio.unfold.architecture.ViewCommand

sealed class VideoMusicScrubbingCommand: ViewCommand {
    data object StartEnteringAnimation: VideoMusicScrubbingCommand()
    data object Dismiss: VideoMusicScrubbingCommand()
    data object ShowSubscriptionScreen: VideoMusicScrubbingCommand()
    data object StartClosingAnimation: VideoMusicScrubbingCommand()
    data object ShowMoreOptionsContextMenu: VideoMusicScrubbingCommand()
    data object ShowEnableBeatSyncConfirmationDialog: VideoMusicScrubbingCommand()
    data class NotifyEvent(val event: VideoMusicScrubbingEvent): VideoMusicScrubbingCommand()
}
