/*
 * Holds one row per favorited template, keyed by template_id; aspect_ratio filters the favorites
 * queries and last_updated orders them.
 */
package com.torlavio.unfold.discovery.data.favorite.local

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    tableName = "template_favorite",
    primaryKeys = ["template_id"]
)
data class FavoriteTemplateRoomEntity(
    @ColumnInfo("template_id")
    val templateId: String,
    @ColumnInfo("aspect_ratio")
    val aspectRatio: String,
    @ColumnInfo("last_updated")
    val lastUpdated: Long,
)
