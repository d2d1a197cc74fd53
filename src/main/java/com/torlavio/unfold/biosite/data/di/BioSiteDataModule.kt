/*
 * Tells Hilt which implementation serves each bio site interface in the application-wide
 * component, and provides the Encryption object, the number strategy and a qualified Gson. The
 * @Binds methods run no code: an injection of the interface becomes an injection of the
 * implementation class, built through its @Inject constructor. Only the bindings marked
 * @Singleton, and the Gson, are kept as one shared instance. Every other binding gives each
 * injection point a new object unless its class declares a scope itself. The Gson is built from
 * the number strategy provided in the companion and an injected section type deserializer.
 */
package com.torlavio.unfold.biosite.data.di

import com.google.gson.Gson
import com.google.gson.ToNumberPolicy
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberStrategy
import com.torlavio.unfold.biosite.data.biosite.BioSiteJsonConverterImpl
import com.torlavio.unfold.biosite.data.digitaldownloads.DigitalDownloadsRemoteRepository
import com.torlavio.unfold.biosite.domain.digitaldownloads.DigitalDownloadsRepository
import com.torlavio.unfold.biosite.data.biosite.BioSiteRepositoryImpl
import com.torlavio.unfold.biosite.data.biosite.local.BioSiteLocalDataSource
import com.torlavio.unfold.biosite.data.biosite.local.BioSiteLocalDataSourceImpl
import com.torlavio.unfold.biosite.data.biosite.nftgallery.NftGalleryRepositoryImpl
import com.torlavio.unfold.biosite.data.biosite.nftgallery.local.NftGalleryLocalDataSource
import com.torlavio.unfold.biosite.data.biosite.nftgallery.local.NftGalleryLocalDataSourceImpl
import com.torlavio.unfold.biosite.data.biosite.remote.BioSiteRemoteDataSource
import com.torlavio.unfold.biosite.data.biosite.remote.BioSiteRemoteDataSourceImpl
import com.torlavio.unfold.biosite.data.capabilities.DefaultBioSiteCapabilities
import com.torlavio.unfold.biosite.data.embed.BioSiteBioSiteEmbedValidationRepositoryImpl
import com.torlavio.unfold.biosite.data.emailautomations.EmailAutomationsRepositoryImpl
import com.torlavio.unfold.biosite.data.linkedstores.LinkedStoresRemoteRepository
import com.torlavio.unfold.biosite.data.links.LinkUtilityRepositoryImpl
import com.torlavio.unfold.biosite.data.authentication.UserAuthenticationProviderImpl
import com.torlavio.unfold.biosite.data.biosite.remote.image.ImageUploaderAgent
import com.torlavio.unfold.biosite.data.biosite.remote.image.ImageUploaderAgentImpl
import com.torlavio.unfold.biosite.data.mailinglist.MailingListRepositoryImpl
import com.torlavio.unfold.biosite.data.payments.PaymentsRepositoryImpl
import com.torlavio.unfold.biosite.data.analytics.remote.ClickAnalyticsRepositoryImpl
import com.torlavio.unfold.biosite.data.commerce.BioSiteCommerceStaticAssetRepository
import com.torlavio.unfold.biosite.data.growth.BlogPostsRemoteRepository
import com.torlavio.unfold.biosite.data.quickstart.QuickstartRepositoryImpl
import com.torlavio.unfold.biosite.data.renderer.RendererRepositoryRouter
import com.torlavio.unfold.biosite.domain.analytics.ClickAnalyticsRepository
import com.torlavio.unfold.biosite.domain.commerce.service.BioSiteCommerceService
import com.torlavio.unfold.biosite.domain.growth.BlogPostsRepository
import com.torlavio.unfold.biosite.domain.quickstart.QuickstartRepository
import com.torlavio.unfold.biosite.domain.renderer.RendererRepository
import com.torlavio.unfold.biosite.domain.biosite.BioSiteJsonConverter
import com.torlavio.unfold.biosite.domain.biosite.BioSiteSectionTypeDeserializer
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType
import com.torlavio.unfold.biosite.domain.biosite.entities.Background
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.domain.capabilities.BioSiteCapabilities
import com.torlavio.unfold.biosite.domain.embed.service.BioSiteEmbedValidationService
import com.torlavio.unfold.biosite.domain.featureflag.BioSiteFeatureFlagsProvider
import com.torlavio.unfold.biosite.domain.featureflag.FeatureFlagProvider
import com.torlavio.unfold.biosite.domain.emailautomations.EmailAutomationsRepository
import com.torlavio.unfold.biosite.domain.linkedstores.LinkedStoresService
import com.torlavio.unfold.biosite.domain.links.LinkUtilityRepository
import com.torlavio.unfold.biosite.domain.auth.interactors.UserAuthenticationProvider
import com.torlavio.unfold.biosite.domain.mailinglist.MailingListRepository
import com.torlavio.unfold.biosite.domain.payments.PaymentsRepository
import com.torlavio.unfold.biosite.domain.nftgallery.services.NftGalleryRepository
import com.torlavio.unfold.encryption.Encryption
import com.torlavio.unfold.encryption.EncryptionManager
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Binds the bio site data layer: the repository over the local store and the server, and the
 * services that the screens and the editor use.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class BioSiteDataModule {

    /**
     * One repository for the whole app, so any state it keeps in memory is seen by every screen
     * that injects it.
     */
    @Binds
    @Singleton
    abstract fun bindsBioSiteRepository(impl: BioSiteRepositoryImpl): BioSiteRepository

    /**
     * Unscoped: each injection point gets its own BioSiteLocalDataSourceImpl unless that class
     * carries a scope.
     */
    @Binds
    abstract fun bindsBioSiteLocalDataSource(impl: BioSiteLocalDataSourceImpl): BioSiteLocalDataSource

    @Binds
    abstract fun bindsBioSiteRemoteDataSource(impl: BioSiteRemoteDataSourceImpl): BioSiteRemoteDataSource

    @Binds
    abstract fun bindsBioSiteJsonConverter(impl: BioSiteJsonConverterImpl): BioSiteJsonConverter

    @Binds
    abstract fun bindsBioSiteCapabilities(impl: DefaultBioSiteCapabilities): BioSiteCapabilities

    /**
     * Any FeatureFlagProvider injected in the singleton component resolves to
     * BioSiteFeatureFlagsProvider; Dagger reports a duplicate binding if another module in the
     * same component binds FeatureFlagProvider too.
     */
    @Binds
    abstract fun bindsFeatureFlagProvider(impl: BioSiteFeatureFlagsProvider): FeatureFlagProvider

    /**
     * Neither the NFT gallery repository nor its local data source is scoped here.
     */
    @Binds
    abstract fun bindsNftGalleryRepository(impl: NftGalleryRepositoryImpl): NftGalleryRepository

    @Binds
    abstract fun bindsNftGalleryLocalDataSource(impl: NftGalleryLocalDataSourceImpl): NftGalleryLocalDataSource

    @Binds
    abstract fun bindsLinkUtilityRepository(impl: LinkUtilityRepositoryImpl): LinkUtilityRepository

    /**
     * Code asking for the domain's LinkedStoresService gets LinkedStoresRemoteRepository from the
     * data layer.
     */
    @Binds
    abstract fun bindsLinkedStoresService(impl: LinkedStoresRemoteRepository): LinkedStoresService

    @Binds
    abstract fun bindsEmbedValidationService(impl: BioSiteBioSiteEmbedValidationRepositoryImpl): BioSiteEmbedValidationService

    @Binds
    abstract fun bindsEmailAutomationsRepository(impl: EmailAutomationsRepositoryImpl): EmailAutomationsRepository

    @Binds
    abstract fun bindsDigitalDownloadsRepository(impl: DigitalDownloadsRemoteRepository): DigitalDownloadsRepository

    @Binds
    abstract fun bindsMailingListRepository(impl: MailingListRepositoryImpl): MailingListRepository

    /**
     * One PaymentsRepository for the app; a second injection gets the same object.
     */
    @Binds
    @Singleton
    abstract fun bindsPaymentsRepository(impl: PaymentsRepositoryImpl): PaymentsRepository

    /**
     * One image uploader for the app, shared by every injection point.
     */
    @Binds
    @Singleton
    abstract fun bindsImageUploaderAgent(impl: ImageUploaderAgentImpl): ImageUploaderAgent

    @Binds
    abstract fun bindsUserAuthenticationProvider(impl: UserAuthenticationProviderImpl): UserAuthenticationProvider

    @Binds
    abstract fun bindsClickAnalyticsRepository(impl: ClickAnalyticsRepositoryImpl): ClickAnalyticsRepository

    @Binds
    abstract fun bindsQuickstartRepository(impl: QuickstartRepositoryImpl): QuickstartRepository

    /** One router, so the remote repository's memory cache and fetch job are shared. */
    @Binds
    @Singleton
    abstract fun bindsRendererRepository(impl: RendererRepositoryRouter): RendererRepository

    /** The currencies are kept in memory once loaded. */
    @Binds
    @Singleton
    abstract fun bindsBioSiteCommerceService(impl: BioSiteCommerceStaticAssetRepository): BioSiteCommerceService

    /**
     * Unscoped, unlike the renderer and commerce bindings above, so each injection builds a new
     * BlogPostsRemoteRepository.
     */
    @Binds
    abstract fun bindsBlogPostsRepository(impl: BlogPostsRemoteRepository): BlogPostsRepository

    companion object {

        /**
         * Unscoped, yet EncryptionManager is a Kotlin object, so every injection still gets the
         * one same instance.
         */
        @Provides
        fun providesEncryption(): Encryption = EncryptionManager

        /**
         * The Gson that stores bio sites locally (the local data's models read and write with it): section types go through their own
         * deserializer, and numbers in untyped fields follow [objectToNumberStrategy].
         */
        /** Numbers in untyped fields are read as Long when whole and as Double otherwise. */
        @Provides
        fun providesObjectToNumberStrategy(): ToNumberStrategy = ToNumberPolicy.LONG_OR_DOUBLE

        @BioSiteRemoteSerialization
        @Provides
        @Singleton
        fun providesBioSitesGson(
            objectToNumberStrategy: ToNumberStrategy,
            sectionTypeDeserializer: BioSiteSectionTypeDeserializer,
        ): Gson = GsonBuilder()
            .setObjectToNumberStrategy(objectToNumberStrategy)
            .registerTypeAdapter(SectionType::class.java, sectionTypeDeserializer)
            .registerTypeAdapterFactory(Background.createTypeAdapterFactory())
            .create()
    }
}
