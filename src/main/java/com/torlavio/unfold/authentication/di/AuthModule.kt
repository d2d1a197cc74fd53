/*
 * Binds the two authentication interfaces to their implementations in the app-wide component.
 */
package com.torlavio.unfold.authentication.di

import com.torlavio.unfold.authentication.AuthenticationPreferences
import com.torlavio.unfold.authentication.AuthenticationPreferencesImpl
import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository
import com.torlavio.unfold.authentication.sqsp.AuthenticationRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface AuthModule {

    @Binds
    @Singleton
    fun bindsAuthenticationRepository(implementation: AuthenticationRepositoryImpl): AuthenticationRepository

    /**
     * Unscoped, so each injection gets a new AuthenticationPreferencesImpl, unlike the single
     * shared AuthenticationRepository above.
     */
    @Binds
    fun bindsAuthenticationPreferences(implementation: AuthenticationPreferencesImpl): AuthenticationPreferences
}
