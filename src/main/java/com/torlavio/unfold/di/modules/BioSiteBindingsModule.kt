package com.torlavio.unfold.di.modules

import com.torlavio.unfold.biosite.data.authentication.AccountVerificationRepositoryImpl
import com.torlavio.unfold.biosite.data.theme.ThemeRepositoryImpl
import com.torlavio.unfold.biosite.domain.auth.AccountVerificationRepository
import com.torlavio.unfold.biosite.domain.marketing.BioSiteMarketingTracker
import com.torlavio.unfold.biosite.domain.theme.ThemeRepository
import com.torlavio.unfold.biosite.presentation.render.jsbundle.DefaultRenderer
import com.torlavio.unfold.biosite.presentation.render.jsbundle.Renderer
import dagger.Binds
import dagger.Module

/**
 * The bio sites' bindings that no built module gives: the account verification and theme
 * repositories, the marketing tracker (the app's Braze events) and the page renderer (the resource
 * provider and change handler are BioSitePresentationModule's).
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
}
