/*
 * Dagger wiring for authentication: it binds the sign-up wall use case, adds a Statsig-backed
 * observer to the set of Squarespace user-id observers, and provides tracking user data read
 * straight from AuthenticationPreferences.
 */
package com.torlavio.unfold.di.modules

import com.torlavio.unfold.authentication.AuthenticationPreferences
import com.torlavio.unfold.authentication.SquarespaceUserIdChangedObserver
import com.torlavio.unfold.domain.auth.SignUpWallUseCase
import com.torlavio.unfold.domain.auth.SignUpWallUseCaseImpl
import com.torlavio.unfold.domain.remoteconfig.StatsigSquarespaceUserIdChangedObserver
import com.torlavio.unfold.tracker.UserTrackingDataProvider

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import javax.inject.Singleton

@Module
interface UnfoldAuthModule {

    @Binds
    fun bindsSignUpWallUseCase(impl: SignUpWallUseCaseImpl): SignUpWallUseCase

    @Binds
    @IntoSet
    fun bindsStatsigSquarespaceUserIdChangedObserver(
        impl: StatsigSquarespaceUserIdChangedObserver
    ): SquarespaceUserIdChangedObserver

    companion object {

        @Provides
        @Singleton
        fun providesUserDataProvider(
            authenticationPreferences: AuthenticationPreferences
        ): UserTrackingDataProvider {
            // The anonymous provider holds the preferences object rather than copies of its
            // values, so each call reads the current user, and firstName is null whenever no
            // authUser is stored.
            return object : UserTrackingDataProvider {
                override fun firstName(): String? {
                    return authenticationPreferences.authUser?.firstName
                }

                override fun memberAccountId(): String? {
                    return authenticationPreferences.squarespaceUserId
                }
            }
        }
    }
}
