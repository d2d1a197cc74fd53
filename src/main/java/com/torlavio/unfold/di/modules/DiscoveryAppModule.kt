package com.torlavio.unfold.di.modules

import com.torlavio.unfold.data.discovery.GlidePreviewMediaLoader
import com.torlavio.unfold.data.discovery.TemplateDownloaderImpl
import com.torlavio.unfold.data.membership.MembershipStatusBroadcastNotifier
import com.torlavio.unfold.data.membership.MembershipStatusNotifier
import com.torlavio.unfold.discovery.data.product.DiscoveryProductRepositoryLegacyBridge
import com.torlavio.unfold.discovery.domain.download.TemplateDownloader
import com.torlavio.unfold.discovery.domain.product.DiscoveryProductRepository
import com.torlavio.unfold.product.strategy.PreviewMediaLoader
import dagger.Binds
import dagger.Module

/** The app's side of the discovery: where its collections and video templates are downloaded, who hears of membership changes, how previews load, and where an unlocked product is kept. */
@Module
abstract class DiscoveryAppModule {

    @Binds
    abstract fun bindsTemplateDownloader(downloader: TemplateDownloaderImpl): TemplateDownloader

    @Binds
    abstract fun bindsMembershipStatusNotifier(notifier: MembershipStatusBroadcastNotifier): MembershipStatusNotifier

    @Binds
    abstract fun bindsPreviewMediaLoader(loader: GlidePreviewMediaLoader): PreviewMediaLoader

    @Binds
    abstract fun bindsDiscoveryProductRepository(repository: DiscoveryProductRepositoryLegacyBridge): DiscoveryProductRepository
}
