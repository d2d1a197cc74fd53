/*
 * Adds the feature to the singleton Hilt graph. It registers BackgroundRemovalNavigation in the
 * destination map, binds the repository interface to UnfoldBackgroundRemovalRepository, and builds
 * the Retrofit API from the shared Retrofit instance.
 */
package com.torlavio.unfold.backgroundremoval

import com.torlavio.unfold.library.navigation.ActivityDestination
import com.torlavio.unfold.library.navigation.destinations.backgroundremoval.BackgroundRemovalDestination
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import dagger.multibindings.LazyClassKey
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal interface BackgroundRemovalModule {

    /**
     * The map is keyed by the destination class, so a navigator can find the activity intent for
     * BackgroundRemovalDestination.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BackgroundRemovalDestination::class)
    fun backgroundRemovalNavigation(navigation: BackgroundRemovalNavigation): ActivityDestination

    @Binds
    @Reusable
    fun backgroundRemovalRepository(impl: UnfoldBackgroundRemovalRepository): BackgroundRemovalRepository

    companion object {

        @Provides
        @Reusable
        fun backgroundRemovalApi(retrofit: Retrofit): BackgroundRemovalApi {
            return retrofit.create(BackgroundRemovalApi::class.java)
        }
    }
}
