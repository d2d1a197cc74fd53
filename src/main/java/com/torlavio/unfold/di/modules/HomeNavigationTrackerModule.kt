/*
 * Lets classes inject the home screen's navigation tracker by its interface, built as
 * HomeNavigationTrackerImpl.
 */
package com.torlavio.unfold.di.modules

import com.torlavio.unfold.ui.home.navigation.HomeNavigationTracker
import com.torlavio.unfold.ui.home.navigation.HomeNavigationTrackerImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class HomeNavigationTrackerModule {

    @Binds
    abstract fun homeNavigationTracker(tracker: HomeNavigationTrackerImpl): HomeNavigationTracker
}
