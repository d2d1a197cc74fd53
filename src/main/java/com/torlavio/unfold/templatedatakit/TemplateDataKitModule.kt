/*
 * Dagger module that provides the app's TemplatePreviewRepository as a router. The router chooses
 * between a repository built by the template data kit factory and the binding tagged as legacy.
 */
package com.torlavio.unfold.templatedatakit

import android.content.Context
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.domain.buildconfig.BuildConfigProvider
import com.torlavio.unfold.monitoring.reporter.ErrorReporter
import com.mellevik.templatedatakit.environment.HostBuildConfig
import com.mellevik.templatedatakit.repository.TemplatePreviewRepository
import com.mellevik.templatedatakit.repository.TemplatePreviewRepositoryFactory
import com.mellevik.templatedatakit.repository.TranslationProvider
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
class TemplateDataKitModule {

    @Reusable
    @Provides
    fun templatePreviewRepository(
        @ApplicationContext context: Context,
        @TemplateDataKitLegacy legacyRepository: Lazy<TemplatePreviewRepository>,
        remoteConfig: RemoteFeatureConfigProvider,
        translationProvider: TranslationProvider,
        buildConfigProvider: BuildConfigProvider,
        errorReporter: ErrorReporter,
    ): TemplatePreviewRepository {
        // The data kit lambda stands in for Dagger's Lazy, and the legacy binding also arrives as
        // a Lazy. The factory, translation provider and version name are used only if the router
        // picks the data kit source, and the legacy repository is created only if it is picked.
        return TemplatePreviewRepositoryRouter(
            dataKitRepo = {
                TemplatePreviewRepositoryFactory(context).createRepository(
                    translationProvider = translationProvider,
                    hostBuildConfig = HostBuildConfig(
                        appVersion = buildConfigProvider.versionName(),
                    ),
                )
            },
            legacyRepo = legacyRepository,
            remoteConfig = remoteConfig,
            errorReporter = errorReporter,
        )
    }

}
