/*
 * Stores story pages through ORMLite DAOs and runs every suspend method on the injected
 * dispatcher. Reads by id or by a list of ids pass each loaded page through a field normalization
 * step. That step deletes fields with a repeated fieldId and bumps clashing order numbers, writing
 * both changes to the database before the page is returned. Create, update, delete and refresh
 * hand straight to the page DAO. Cleanup picks the active sounds provider from a remote feature
 * flag, then goes from tracks to track edits to fields, deleting TRACK fields that point at other
 * providers.
 */
package com.torlavio.unfold.data.page

import com.j256.ormlite.dao.Dao
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.db.DatabaseHelper
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.models.sounds.SoundsProvider
import com.torlavio.unfold.models.sounds.Track
import com.torlavio.unfold.models.sounds.TrackEdit
import com.torlavio.unfold.models.type.FieldType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class PageRepositoryOrmLiteImpl @Inject constructor(
    dbHelper: DatabaseHelper,
    private val dispatcher: CoroutineDispatcher,
    private val featureConfigProvider: RemoteFeatureConfigProvider
) : PageRepository {

    private val storyItemDao: Dao<StoryItem, Int> = dbHelper.storyItemDao()
    private val storyItemFieldDao: Dao<StoryItemField, Int> = dbHelper.storyItemFieldDao()
    private val trackEditDao: Dao<TrackEdit, Int> = dbHelper.trackEditDao()
    private val trackDao: Dao<Track, Int> = dbHelper.trackDao()

    /**
     * - Ensure unique StoryItemField.fieldId within a page by deleting duplicates
     * - Ensure distinct StoryItemField.orderNumber by bumping duplicates
     */
    private fun normalizeFields(item: StoryItem?): StoryItem? {
        if (item == null) return null
        // Sorting by id means the lowest id wins among fields sharing a fieldId. Fields with a
        // null fieldId are never treated as duplicates and are always kept.
        val fields = (item.fields ?: emptyList()).sortedBy { it.id }
        val distinctFields = mutableListOf<StoryItemField>()
        val seenFieldIds = mutableSetOf<String>()
        var changed = false
        for (field in fields) {
            val fieldId = field.fieldId
            if (fieldId != null) {
                if (seenFieldIds.contains(fieldId)) {
                    // The duplicate row is deleted from storage right away, not only left out of
                    // the list.
                    storyItemFieldDao.delete(field)
                    changed = true
                    continue
                } else {
                    seenFieldIds.add(fieldId)
                }
            }
            distinctFields.add(field)
        }
        // Equal neighbours are bumped because the check is <=, and previous holds the already
        // updated value. For example, order numbers 1, 1, 2 become 1, 2, 3: the second 1 becomes
        // 2, which then clashes with the following 2, which becomes 3.
        val sortedByOrder = distinctFields.sortedBy { it.orderNumber }
        if (sortedByOrder.isNotEmpty()) {
            var previous = sortedByOrder.first()
            for (i in 1 until sortedByOrder.size) {
                val curr = sortedByOrder[i]
                if (curr.orderNumber <= previous.orderNumber) {
                    curr.orderNumber = previous.orderNumber + 1
                    storyItemFieldDao.update(curr)
                    changed = true
                }
                previous = curr
            }
        }
        if (changed) {
            // The page is re-read so its fields collection shows the deletions and updates. This
            // is skipped when nothing changed.
            storyItemDao.refresh(item) // refresh relation collection
        }
        return item
    }

    override suspend fun byId(id: Int): StoryItem? {
        return withContext(dispatcher) {
            // When no row has this id, queryForId yields null and normalization passes that null
            // back.
            val item = storyItemDao.queryForId(id)
            normalizeFields(item)
        }
    }

    override suspend fun byIds(ids: List<Int>): List<StoryItem> {
        return withContext(dispatcher) {
            storyItemDao.queryBuilder()
                .where()
                .`in`(PageRepository.COLUMN_ID, ids)
                .query()
                .mapNotNull { normalizeFields(it) }
        }
    }

    override suspend fun create(data: StoryItem): Int {
        return withContext(dispatcher) {
            storyItemDao.create(data)
        }
    }

    override suspend fun delete(data: StoryItem): Int {
        return withContext(dispatcher) {
            storyItemDao.delete(data)
        }
    }

    override suspend fun refresh(item: StoryItem): Int {
        return withContext(dispatcher) {
            storyItemDao.refresh(item)
        }
    }

    override suspend fun update(data: StoryItem): Int {
        return withContext(dispatcher) {
            storyItemDao.update(data)
        }
    }

    override suspend fun cleanAbandonedData(): Int {
        return withContext(dispatcher) {
            // Determine which provider is currently active
            val activeProvider =
                if (featureConfigProvider.isUnfoldMobileAudiioIntegrationEnabled()) {
                    SoundsProvider.AUDIIO_CDN
                } else {
                    SoundsProvider.EPIDEMIC_SOUND
                }

            // 1) Find all tracks that are NOT from the active provider
            val abandonedTrackIds =
                trackDao.queryBuilder()
                    .query()
                    .filter { it.provider != activeProvider }
                    .map { it.id }

            // Returning 0 here skips the later queries when no track is abandoned.
            if (abandonedTrackIds.isEmpty()) return@withContext 0

            // 2) Find all TrackEdits related to those tracks
            val abandonedTrackEdits =
                trackEditDao.queryBuilder()
                    .where()
                    .`in`("track_id", abandonedTrackIds)
                    .query()
                    .map { it.id }

            if (abandonedTrackEdits.isEmpty()) return@withContext 0

            // 3) Delete StoryItemField rows of type TRACK that point to those TrackEdits
            val builder = storyItemFieldDao.deleteBuilder()
            // Only TRACK fields that reference these edits are removed. The tracks and track edits
            // themselves stay, and the result is the count reported by the delete builder.
            builder.where()
                .eq("type", FieldType.TRACK)
                .and().`in`("track_edit_id", abandonedTrackEdits)
            builder.delete()
        }
    }
}
