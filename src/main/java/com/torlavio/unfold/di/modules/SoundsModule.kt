/*
 * Singleton-component bindings that give the sounds feature's interfaces their app-side
 * implementations. The database and assets bridges are the OrmLite-backed classes from the app's
 * data package.
 */
package com.torlavio.unfold.di.modules

import com.torlavio.unfold.data.sounds.OrmLiteSoundsAssetsBridge
import com.torlavio.unfold.data.sounds.OrmLiteSoundsDatabaseBridge
import com.torlavio.unfold.sounds.data.bridge.SoundsAssetsBridge
import com.torlavio.unfold.sounds.data.bridge.SoundsDatabaseBridge
import com.torlavio.unfold.sounds.data.store.BridgeSoundsTrackStore
import com.torlavio.unfold.sounds.data.store.SoundsFavoriteStoreProxy
import com.torlavio.unfold.sounds.domain.SoundsFavoriteStore
import com.torlavio.unfold.sounds.domain.SoundsTrackStore
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The sounds stores and bridges, each picking the active provider (Audiio CDN or Epidemic Sound)
 * from the feature config.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class SoundsModule {

    /**
     * The favorite store is served by a proxy class. None of these bindings is scoped, so whether
     * an instance is shared depends on each implementation's own annotations.
     */
    @Binds
    abstract fun bindsSoundsFavoriteStore(implementation: SoundsFavoriteStoreProxy): SoundsFavoriteStore

    @Binds
    abstract fun bindsSoundsTrackStore(implementation: BridgeSoundsTrackStore): SoundsTrackStore

    @Binds
    abstract fun bindsSoundsDatabaseBridge(implementation: OrmLiteSoundsDatabaseBridge): SoundsDatabaseBridge

    @Binds
    abstract fun bindsSoundsAssetsBridge(implementation: OrmLiteSoundsAssetsBridge): SoundsAssetsBridge
}
