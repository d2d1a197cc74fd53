package com.torlavio.unfold.di.modules

import com.torlavio.unfold.data.sync.MutableSyncDeltaIndicator
import com.torlavio.unfold.data.sync.SyncDeltaIndicator

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlinx.coroutines.flow.MutableStateFlow

@Module
class SyncDeltaIndicatorModule {

    /**
     * One indicator for the app, so what the worker sets is what the screens read.
     */
    @Provides
    @Singleton
    fun providesMutableSyncDeltaIndicator(): MutableSyncDeltaIndicator {
        return object : MutableSyncDeltaIndicator {
            override val syncStateFlow = MutableStateFlow(false)
        }
    }

    @Provides
    fun providesSyncDeltaIndicator(mutable: MutableSyncDeltaIndicator): SyncDeltaIndicator {
        return mutable
    }
}
