/*
 * Implements TemplatePreviewRepository by forwarding every call to one of two repositories, chosen
 * by a remote feature flag. The choice is made on the first call to any method, through the lazy
 * source property. It is then kept for the life of the instance, so later flag changes do not
 * switch it. Only the chosen repository is ever created, because both arrive as Lazy.
 */
package com.torlavio.unfold.templatedatakit

import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.monitoring.reporter.ErrorReporter
import com.mellevik.templatedatakit.models.AspectRatio
import com.mellevik.templatedatakit.models.GroupWithTemplatesModel
import com.mellevik.templatedatakit.models.ProjectType
import com.mellevik.templatedatakit.models.TemplateModel
import com.mellevik.templatedatakit.repository.TemplatePreviewRepository
import dagger.Lazy

class TemplatePreviewRepositoryRouter(
    private val dataKitRepo: Lazy<TemplatePreviewRepository>,
    private val legacyRepo: Lazy<TemplatePreviewRepository>,
    private val remoteConfig: RemoteFeatureConfigProvider,
    private val errorReporter: ErrorReporter,
) : TemplatePreviewRepository {

    /**
     * Kotlin's default lazy is synchronized, so coroutines making first calls at the same time
     * still resolve the source once. The flag read and breadcrumb therefore happen a single time.
     */
    private val source by lazy { resolveSource() }

    /**
     * Each override passes its arguments through unchanged, so null results and return values come
     * straight from the chosen repository.
     */
    override suspend fun getCollectionForTemplate(templateId: String): GroupWithTemplatesModel? {
        return source.getCollectionForTemplate(templateId)
    }

    override suspend fun getFavorites(): List<TemplateModel> {
        return source.getFavorites()
    }

    override suspend fun getGroupById(groupId: String): GroupWithTemplatesModel? {
        return source.getGroupById(groupId)
    }

    override suspend fun getRandomTemplates(
        aspectRatio: AspectRatio,
        projectType: ProjectType,
        limit: Int,
    ): List<TemplateModel> {
        return source.getRandomTemplates(aspectRatio, projectType, limit)
    }

    override suspend fun getSeasonalGroups(date: String): List<GroupWithTemplatesModel> {
        return source.getSeasonalGroups(date)
    }

    override suspend fun getTemplate(templateId: String): TemplateModel? {
        return source.getTemplate(templateId)
    }

    override suspend fun getTemplates(templateIds: List<String>): List<TemplateModel> {
        return source.getTemplates(templateIds)
    }

    override suspend fun isTemplateFavorite(templateId: String): Boolean {
        return source.isTemplateFavorite(templateId)
    }

    override suspend fun removeFromFavorites(templateId: String): Boolean {
        return source.removeFromFavorites(templateId)
    }

    override suspend fun saveToFavorites(templateId: String): Boolean {
        return source.saveToFavorites(templateId)
    }

    override suspend fun saveToFavorites(templateIds: List<String>): List<String> {
        return source.saveToFavorites(templateIds)
    }

    override suspend fun searchForGroups(keyword: String): List<GroupWithTemplatesModel> {
        return source.searchForGroups(keyword)
    }

    /**
     * Adds a breadcrumb naming the provider, "TDK" or "DDUI", before getting it, so later error
     * reports show which source served templates.
     */
    private fun resolveSource(): TemplatePreviewRepository {
        return when {
            remoteConfig.isSocialMobileSduiTemplateDatasourceEnabled() -> {
                errorReporter.addBreadcrumb(
                    message = "TemplatePreviewRepositoryRouter using %s as data provider".format("TDK"),
                )
                return dataKitRepo.get()
            }
            else -> {
                errorReporter.addBreadcrumb(
                    message = "TemplatePreviewRepositoryRouter using %s as data provider".format("DDUI"),
                )
                return legacyRepo.get()
            }
        }
    }

}
