/*
 * Binds TrackerUserTierProvider to UnfoldTrackerUserTierProvider, and @Singleton on the binding
 * keeps one shared instance per component even if the implementation is unscoped.
 */
package com.torlavio.unfold.di.modules

import com.torlavio.unfold.tracker.TrackerUserTierProvider
import com.torlavio.unfold.util.analytics.UnfoldTrackerUserTierProvider

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class UserTierTrackerModule {

    @Singleton
    @Binds
    abstract fun providesTrackerUserTierProvider(
        provider: UnfoldTrackerUserTierProvider
    ): TrackerUserTierProvider
}
