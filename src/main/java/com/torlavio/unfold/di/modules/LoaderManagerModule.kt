/*
 * Provides the LoaderManager bound to the FragmentActivity in the graph, fetched afresh on each
 * injection.
 */
package com.torlavio.unfold.di.modules

import androidx.fragment.app.FragmentActivity
import androidx.loader.app.LoaderManager

import dagger.Module
import dagger.Provides

@Module
object LoaderManagerModule {

    @Provides
    fun providesLoaderManager(activity: FragmentActivity): LoaderManager {
        return LoaderManager.getInstance(activity)
    }
}
