package com.torlavio.unfold.di.modules

import com.torlavio.unfold.biosite.data.authentication.AccountVerificationRepositoryImpl
import com.torlavio.unfold.biosite.data.theme.ThemeRepositoryImpl
import com.torlavio.unfold.biosite.domain.auth.AccountVerificationRepository
import com.torlavio.unfold.biosite.domain.biosite.resourceprovider.AppResourceProvider
import com.torlavio.unfold.biosite.domain.biosite.resourceprovider.ResourceProvider
import com.torlavio.unfold.biosite.domain.marketing.BioSiteMarketingTracker
import com.torlavio.unfold.biosite.domain.theme.ThemeRepository
import com.torlavio.unfold.biosite.presentation.edit.changemanager.BioSiteChangeHandler
import com.torlavio.unfold.biosite.presentation.edit.changemanager.DefaultBioSiteChangeHandler
import com.torlavio.unfold.biosite.presentation.render.jsbundle.DefaultRenderer
import com.torlavio.unfold.biosite.presentation.render.jsbundle.Renderer
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

/**
 * The bio sites' bindings that no built module gives: the account verification and theme
 * repositories, the marketing tracker (the app's Braze events), the page renderer, and the two
 * that the kept-out BioSitePresentationModule gives in the same form (one resource provider and
 * one change handler for the app); those two leave this module when that module is built.
 */
@Module
internal abstract class BioSiteBindingsModule {

    @Binds
    abstract fun bindsAccountVerificationRepository(impl: AccountVerificationRepositoryImpl): AccountVerificationRepository

    @Binds
    abstract fun bindsThemeRepository(impl: ThemeRepositoryImpl): ThemeRepository

    @Binds
    abstract fun bindsBioSiteMarketingTracker(tracker: UnfoldBioSiteMarketingTracker): BioSiteMarketingTracker

    @Binds
    abstract fun bindsRenderer(renderer: DefaultRenderer): Renderer

    @Binds
    @Singleton
    abstract fun bindsResourceProvider(impl: AppResourceProvider): ResourceProvider

    @Binds
    @Singleton
    abstract fun bindsBioSiteChangeHandler(impl: DefaultBioSiteChangeHandler): BioSiteChangeHandler
}
