/*
 * Defines the bio_site Room row: an id primary key, an optional user_id defaulting to NULL, and
 * the whole site model stored as JSON text.
 */
package com.torlavio.unfold.biosite.data.biosite.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "bio_site"
)
data class BioSiteLocal(
    @PrimaryKey @ColumnInfo val id: String,
    @ColumnInfo("user_id", defaultValue = "NULL") val userId: String? = null,
    /**
     * The serialized BioSite data model as JSON
     */
    @ColumnInfo("data_model") val dataModelJson: String
)
