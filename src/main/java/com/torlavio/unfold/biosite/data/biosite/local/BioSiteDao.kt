/*
 * Declares Room queries over the bio_site table: Flow-returning loaders re-emit when the table
 * changes, suspend getters read once, and upserts insert or replace rows by id.
 */
package com.torlavio.unfold.biosite.data.biosite.local

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

@Dao
internal interface BioSiteDao {

    /**
     * Emits null while no row has this id.
     */
    @Query("SELECT * FROM bio_site WHERE id=:id")
    fun loadBioSite(id: String): Flow<BioSiteLocal?>

    @Query("SELECT * FROM bio_site WHERE id=:id")
    suspend fun getBioSite(id: String): BioSiteLocal?

    @Query("SELECT * FROM bio_site")
    suspend fun getBioSites(): List<BioSiteLocal>

    @Query("SELECT * FROM bio_site")
    fun loadBioSites(): Flow<List<BioSiteLocal>>

    @Query("SELECT COUNT(*) FROM bio_site")
    suspend fun countOfBioSites(): Int

    /**
     * Inserts the row, or updates the existing row with the same id.
     */
    @Upsert
    suspend fun saveBioSite(site: BioSiteLocal)

    @Upsert
    suspend fun saveBioSites(sites: List<BioSiteLocal>)

    // Removes the legacy bio site stored with the id '1'.
    @Query("DELETE FROM bio_site WHERE id = '1'")
    suspend fun deleteLegacyBioSite()

    @Query("DELETE FROM bio_site WHERE id in (:ids)")
    suspend fun deleteBioSite(ids: List<String>)

    @Query("DELETE FROM bio_site")
    suspend fun deleteAllBioSites()
}
