/*
 * Room access for stored template picker families, their collections, template rows and asset
 * update timestamps. Families are ordered by their `order` column. maxOrder returns one past the
 * highest stored order, so an empty table yields 1. The observe queries return Flows that emit
 * again when Room sees the queried tables change. Their frame-count overloads keep rows whose
 * minimum frame count is null or does not exceed the caller's count.
 */
package com.torlavio.unfold.discovery.data.templatepicker.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torlavio.unfold.discovery.data.template_info.local.TemplateInfoRoomEntity
import com.torlavio.unfold.discovery.data.templatepicker.local.entities.TemplatePickerFamilyCollectionRoomEntity
import com.torlavio.unfold.discovery.data.templatepicker.local.entities.TemplatePickerFamilyRoomEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface TemplatePickerFamilyDao {

    /**
     * Uses Room's default ABORT strategy, so inserting a template whose key already exists throws.
     */
    @Insert
    fun saveTemplates(vararg item: TemplateInfoRoomEntity)

    /**
     * Rows whose key already exists are skipped and keep their stored values.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun saveTemplatesIfNotExists(vararg item: TemplateInfoRoomEntity)

    /**
     * REPLACE removes any row with the same key before inserting the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveFamily(item: TemplatePickerFamilyRoomEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveCollection(vararg item: TemplatePickerFamilyCollectionRoomEntity)

    @Query("DELETE FROM table_template_picker_family")
    fun deleteAll()

    /**
     * Returns null when no family has this label and aspect ratio; LIMIT 1 picks a single id if
     * several match.
     */
    @Query("SELECT id FROM table_template_picker_family WHERE label = :family AND aspect_ratio = :aspectRatio LIMIT 1")
    fun loadFamilyId(family: String, aspectRatio: String): String?

    @Query("SELECT * FROM table_template_picker_family ORDER BY `order` ASC")
    fun loadAll(): List<TemplatePickerFamilyRoomEntity>

    /**
     * Collections are ordered by id here, not by the `order` column used elsewhere.
     */
    @Query("SELECT * FROM family_collection ORDER BY id ASC")
    fun loadAllCollections(): List<TemplatePickerFamilyCollectionRoomEntity>

    @Query("SELECT * FROM family_collection WHERE id = :collectionId LIMIT 1")
    fun loadCollectionInfoById(collectionId: String): TemplatePickerFamilyCollectionRoomEntity?

    @Query("SELECT IFNULL(MAX(`order`), 0) + 1 FROM table_template_picker_family")
    fun maxOrder(): Int

    /**
     * Returns every family for the aspect ratio, whatever its minimum frame count.
     */
    @Query("SELECT * FROM table_template_picker_family WHERE aspect_ratio = :aspectRation ORDER BY `order` ASC")
    fun observeFamilies(aspectRation: String): Flow<List<TemplatePickerFamilyRoomEntity>>

    /**
     * For example, with minimumFrameCount 3, a family requiring 2 or 3 frames or no minimum is
     * kept, and one requiring 4 is left out.
     */
    @Query("SELECT * FROM table_template_picker_family WHERE aspect_ratio = :aspectRation AND (minimum_frame_count IS NULL OR minimum_frame_count <= :minimumFrameCount) ORDER BY `order` ASC")
    fun observeFamilies(aspectRation: String, minimumFrameCount: Int): Flow<List<TemplatePickerFamilyRoomEntity>>


    /**
     * Collections are linked to their family through family_id, so only collections of a stored
     * family with this label and aspect ratio are returned.
     */
    @Query("SELECT c.* FROM family_collection AS c INNER JOIN table_template_picker_family AS f ON c.family_id = f.id WHERE f.label = :family AND f.aspect_ratio = :aspectRatio ORDER BY `order` ASC")
    fun observeCollections(family: String, aspectRatio: String): Flow<List<TemplatePickerFamilyCollectionRoomEntity>>

    /**
     * Uses the same frame-count rule as the families query, applied to the collection's own
     * minimum.
     */
    @Query("SELECT c.* FROM family_collection AS c INNER JOIN table_template_picker_family AS f ON c.family_id = f.id WHERE f.label = :family AND f.aspect_ratio = :aspectRatio AND (c.minimum_frame_count IS NULL OR c.minimum_frame_count <= :minimumFrameCount) ORDER BY `order` ASC")
    fun observeCollections(family: String, aspectRatio: String, minimumFrameCount: Int): Flow<List<TemplatePickerFamilyCollectionRoomEntity>>

    /**
     * Returns 0 when no families are stored.
     */
    @Query("SELECT IFNULL(MAX(version), 0) FROM table_template_picker_family")
    suspend fun getLatestFamilyVersion(): Int

    /**
     * This is a plain UPDATE, so nothing is written if no 'templates' timestamp row exists.
     */
    @Query("UPDATE table_asset_update_timestamp SET last_updated_time = :updatedTime WHERE asset_category = 'templates'")
    suspend fun updateLastUpdatedTime(updatedTime: Long)

    /**
     * Same as the templates timestamp, but for the 'collections' row.
     */
    @Query("UPDATE table_asset_update_timestamp SET last_updated_time = :updatedTime WHERE asset_category = 'collections'")
    suspend fun updateLastCollectionUpdatedTime(updatedTime: Long)

    /**
     * Returns 0 for an empty table.
     */
    @Query("SELECT count(*) FROM table_template_picker_family")
    suspend fun countOfFamilies(): Int
}
