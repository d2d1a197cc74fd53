/*
 * Adds, removes, counts and observes favorite templates through the favorites DAO of the template
 * info database. Adding resolves an aspect ratio first, from the catalog row or else from the
 * preview repository, and stores the id with that ratio and the clock's time. The observed lists
 * are queried by ratio and minimum frame count, then decoded from JSON on the default dispatcher.
 */
package com.torlavio.unfold.discovery.data.favorite.local

import com.google.gson.Gson
import com.mellevik.templatedatakit.repository.TemplatePreviewRepository
import com.torlavio.unfold.discovery.data.database.TemplateInfoDatabase
import com.torlavio.unfold.discovery.data.templatepicker.mapper.asBusinessList
import com.torlavio.unfold.discovery.domain.common.TemplateInfo
import com.torlavio.unfold.libraries.clock.Clock
import com.torlavio.unfold.monitoring.reporter.ErrorReporter
import com.torlavio.unfold.threading.CoroutineDispatchers
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * Favorite templates kept in the template info database, each with the aspect ratio the favorites
 * screens filter by: the template info row's, or the template data kit's for a template the
 * catalog doesn't hold.
 */
class FavoriteTemplateLocalDataSourceImpl @Inject constructor(
    private val clock: Clock,
    private val jsonDecoder: Gson,
    private val dispatchers: CoroutineDispatchers,
    private val templateInfoDatabase: TemplateInfoDatabase,
    private val templatePreviewRepository: TemplatePreviewRepository,
    private val errorReporter: ErrorReporter
) : FavoriteTemplateLocalDataSource {

    /**
     * A getter, so the DAO is fetched from the database on each use.
     */
    private val dao
        get() = templateInfoDatabase.favoriteTemplateDao()

    override suspend fun addTemplateAsFavorite(templateId: String) = withContext(dispatchers.io) {
        // The catalog row comes first; only when it is missing is the preview repository asked,
        // and a throw there is reported and treated as no ratio. With neither, the method returns
        // and nothing is stored.
        val aspectRatio = templateInfoDatabase.templateInfoDao().loadTemplateInfo(templateId)?.aspectRatio
            ?: runCatching { templatePreviewRepository.getTemplate(templateId)?.aspectRatio?.ratio }
                .onFailure { errorReporter.e(LOG_TAG, it) }
                .getOrNull()
            ?: return@withContext
        dao.addTemplateAsFavorite(
            FavoriteTemplateRoomEntity(
                templateId = templateId,
                aspectRatio = aspectRatio,
                lastUpdated = clock.currentTimeInMillis
            )
        )
    }

    override suspend fun removeTemplateAsFavorite(templateId: String) = withContext(dispatchers.io) {
        dao.removeTemplateAsFavorite(templateId)
    }

    override suspend fun observerFavoriteTemplates(
        aspectRatio: String,
        minimumFrameCount: Int
    ): Flow<List<TemplateInfo>> = dao.observeFavoriteTemplatesByAspectRatio(aspectRatio, minimumFrameCount)
        .map { it.asBusinessList(jsonDecoder) }
        .flowOn(dispatchers.default)

    override fun observerFavoriteTemplatesId(): Flow<Set<String>> =
        dao.observeFavoriteTemplatesId().map { it.toSet() }

    override suspend fun loadFavoriteTemplatesId(): Set<String> = withContext(dispatchers.io) {
        dao.loadFavoriteTemplatesId().toSet()
    }

    /**
     * True when at least one row has the id; with the template id as the favorites key, the count
     * is zero or one.
     */
    override suspend fun isTemplateFavorite(templateId: String): Boolean =
        dao.countOfTemplateId(templateId) > 0

    override suspend fun count(): Int = dao.countOfFavoriteTemplates()

    private companion object {
        const val LOG_TAG = "FavoriteTemplateLocalDataSourceImpl"
    }
}
