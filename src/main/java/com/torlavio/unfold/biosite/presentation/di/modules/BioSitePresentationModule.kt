/*
 * Binds interfaces to implementations in the app-wide Hilt component. The two picker data sources
 * join a string-keyed map of BackgroundPickerDataSource, and the onboarding navigation joins a
 * class-keyed map of ActivityDestination, so consumers pick an implementation by key.
 */
package com.torlavio.unfold.biosite.presentation.di.modules

import com.torlavio.unfold.backgroundpicker.BackgroundPickerDataSource
import com.torlavio.unfold.biosite.domain.biosite.resourceprovider.AppResourceProvider
import com.torlavio.unfold.biosite.domain.biosite.resourceprovider.ResourceProvider
import com.torlavio.unfold.biosite.presentation.edit.background.BioSiteBackgroundPickerDataSource
import com.torlavio.unfold.biosite.presentation.edit.changemanager.BioSiteChangeHandler
import com.torlavio.unfold.biosite.presentation.edit.changemanager.DefaultBioSiteChangeHandler
import com.torlavio.unfold.biosite.presentation.edit.theme.BioSiteThemePickerDataSource
import com.torlavio.unfold.biosite.presentation.navigation.OnboardingClaimUsernameNavigation
import com.torlavio.unfold.library.navigation.ActivityDestination
import com.torlavio.unfold.library.navigation.destinations.biosite.OnboardingClaimUsernameDestination
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import dagger.multibindings.LazyClassKey
import dagger.multibindings.StringKey
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class BioSitePresentationModule {

    /**
     * Singleton scope gives every injector the same AppResourceProvider instance.
     */
    @Binds
    @Singleton
    abstract fun bindsResourceProvider(impl: AppResourceProvider): ResourceProvider

    /**
     * Consumers look this source up by this exact string, so renaming the key breaks their
     * lookups.
     */
    @Binds
    @IntoMap
    @StringKey("BioSiteThemePickerDataSource")
    @Singleton
    abstract fun bindsBioSiteThemePickerDataSource(impl: BioSiteThemePickerDataSource): BackgroundPickerDataSource

    /**
     * Keys in this map must stay distinct, because a duplicate key fails the Dagger build.
     */
    @Binds
    @IntoMap
    @StringKey("BioSiteBackgroundPickerDataSource")
    @Singleton
    abstract fun bindsBioSiteBackgroundPickerDataSource(impl: BioSiteBackgroundPickerDataSource): BackgroundPickerDataSource

    /**
     * This binding is unscoped, so the navigation object may be created anew on each request.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OnboardingClaimUsernameDestination::class)
    abstract fun bindsOnboardingClaimUsernameNavigation(navigation: OnboardingClaimUsernameNavigation): ActivityDestination

    /**
     * One instance is shared, so any state it holds is seen by every injector.
     */
    @Binds
    @Singleton
    abstract fun bindsBioSiteChangeHandler(impl: DefaultBioSiteChangeHandler): BioSiteChangeHandler
}
