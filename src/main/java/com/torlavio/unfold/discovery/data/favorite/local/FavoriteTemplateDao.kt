/*
 * Room DAO for the template_favorite table: it writes and counts favorites by template id, and its
 * flows emit again when the tables they read change.
 */
package com.torlavio.unfold.discovery.data.favorite.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torlavio.unfold.discovery.data.template_info.local.TemplateInfoRoomEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface FavoriteTemplateDao {

    /**
     * REPLACE means adding an already favorited template_id overwrites its aspect ratio and
     * timestamp instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addTemplateAsFavorite(item: FavoriteTemplateRoomEntity)

    @Query("DELETE FROM template_favorite WHERE template_id = :templateId")
    fun removeTemplateAsFavorite(templateId: String)

    /**
     * Returns favorites saved under the given aspect ratio whose template has at least
     * minimumFrameCount frames, oldest last_updated first; the inner join drops favorites that
     * have no template_info row.
     */
    @Query(
        """
    SELECT ti.*
        FROM template_favorite f
        INNER JOIN template_info ti
            ON ti.template_id = f.template_id
        WHERE
            f.aspect_ratio = :aspectRation AND ti.count_of_frames >= :minimumFrameCount
        ORDER BY
            f.last_updated
  """
    )
    fun observeFavoriteTemplatesByAspectRatio(aspectRation: String, minimumFrameCount: Int): Flow<List<TemplateInfoRoomEntity>>

    @Query("SELECT DISTINCT template_id FROM template_favorite")
    fun observeFavoriteTemplatesId(): Flow<List<String>>

    @Query("SELECT DISTINCT template_id FROM template_favorite")
    fun loadFavoriteTemplatesId(): List<String>

    @Query("SELECT COUNT(1) FROM template_favorite WHERE template_id = :templateId")
    suspend fun countOfTemplateId(templateId: String): Int

    @Query("SELECT COUNT(1) FROM template_favorite")
    suspend fun countOfFavoriteTemplates(): Int

    /**
     * With no WHERE clause, this sets the same time on every favorite.
     */
    @Query("UPDATE template_favorite SET last_updated = :updatedTime")
    suspend fun updateLastUpdatedTime(updatedTime: Long)
}
