/*
 * Stores sound tracks through ORMLite DAOs taken from the database helper, and every method runs
 * its queries inside withContext on the injected dispatcher. Lookups, create, update and delete
 * act on the track table alone, while cleanAbandonedData and purgeUnlicensedMusic read several
 * tables before deleting. cleanAbandonedData keeps tracks that are referenced by track edits,
 * favorites or each project's first audio track, and it picks the current provider from the remote
 * feature config. purgeUnlicensedMusic removes tracks outside an allowlist, along with their track
 * edits and the story item fields that point at those edits.
 */
package com.torlavio.unfold.data.sounds

import com.j256.ormlite.stmt.DeleteBuilder
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.db.DatabaseHelper
import com.torlavio.unfold.models.sounds.SoundsProvider
import com.torlavio.unfold.models.sounds.Track
import com.torlavio.unfold.sounds.domain.SoundsFavoriteStore
import com.torlavio.unfold.video_editor.domain.project.VideoProjectRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class TrackRepositoryOrmLiteImpl @Inject constructor(
    dbHelper: DatabaseHelper,
    private val videoProjectRepository: VideoProjectRepository,
    private val soundsFavoriteStore: SoundsFavoriteStore,
    private val dispatcher: CoroutineDispatcher,
    private val featureConfigProvider: RemoteFeatureConfigProvider
) : TrackRepository {

    /**
     * The three DAOs are fetched once at construction and shared by all methods, and only the two
     * cleanup methods use the edit and field DAOs.
     */
    private val trackDao = dbHelper.trackDao()
    private val trackEditDao = dbHelper.trackEditDao()
    private val storyItemFieldDao = dbHelper.storyItemFieldDao()

    override suspend fun allTracksForProvider(
        provider: SoundsProvider
    ): List<Track> = withContext(dispatcher) {
        // Only the provider_track_id column is selected, so the returned Track objects carry that
        // value and leave their other fields at the entity's defaults.
        trackDao.queryBuilder()
            .selectColumns("provider_track_id")
            .where()
            .eq("provider", provider)
            .query()
    }

    override suspend fun byId(id: Int): Track? = withContext(dispatcher) {
        trackDao.queryForId(id)
    }

    override suspend fun byProviderId(
        provider: SoundsProvider,
        providerTrackId: String
    ): Track? = withContext(dispatcher) {
        // Both provider and provider id must match; if several rows match, the first row returned
        // is taken, and the result is null when none match.
        trackDao.queryBuilder().where()
            .eq("provider", provider)
            .and()
            .eq("provider_track_id", providerTrackId)
            .query()
            .firstOrNull()
    }

    override suspend fun cleanAbandonedData(doProviderCleaning: Boolean): Int = withContext(dispatcher) {
        // The current provider is one of two values chosen by the remote flag, and every provider
        // comparison below is made against it.
        val provider = if (featureConfigProvider.isUnfoldMobileAudiioIntegrationEnabled()) {
            SoundsProvider.AUDIIO_CDN
        } else { SoundsProvider.EPIDEMIC_SOUND }
        // Deletes tracks that are neither used by a track edit nor kept by favorites or projects,
        // and, when provider cleaning is on, every track of another provider.

        // 1. Which tracks are in the track edits table
        val trackEdits = trackEditDao.queryBuilder().query()
        // With provider cleaning on, an edit that points at another provider's track no longer
        // protects that track: its id is left out here, and step 2 lists it for removal.
        val trackEditsTrackIds = trackEdits.mapNotNull { it.track }
            .filter { track -> !(track.provider != provider && doProviderCleaning) }
            .map { it.id }

        // 2. Tracks of another provider, removed when provider cleaning is on
        val tracks = trackDao.queryBuilder().query()
        val tracksWhichShouldBeRemoved = tracks
            .filter { track -> (track.provider != provider && doProviderCleaning) }
            .map { it.id }

        // 3. Provider track ids kept by the favorites and by the first audio track of each project
        val allTracksIdsThatShouldBeInTheProjects = mutableListOf<String>()
        allTracksIdsThatShouldBeInTheProjects += soundsFavoriteStore.getFavorites()
        // Projects with no pages or no audio tracks yield null and are dropped, so each project
        // adds at most one provider track id.
        allTracksIdsThatShouldBeInTheProjects += videoProjectRepository.loadProjects().map { project ->
            project.content.pages.firstOrNull()
                ?.audioTracks
                ?.firstOrNull()
                ?.id
        }.filterNotNull()

        // Let's search for the tracks with ids specified in all tracks should be in the projects list
        val queryBuilder = trackDao.queryBuilder()
            .where()
            .`in`("provider_track_id", allTracksIdsThatShouldBeInTheProjects)
        // Without provider cleaning, a kept provider id protects matching tracks of every
        // provider.
        if(doProviderCleaning){
            queryBuilder.and().eq("provider", provider)
        }
        val trackIdsWhichShouldBeInTheProjects = queryBuilder.query().map{ it.id }

        // Now we can delete
        val deleteBuilder: DeleteBuilder<Track, Int> = trackDao.deleteBuilder()
        // ORMLite joins clauses in call order, so the condition reads (not in edits and not in
        // kept) or in removed, and other-provider tracks are deleted even when a project still
        // refers to them.
        val where = deleteBuilder.where()
            .notIn("id", trackEditsTrackIds)
            .and()
            .notIn("id", trackIdsWhichShouldBeInTheProjects)

        when {
            // The or branch is added only when there is something to remove, so with cleaning off
            // only unreferenced tracks are deleted.
            tracksWhichShouldBeRemoved.isNotEmpty() -> {
                where.or().`in`("id", tracksWhichShouldBeRemoved)
            }
        }
        // The deleted row count is the method's result.
        deleteBuilder.delete()
    }

    override suspend fun create(data: Track): Int {
        return withContext(dispatcher) {
            // The duplicate check matches provider_track_id across all providers.
            val queryBuilder = trackDao.queryBuilder().where()
                .eq("provider_track_id", data.providerTrackId)
                .query()
            // If a match exists, the insert is skipped and the method returns 0; otherwise it
            // returns the DAO's create result, which is the inserted row count.
            if (queryBuilder.isEmpty()) {
                trackDao.create(data)
            } else {
                0
            }
        }
    }

    override suspend fun delete(data: Track): Int {
        return withContext(dispatcher) {
            trackDao.delete(data)
        }
    }

    override suspend fun purgeUnlicensedMusic(allowlist: List<String>) {
        withContext(dispatcher) {
            // trackIds that are not in allowlist
            val trackIdsToDelete = trackDao.queryBuilder().selectColumns("id").where()
                .notIn("provider_track_id", allowlist)
                .query().map { it.id }

            // trackEditIds for trackIdsToDelete
            val editIdsToDelete = trackEditDao.queryBuilder().selectColumns("id").where()
                .`in`("track_id", trackIdsToDelete)
                .query().map { it.id }

            // story item field ids whose "track_edit_id" is in editIdsToDelete
            val fieldIdsToDelete = storyItemFieldDao.queryBuilder().selectColumns("id").where()
                .`in`("track_edit_id", editIdsToDelete)
                .query().map { it.id }

            // delete the tracks
            val deleteTracks = trackDao.deleteBuilder()
            // All three id lists are gathered before any delete, and each delete uses its own
            // builder: tracks go first, then their edits, then the fields that referenced those
            // edits.
            deleteTracks.where().`in`("id", trackIdsToDelete)
            deleteTracks.delete()

            // delete the track edits
            val deleteEdits = trackEditDao.deleteBuilder()
            deleteEdits.where().`in`("id", editIdsToDelete)
            deleteEdits.delete()

            // delete the field references
            val deleteFields = storyItemFieldDao.deleteBuilder()
            deleteFields.where().`in`("id", fieldIdsToDelete)
            deleteFields.delete()
        }
    }

    override suspend fun update(data: Track): Int {
        return withContext(dispatcher) {
            // The DAO's updated row count is returned.
            trackDao.update(data)
        }
    }

}
