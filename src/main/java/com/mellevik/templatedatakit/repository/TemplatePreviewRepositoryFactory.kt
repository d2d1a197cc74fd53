package com.mellevik.templatedatakit.repository

import android.content.Context
import com.mellevik.templatedatakit.ServiceLocator
import com.mellevik.templatedatakit.environment.HostBuildConfig
import com.mellevik.templatedatakit.environment.stubHostBuildConfig

/**
 * Factory class to easily obtain a [TemplatePreviewRepository] instance.
 */
class TemplatePreviewRepositoryFactory(private val context: Context) {
    /**
     * Creates a [TemplatePreviewRepository] instance with [stubHostBuildConfig].
     *
     * @return a [TemplatePreviewRepository] instance
     */
    fun createRepository(translationProvider: TranslationProvider): TemplatePreviewRepository =
        createRepository(translationProvider, stubHostBuildConfig)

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
