/*
 * Builds both player kinds from the application context, so a player that outlives a screen holds
 * no activity. Installed in the singleton component, so any graph can ask for one.
 */
package com.torlavio.unfold.uicomponent.video_player.di

import android.content.Context
import com.torlavio.unfold.uicomponent.video_player.LocalVideoPlayer
import com.torlavio.unfold.uicomponent.video_player.RemoteVideoPlayer
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

/**
 * Unscoped: each request gets a player of its own, which its view releases.
 */
@Module
@InstallIn(SingletonComponent::class)
object VideoPlayerModule {

    @Provides
    fun provideLocalVideoPlayer(@ApplicationContext context: Context): LocalVideoPlayer =
        LocalVideoPlayer(context)

    /**
     * A remote player picks HLS from the URL itself, so the context is the only input.
     */
    @Provides
    fun provideRemoteVideoPlayer(@ApplicationContext context: Context): RemoteVideoPlayer =
        RemoteVideoPlayer(context)
}
