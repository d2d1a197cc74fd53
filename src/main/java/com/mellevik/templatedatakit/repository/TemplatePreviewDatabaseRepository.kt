/*
 * Reads template groups, templates and favorites through the generated query objects and turns the
 * rows into domain models with strings resolved by the translation provider. Every group and
 * template is first checked by `takeIfSupported`, which compares its minimum version for the
 * current platform with the host app's version. Rows that fail the check are dropped, so callers
 * never see them. Group lookups resolve one group and then load its templates on `Dispatchers.IO`
 * through `getTemplatesForGroup`. Calls that return several groups start one load per group and
 * wait for all of them. Favorite writes first confirm that the template exists.
 */
package com.mellevik.templatedatakit.repository

import co.touchlab.kermit.Logger

import com.mellevik.templatedatakit.db.DatabaseQueries
import com.mellevik.templatedatakit.db.asDomainModel
import com.mellevik.templatedatakit.db.templatepreview.Group
import com.mellevik.templatedatakit.db.templatepreview.Template
import com.mellevik.templatedatakit.environment.HostBuildConfig
import com.mellevik.templatedatakit.models.AspectRatio
import com.mellevik.templatedatakit.models.GroupWithTemplatesModel
import com.mellevik.templatedatakit.models.ProjectType
import com.mellevik.templatedatakit.models.TemplateModel
import com.mellevik.templatedatakit.util.HostPlatform
import com.mellevik.templatedatakit.util.asSemVer
import com.mellevik.templatedatakit.util.getCurrentHostPlatform
import com.mellevik.templatedatakit.util.publicSuspendApi

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class TemplatePreviewDatabaseRepository internal constructor(
    private val databaseQueries: DatabaseQueries,
    private val translationProvider: TranslationProvider,
    private val hostBuildConfig: HostBuildConfig
) : TemplatePreviewRepository {
    private val logger = Logger.withTag("TDKTemplatePreviewDatabaseRepository")

    /**
     * Keeps the input order and removes groups whose minimum version is newer than the running
     * app.
     */
    private fun List<Group>.filterSupportedGroups(): List<Group> =
        mapNotNull { group -> takeIfSupported(group) }

    private fun List<Template>.filterSupportedTemplates(): List<Template> =
        mapNotNull { template -> takeIfSupported(template) }

    /**
     * Fetches the templates for the given [group] and maps it to a [GroupWithTemplatesModel]
     */
    private suspend fun getTemplatesForGroup(group: Group) = withContext(Dispatchers.IO) {
        // Only the templates are version-filtered here; callers have already checked the group
        // itself, so a supported group can still come back with an empty template list.
        val templates = databaseQueries.templateQueries()
            .getTemplatesByGroupId(group.group_id)
            .executeAsList()
            .filterSupportedTemplates()
        if (templates.isEmpty()) logger.i { "No templates found for group ID ${group.group_id}" }
        val groupWithTemplates = GroupWithTemplatesModel(
            group = group.asDomainModel(translationProvider::getString),
            templates = templates.map {
                it.asDomainModel(translationProvider::getString)
            })
        return@withContext groupWithTemplates
    }

    /**
     * Returns `false`, if the given [templateId] is blank, or there is no matching template found
     * for the provided ID on the database. Otherwise returns `true`.
     */
    private suspend fun isValidTemplate(templateId: String): Boolean = withContext(Dispatchers.IO) {
        if (templateId.isBlank()) return@withContext false
        // A null count is treated as zero, so the result is true only when the query reports at
        // least one matching row.
        val isValid =
            databaseQueries.templateQueries().verifyTemplateExists(templateId)
                .executeAsOneOrNull() ?: 0 > 0
        return@withContext isValid
    }

    private fun takeIfSupported(group: Group): Group? {
        // The `when` covers both platforms and checks only that platform's minimum. The comparison
        // is `<=`, so an app whose version exactly equals the minimum still gets the group.
        val shouldTake = when (getCurrentHostPlatform()) {
            HostPlatform.Android -> {
                group.min_version_android.asSemVer() <= hostBuildConfig.semVerAppVersion
            }

            HostPlatform.Ios -> {
                group.min_version_ios.asSemVer() <= hostBuildConfig.semVerAppVersion
            }
        }
        return if (shouldTake) group else null
    }

    private fun takeIfSupported(template: Template): Template? {
        val shouldTake = when (getCurrentHostPlatform()) {
            HostPlatform.Android -> {
                template.min_version_android.asSemVer() <= hostBuildConfig.semVerAppVersion
            }

            HostPlatform.Ios -> {
                template.min_version_ios.asSemVer() <= hostBuildConfig.semVerAppVersion
            }
        }
        return if (shouldTake) template else null
    }

    /**
     * Returns null both when no group contains the template and when that group is too new for
     * this app version.
     */
    override suspend fun getCollectionForTemplate(templateId: String): GroupWithTemplatesModel? =
        publicSuspendApi(logger = logger) {
            val group = databaseQueries.groupQueries()
                .getCollectionForTemplate(templateId)
                .executeAsOneOrNull()?.let(::takeIfSupported)

            if (group == null) {
                logger.i { "No group found for the given template ID: $templateId" }
                return@publicSuspendApi null
            }

            return@publicSuspendApi getTemplatesForGroup(group)
        }

    /**
     * The template lookup keeps the stored favorite order. It silently drops favorite IDs whose
     * template is missing or unsupported.
     */
    override suspend fun getFavorites(): List<TemplateModel> = publicSuspendApi {
        val favoriteTemplateIds =
            databaseQueries.favoriteQueries().getFavorites().executeAsList()
        if (favoriteTemplateIds.isEmpty()) {
            logger.i { "There are no favorites saved." }
            return@publicSuspendApi emptyList()
        }
        val favoriteTemplates = getTemplates(favoriteTemplateIds)
        return@publicSuspendApi favoriteTemplates
    }

    override suspend fun getGroupById(groupId: String): GroupWithTemplatesModel? =
        publicSuspendApi(logger = logger) {
            val group =
                databaseQueries.groupQueries().getGroupById(groupId).executeAsOneOrNull()
                    ?.let(::takeIfSupported)

            if (group == null) {
                logger.i { "No group found for ID $groupId" }
                return@publicSuspendApi null
            }

            return@publicSuspendApi getTemplatesForGroup(group)
        }

    override suspend fun getRandomTemplates(
        aspectRatio: AspectRatio,
        projectType: ProjectType,
        limit: Int
    ): List<TemplateModel> = publicSuspendApi(logger = logger) {
        // Filtering happens after the shuffled query, so skipped templates do not count toward
        // `limit`. For example, with limit 3 and rows [A unsupported, B, C, D], the result is B,
        // C, D.
        val shuffledTemplates = mutableListOf<Template>()

        val query = databaseQueries.templateQueries().getAllTemplatesShuffled(
            aspectRatio = aspectRatio.ratio,
            projectType = projectType.serializedName
        )

        for (template in query.executeAsList()) {
            takeIfSupported(template)?.let(shuffledTemplates::add)
            // The check runs only after a template is added. A limit of zero or below therefore
            // never matches, and every supported template is returned.
            if (shuffledTemplates.count() == limit) break
        }

        return@publicSuspendApi shuffledTemplates.map { template ->
            template.asDomainModel(translationProvider::getString)
        }
    }

    override suspend fun getSeasonalGroups(date: String): List<GroupWithTemplatesModel> =
        publicSuspendApi(logger = logger) {
            val groups = databaseQueries.groupQueries().getSeasonalGroup(date)
                .executeAsList()
                .filterSupportedGroups()
            if (groups.isEmpty()) logger.i { "No seasonal groups currently active for date $date" }

            // Each group's templates load in a separate `async`. `awaitAll` returns the results in
            // the same order as `groups`.
            groups.map {
                async {
                    getTemplatesForGroup(it)
                }
            }.awaitAll()
        }

    /**
     * Gives null when the ID is missing or its template is filtered out as unsupported.
     */
    override suspend fun getTemplate(templateId: String): TemplateModel? =
        getTemplates(listOf(templateId)).firstOrNull()

    override suspend fun getTemplates(templateIds: List<String>): List<TemplateModel> =
        publicSuspendApi(logger = logger) {
            val templates = databaseQueries.templateQueries().getTemplates(templateIds)
                .executeAsList()
                .filterSupportedTemplates()
            // Keyed by template ID; if the query returned the same ID twice, the later model wins.
            val templateMap =
                templates.map { dbTemplate -> dbTemplate.asDomainModel(translationProvider::getString) }
                    .associateBy { templateModel -> templateModel.templateId }
            if (templateMap.isEmpty()) logger.i { "No templates found the given IDs: $templateIds" }
            // The result follows the caller's ID order rather than the query's. Unknown IDs are
            // dropped, and repeated IDs repeat the model. For example, IDs [b, a, x] with only a
            // and b stored yield [b, a].
            val templatesList = templateIds.mapNotNull { templateId -> templateMap[templateId] }
            return@publicSuspendApi templatesList
        }

    /**
     * Unlike the other overrides, this read is not wrapped in `publicSuspendApi` and runs in the
     * caller's context. As in `isValidTemplate`, a null count counts as zero.
     */
    override suspend fun isTemplateFavorite(templateId: String): Boolean =
        databaseQueries.favoriteQueries().isTemplateFavorite(templateId).executeAsOneOrNull() ?: 0 > 0

    override suspend fun removeFromFavorites(templateId: String): Boolean = publicSuspendApi {
        // This only confirms that the template exists. The method still returns true when the
        // template was not a favorite to begin with.
        if (!isValidTemplate(templateId)) {
            logger.i { "No template found for ID $templateId." }
            return@publicSuspendApi false
        }
        databaseQueries.favoriteQueries().removeFromFavorites(templateId)
        return@publicSuspendApi true
    }

    override suspend fun saveToFavorites(templateId: String): Boolean = publicSuspendApi {
        // Saving is allowed only for an existing, non-blank template ID. The result does not
        // reflect whether the template was already a favorite.
        if (!isValidTemplate(templateId)) {
            logger.i { "No template found for ID $templateId." }
            return@publicSuspendApi false
        }
        databaseQueries.favoriteQueries().saveToFavorites(templateId)
        return@publicSuspendApi true
    }

    override suspend fun saveToFavorites(templateIds: List<String>): List<String> =
        publicSuspendApi {
            // IDs are saved one after another. `associateWith` collapses duplicate keys but keeps
            // first-seen order, so [a, "", a] saves a twice, rejects the blank ID, and returns
            // [a].
            return@publicSuspendApi templateIds.associateWith { saveToFavorites(it) }
                .filterValues { it }.keys.toList()
        }

    override suspend fun searchForGroups(keyword: String): List<GroupWithTemplatesModel> =
        publicSuspendApi(logger = logger) {
            // Follows the same pattern as `getSeasonalGroups`: version-filter the matching groups,
            // then load each group's templates concurrently.
            val groups = databaseQueries.groupQueries().searchForGroups(keyword).executeAsList()
                .filterSupportedGroups()
            if (groups.isEmpty()) logger.i { "No groups match the given keyword $keyword" }

            groups.map {
                async { getTemplatesForGroup(it) }
            }.awaitAll()
        }
}
