/*
 * Room read queries on template_info: all rows of one collection, or one row by template id.
 */
package com.torlavio.unfold.discovery.data.template_info.local

import androidx.room.Dao
import androidx.room.Query

@Dao
interface TemplateInfoDao {
    @Query("SELECT * FROM `template_info` WHERE `collection_id` = :collectionId")
    fun loadTemplatesForCollection(collectionId: String): List<TemplateInfoRoomEntity?>

    /**
     * Returns null when no row matches.
     */
    @Query("SELECT * FROM template_info WHERE template_id = :templateId")
    fun loadTemplateInfo(templateId: String): TemplateInfoRoomEntity?
}
