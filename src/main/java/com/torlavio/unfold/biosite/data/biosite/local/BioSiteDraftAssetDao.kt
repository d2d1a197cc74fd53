package com.torlavio.unfold.biosite.data.biosite.local

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
internal interface BioSiteDraftAssetDao {

    @Query("SELECT * FROM bio_site_draft_asset WHERE path = :path")
    suspend fun loadDraftAsset(path: String): BioSiteDraftAsset?

    @Upsert
    suspend fun saveDraftAsset(asset: BioSiteDraftAsset)

    /**
     * Moves the asset that resolved to resolvedPath onto path; fails if path already belongs to
     * another row.
     */
    @Query("Update bio_site_draft_asset SET path = :path WHERE resolved_url = :resolvedPath")
    suspend fun updateResolvedPath(resolvedPath: String, path: String)

    @Query("DELETE FROM bio_site_draft_asset")
    suspend fun deleteAll()
}
