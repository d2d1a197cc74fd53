package com.mellevik.templatedatakit.repository

import android.content.Context
import com.mellevik.templatedatakit.ServiceLocator
import com.mellevik.templatedatakit.environment.HostBuildConfig
import com.mellevik.templatedatakit.environment.StubHostBuildConfig

/**
 * Factory class to easily obtain a [TemplatePreviewRepository] instance.
 */
class TemplatePreviewRepositoryFactory(private val context: Context) {
    /**
     * Creates a [TemplatePreviewRepository] instance with [StubHostBuildConfig].
     *
     * @return a [TemplatePreviewRepository] instance
     */
    fun createRepository(translationProvider: TranslationProvider): TemplatePreviewRepository =
        createRepository(translationProvider, StubHostBuildConfig)

    /**
     * Creates a [TemplatePreviewRepository] instance.
     *
     * @param translationProvider Custom translation provider.
     * @param hostBuildConfig Host build config.
     *
     * @return a [TemplatePreviewRepository] instance
     */
    fun createRepository(translationProvider: TranslationProvider, hostBuildConfig: HostBuildConfig): TemplatePreviewRepository =
        ServiceLocator.instance(context).templatePreviewDatabaseRepository(translationProvider, hostBuildConfig)
}
