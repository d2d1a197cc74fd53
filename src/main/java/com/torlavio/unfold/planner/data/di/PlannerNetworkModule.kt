/*
 * Creates four singleton service interfaces from the one Retrofit qualified as Networking(UNFOLD),
 * so all of them share its base URL, HTTP client and converters.
 */
package com.torlavio.unfold.planner.data.di

import com.torlavio.unfold.planner.data.auth.remote.api.UnfoldAuthApi
import com.torlavio.unfold.network.di.Networking.Specifier.UNFOLD
import com.torlavio.unfold.network.di.Networking
import com.torlavio.unfold.planner.data.media.remote.api.InstagramMediaApi
import com.torlavio.unfold.planner.data.media.remote.api.UnifiedMediaApi
import com.torlavio.unfold.planner.data.schedule.remote.api.PostSchedulerApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import unnamed.CommonUtils

@Module
class PlannerNetworkModule {

    /**
     * Removing the qualifier would make Dagger look for an unqualified Retrofit binding instead of
     * the Unfold one.
     */
    @Singleton
    @Provides
    fun providesPostSchedulerApi(@Networking(UNFOLD) retrofit: Retrofit): PostSchedulerApi {
        return CommonUtils.createService(retrofit, PostSchedulerApi::class.java)
    }

    @Singleton
    @Provides
    fun providesInstagramAuthApi(@Networking(UNFOLD) retrofit: Retrofit): UnfoldAuthApi {
        return CommonUtils.createService(retrofit, UnfoldAuthApi::class.java)
    }

    @Singleton
    @Provides
    fun providesInstagramMediaApi(@Networking(UNFOLD) retrofit: Retrofit): InstagramMediaApi {
        return CommonUtils.createService(retrofit, InstagramMediaApi::class.java)
    }

    @Singleton
    @Provides
    fun providesUnifiedMediaApi(@Networking(UNFOLD) retrofit: Retrofit): UnifiedMediaApi {
        return CommonUtils.createService(retrofit, UnifiedMediaApi::class.java)
    }
}
