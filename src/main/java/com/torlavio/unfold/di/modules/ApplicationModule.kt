package com.torlavio.unfold.di.modules

import android.content.Context
import com.scottyab.rootbeer.RootBeer
import com.torlavio.unfold.android.util.lifecycle.ActivityReferenceProvider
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

    @Provides
    fun providesRootBeer(@ApplicationContext context: Context): RootBeer = RootBeer(context)
}
