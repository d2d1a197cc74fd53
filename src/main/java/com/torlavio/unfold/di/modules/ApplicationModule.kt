package com.torlavio.unfold.di.modules

import android.app.Application
import android.content.Context
import com.scottyab.rootbeer.RootBeer
import com.torlavio.unfold.android.util.lifecycle.ActivityReferenceProvider
import com.torlavio.unfold.android.util.lifecycle.DefaultActivityReferenceProvider
import com.torlavio.unfold.app.UnfoldApplicationMemoryCache
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

/** Application-wide objects that no class of their own builds. */
@Module
object ApplicationModule {

    /** Sizes are in kilobytes, so the cache holds a quarter of the heap limit. */
    @Provides
    @Singleton
    fun providesUnfoldApplicationMemoryCache(
        activityReferenceProvider: ActivityReferenceProvider
    ): UnfoldApplicationMemoryCache {
        val maxMemory = (Runtime.getRuntime().maxMemory() / 1024).toInt()
        return UnfoldApplicationMemoryCache(maxMemory / 4, activityReferenceProvider)
    }

    /** Follows the activities from the start, so the first one is seen too. */
    @Provides
    @Singleton
    fun providesActivityReferenceProvider(application: Application): ActivityReferenceProvider =
        DefaultActivityReferenceProvider(application)

    @Provides
    fun providesRootBeer(@ApplicationContext context: Context): RootBeer = RootBeer(context)
}
