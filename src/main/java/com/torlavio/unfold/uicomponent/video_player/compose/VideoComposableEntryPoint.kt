/*
 * Exposes providers for the local and remote video players, so callers outside constructor
 * injection can get instances through Provider.get().
 */
package com.torlavio.unfold.uicomponent.video_player.compose

import com.torlavio.unfold.uicomponent.video_player.LocalVideoPlayer
import com.torlavio.unfold.uicomponent.video_player.RemoteVideoPlayer
import javax.inject.Provider

interface VideoComposableEntryPoint {
    fun localVideoPlayerProvider(): Provider<LocalVideoPlayer>
    fun remoteVideoPlayerProvider(): Provider<RemoteVideoPlayer>
}
