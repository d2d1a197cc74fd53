/*
 * Lets code outside constructor injection get a RemoteVideoPlayer Provider from the singleton
 * component; the binding's scope decides whether get() creates new players.
 */
package com.torlavio.unfold.subscriptions.presentation.upsell.lifetime

import com.torlavio.unfold.uicomponent.video_player.RemoteVideoPlayer
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Provider

@InstallIn(SingletonComponent::class)
@EntryPoint
internal interface LifetimeUpsellEntryPoint {
    fun remoteVideoPlayerProvider(): Provider<RemoteVideoPlayer>
}
