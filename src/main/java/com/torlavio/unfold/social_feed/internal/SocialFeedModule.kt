/*
 * Binds the social feed's repository interface to SocialMediaRepositoryImpl. It also builds the
 * connected-accounts API from the Retrofit qualified with Networking(UNFOLD).
 */
package com.torlavio.unfold.social_feed.internal

import com.torlavio.unfold.network.di.Networking
import com.torlavio.unfold.network.di.Networking.Specifier.UNFOLD
import com.torlavio.unfold.social_feed.SocialMediaRepository
import com.torlavio.unfold.social_feed.internal.data.SocialMediaConnectedAccountsApi
import com.torlavio.unfold.social_feed.internal.data.SocialMediaRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/** The connected social media accounts, kept by the app's own API. */
@Module
internal abstract class SocialFeedModule {

    /**
     * Declares the binding only, so Dagger needs SocialMediaRepositoryImpl to be injectable
     * itself.
     */
    @Binds
    abstract fun socialMediaRepository(repository: SocialMediaRepositoryImpl): SocialMediaRepository

    companion object {

        /**
         * Unscoped, so each injection gets its own proxy from retrofit.create.
         */
        @Provides
        fun socialMediaConnectedAccountsApi(@Networking(UNFOLD) retrofit: Retrofit): SocialMediaConnectedAccountsApi =
            retrofit.create(SocialMediaConnectedAccountsApi::class.java)
    }
}
