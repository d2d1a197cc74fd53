/*
 * Room row for a template picker family, holding its button as JSON and its collection ids as one
 * comma-joined string.
 */
package com.torlavio.unfold.discovery.data.templatepicker.local.entities

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * A family is unique per label and aspect ratio pair, so one label may have one row per ratio.
 */
@Entity(tableName = "template_picker_family", primaryKeys = ["label", "aspect_ratio"])
data class TemplatePickerFamilyRoomEntity(
    @ColumnInfo("aspect_ratio")
    val aspectRatio: String,
    @ColumnInfo("label")
    val label: String,
    @ColumnInfo("order")
    val order: Int,
    @ColumnInfo("version")
    val version: Int,
    @ColumnInfo("button")
    val button: String,
    @ColumnInfo("collections")
    val collections: String,
    @ColumnInfo("last_updated")
    val lastUpdated: Long
)
