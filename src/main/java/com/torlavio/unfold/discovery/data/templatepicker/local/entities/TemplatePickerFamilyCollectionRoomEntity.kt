/*
 * Room row for one collection inside a template picker family, with the whole collection stored as
 * JSON in content.
 */
package com.torlavio.unfold.discovery.data.templatepicker.local.entities

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The composite key lets one collection id appear under several families or aspect ratios without
 * clashing.
 */
@Entity(tableName = "template_picker_family_collection", primaryKeys = ["id", "family_label", "family_aspect_ratio"])
data class TemplatePickerFamilyCollectionRoomEntity(
    @ColumnInfo("id")
    val id: String,
    @ColumnInfo("family_label")
    val familyLabel: String,
    @ColumnInfo("family_aspect_ratio")
    val familyAspectRatio: String,
    @ColumnInfo("order")
    val order: Int,
    @ColumnInfo("content")
    val content: String,
    @ColumnInfo("last_updated")
    val lastUpdated: Long
)
