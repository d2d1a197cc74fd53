/*
 * Builds the SyncDeltaManager that the remote sync uses. The copy source bound under
 * @ForRemoteSync is SyncDeltaCopyFilesFromStaticAssets, and the @ForRemoteSync manager is built
 * over exactly that source plus ten app services. Both public factory methods in the companion
 * pass through one private builder, so the manager's constructor is called in one place. The
 * module carries no @InstallIn, so it contributes bindings only where a component or another
 * module includes it.
 */
package com.torlavio.unfold.di.modules

import android.app.Application

import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.data.product.ProductRepository
import com.torlavio.unfold.data.sync.SyncDeltaCopyFiles
import com.torlavio.unfold.data.sync.SyncDeltaCopyFilesFromStaticAssets
import com.torlavio.unfold.data.sync.SyncDeltaManager
import com.torlavio.unfold.db.TextContainers
import com.torlavio.unfold.discovery.domain.download.TemplateDownloader
import com.torlavio.unfold.domain.buildconfig.BuildConfigProvider
import com.torlavio.unfold.monitoring.reporter.ErrorReporter
import com.torlavio.unfold.subscriptions.legacy.data.SubscriptionRepository
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.video_editor.domain.template.VideoTemplateRepository

import dagger.Binds
import dagger.Lazy
import dagger.Module
import dagger.Provides

/**
 * The sync of the template data: a sync delta manager over the files that the copy source fetches. The
 * remote sync copies from the mobile asset backend's static files.
 */
@Module
internal abstract class SyncDataModule {

    @Binds
    @ForRemoteSync
    abstract fun bindsRemoteSyncCopyFiles(copy: SyncDeltaCopyFilesFromStaticAssets): SyncDeltaCopyFiles

    companion object {

        @Provides
        @ForRemoteSync
        fun providesSyncDeltaManager(
            @ForRemoteSync copy: SyncDeltaCopyFiles,
            application: Application,
            dispatchers: CoroutineDispatchers,
            buildConfigProvider: BuildConfigProvider,
            subscriptionRepository: SubscriptionRepository,
            productRepository: ProductRepository,
            templateDownloader: Lazy<TemplateDownloader>,
            videoTemplateRepository: VideoTemplateRepository,
            textDao: TextContainers,
            errorReporterProvider: ErrorReporter,
            remoteFeatureConfigProvider: RemoteFeatureConfigProvider,
        ): SyncDeltaManager = syncDeltaManager(
            copy, application, dispatchers, buildConfigProvider, subscriptionRepository, productRepository,
            templateDownloader, videoTemplateRepository, textDao, errorReporterProvider, remoteFeatureConfigProvider
        )

        /**
         * The same manager over a Firestore copy source. No file holds that source nor a qualifier for it, so
         * this is not a binding of the graph.
         */
        fun providesFirestoreSyncDeltaManager(
            copy: SyncDeltaCopyFiles,
            application: Application,
            dispatchers: CoroutineDispatchers,
            buildConfigProvider: BuildConfigProvider,
            subscriptionRepository: SubscriptionRepository,
            productRepository: ProductRepository,
            templateDownloader: Lazy<TemplateDownloader>,
            videoTemplateRepository: VideoTemplateRepository,
            textDao: TextContainers,
            errorReporterProvider: ErrorReporter,
            remoteFeatureConfigProvider: RemoteFeatureConfigProvider,
        ): SyncDeltaManager = syncDeltaManager(
            copy, application, dispatchers, buildConfigProvider, subscriptionRepository, productRepository,
            templateDownloader, videoTemplateRepository, textDao, errorReporterProvider, remoteFeatureConfigProvider
        )

        /**
         * The callers pass their arguments by position, but every parameter has a distinct type,
         * so a swapped pair fails to compile. Here the arguments are matched to the constructor by
         * name, with textDao going to textsDao and the error reporter to errorReporter.
         */
        private fun syncDeltaManager(
            copy: SyncDeltaCopyFiles,
            application: Application,
            dispatchers: CoroutineDispatchers,
            buildConfigProvider: BuildConfigProvider,
            subscriptionRepository: SubscriptionRepository,
            productRepository: ProductRepository,
            templateDownloader: Lazy<TemplateDownloader>,
            videoTemplateRepository: VideoTemplateRepository,
            textDao: TextContainers,
            errorReporter: ErrorReporter,
            remoteFeatureConfigProvider: RemoteFeatureConfigProvider,
        ) = SyncDeltaManager(
            application = application,
            dispatchers = dispatchers,
            syncDeltaCopyFiles = copy,
            buildConfigProvider = buildConfigProvider,
            errorReporter = errorReporter,
            remoteFeatureConfigProvider = remoteFeatureConfigProvider,
            subscriptionRepository = subscriptionRepository,
            productRepository = productRepository,
            templateDownloader = templateDownloader,
            videoTemplateRepository = videoTemplateRepository,
            textsDao = textDao,
        )
    }
}
