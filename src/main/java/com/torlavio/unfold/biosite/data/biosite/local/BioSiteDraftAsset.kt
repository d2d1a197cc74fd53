/*
 * Room row mapping a draft asset path, its key, to a resolved URL that no other row may share.
 */
package com.torlavio.unfold.biosite.data.biosite.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

@Entity(
    tableName = "bio_site_draft_asset",
    primaryKeys = ["path"],
    indices = [Index("resolved_url", unique = true)]
)
data class BioSiteDraftAsset(
    val path: String,
    @ColumnInfo(name = "resolved_url") val resolvedUrl: String
)
