/*
 * Room access to cached discover screen sections, stored as rows tagged with a tab name, a section
 * type and a version. overwriteSections replaces one tab at a time: it deletes that tab's rows and
 * then inserts the new ones. Other methods read either one-off snapshots or Flows that Room
 * re-emits whenever the table changes.
 */
package com.torlavio.unfold.discovery.data.catalog.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTab
import kotlinx.coroutines.flow.Flow

@Dao
abstract class DiscoverScreenSectionDao {

    @Query("DELETE FROM discover_screen_section WHERE tab = :tab")
    abstract suspend fun deleteAll(tab: String)

    /**
     * Conflicting rows are skipped, not replaced, so stale rows must be deleted first for new data
     * to take their place.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun saveSections(vararg items: DiscoverScreenSectionRoomEntity)

    @Query("SELECT * FROM discover_screen_section WHERE tab = :tab AND type = :type LIMIT 1")
    abstract suspend fun loadSectionTypeFromTab(tab: String, type: String): DiscoverScreenSectionRoomEntity?

    @Query("UPDATE discover_screen_section SET last_updated = :updatedTime")
    abstract suspend fun updateLastUpdatedTime(updatedTime: Long)

    /**
     * MAX gives NULL for a tab with no rows, and COALESCE turns that into 0.
     */
    @Query("SELECT COALESCE(MAX(version), 0) FROM discover_screen_section WHERE tab = :tab")
    abstract suspend fun getLatestDiscoverVersion(tab: String): Int

    @Query("SELECT * FROM discover_screen_section WHERE tab = :tab")
    abstract fun observeSectionsByTab(tab: String): Flow<List<DiscoverScreenSectionRoomEntity>>

    @Query("SELECT * FROM discover_screen_section WHERE type IN (:types)")
    abstract fun loadAllSectionsByTypes(types: List<String>): List<DiscoverScreenSectionRoomEntity>?

    @Query("SELECT * FROM discover_screen_section")
    abstract fun observeSections(): Flow<List<DiscoverScreenSectionRoomEntity>>

    @Query("SELECT * FROM discover_screen_section WHERE type = 'FROM_SCRATCH'")
    abstract fun observerStartFromScratchSection(): Flow<DiscoverScreenSectionRoomEntity?>

    @Query("SELECT COUNT(*) FROM discover_screen_section")
    abstract suspend fun countOfSections(): Int

    /**
     * If the insert throws, the transaction rolls back the delete. Observers see either the old
     * rows or the new rows, never an empty tab in between.
     */
    @Transaction
    open suspend fun overwriteSections(
        tabToOverwrite: DiscoveryTab,
        itemsToSave: Array<DiscoverScreenSectionRoomEntity>
    ) {
        deleteAll(tab = tabToOverwrite.name)
        saveSections(*itemsToSave)
    }

    suspend fun loadVideoTemplateSection() =
        loadSectionTypeFromTab(
            tab = DiscoveryTab.REELS.name,
            type = "featured_video"
        )
}
