/*
 * Stores and prunes TrackEdit rows through OrmLite DAOs, running every call on the injected
 * dispatcher. The create, delete, update and lookup methods pass straight to the track edit DAO
 * and return its result. cleanAbandonedData builds one delete statement from a correlated story
 * item field subquery and a provider check on tracks.
 */
package com.torlavio.unfold.data.sounds

import com.j256.ormlite.dao.Dao
import com.j256.ormlite.stmt.ColumnArg
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.db.DatabaseHelper
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.models.sounds.SoundsProvider
import com.torlavio.unfold.models.sounds.Track
import com.torlavio.unfold.models.sounds.TrackEdit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class TrackEditRepositoryOrmLiteImpl @Inject constructor(
    dbHelper: DatabaseHelper,
    private val dispatcher: CoroutineDispatcher,
    private val featureConfigProvider: RemoteFeatureConfigProvider
) : TrackEditRepository {

    /**
     * Lazy, so this DAO is only obtained when cleanAbandonedData first runs; the other two are
     * fetched at construction.
     */
    private val pageWidgetDao: Dao<StoryItemField, Int> by lazy { dbHelper.storyItemFieldDao() }

    private val trackEditDao: Dao<TrackEdit, Int> = dbHelper.trackEditDao()
    private val trackDao: Dao<Track, Int> = dbHelper.trackDao()

    /**
     * Returns the number of rows removed by the single delete built below.
     */
    override suspend fun cleanAbandonedData(doProviderCleaning: Boolean): Int = withContext(dispatcher) {
        // Story item fields that still reference a given track edit
        val pageWidgetQuery = pageWidgetDao.queryBuilder().apply {
            where().eq("track_edit_id", ColumnArg("track_edit", "id"))
        }

        // The remote flag picks the current provider; tracks from any other provider count as
        // stale.
        val provider = when (featureConfigProvider.isUnfoldMobileAudiioIntegrationEnabled()) {
            true -> SoundsProvider.AUDIIO_CDN
            false -> SoundsProvider.EPIDEMIC_SOUND
        }
        // Loads every track and filters in memory; with doProviderCleaning false the list is
        // always empty.
        val trackIds = trackDao.queryBuilder().query().mapNotNull { track ->
            if (track.provider != provider && doProviderCleaning) track.id else null
        }
        // Stays null when there are no stale tracks, so no empty IN clause is added to the delete.
        val trackEditIds = when {
            trackIds.isEmpty() -> null
            else -> this@TrackEditRepositoryOrmLiteImpl.trackEditDao.queryBuilder().where().`in`("track_id", trackIds).query().map(TrackEdit::id)
        }

        val deleteQuery = this@TrackEditRepositoryOrmLiteImpl.trackEditDao.deleteBuilder()
        // Removes edits that no story item field refers to, or edits on stale tracks even if still
        // referenced. Example: with the Audiio flag on, edit 5 on an EPIDEMIC_SOUND track is
        // deleted though a field points at it.
        deleteQuery.where().not().exists(pageWidgetQuery).apply {
            if (trackEditIds != null) or().`in`("id", trackEditIds)
        }
        deleteQuery.delete()
    }

    override suspend fun create(data: TrackEdit): Int = withContext(dispatcher) {
        trackEditDao.create(data)
    }

    override suspend fun delete(data: TrackEdit): Int = withContext(dispatcher) {
        trackEditDao.delete(data)
    }

    override suspend fun update(data: TrackEdit): Int = withContext(dispatcher) {
        trackEditDao.update(data)
    }

    override suspend fun byId(id: Int): TrackEdit? = withContext(dispatcher) {
        return@withContext trackEditDao.queryForId(id)
    }

}
