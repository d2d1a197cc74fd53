/*
 * Reads and writes the praetor_experiments table: lookups by name, optionally limited to rows
 * whose status is ACTIVE, a full read, and a replace-all write. The replace-all write deletes
 * every row and then inserts the new list inside one transaction.
 */
package com.torlavio.unfold.library.experiments.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

import com.torlavio.unfold.library.experiments.data.database.entity.PraetorExperimentEntity

@Dao
internal abstract class PraetorExperimentDao {

    @Insert
    abstract suspend fun insertExperiments(experiments: List<PraetorExperimentEntity>)

    @Query("DELETE FROM praetor_experiments")
    abstract suspend fun clearExperiments()

    /**
     * Returns null when no row matches; if several rows share the name, only the first row the
     * cursor yields is returned.
     */
    @Query("SELECT * FROM praetor_experiments WHERE name = :experimentName AND status = 'ACTIVE'")
    abstract suspend fun getActiveExperiment(experimentName: String): PraetorExperimentEntity?

    @Query("SELECT * FROM praetor_experiments WHERE name = :experimentName")
    abstract suspend fun getExperiment(experimentName: String): PraetorExperimentEntity?

    @Transaction
    open suspend fun loadExperiment(
        experimentName: String,
        filterActive: Boolean,
    ): PraetorExperimentEntity? = if (filterActive) {
        getActiveExperiment(experimentName)
    } else {
        getExperiment(experimentName)
    }

    @Transaction
    open suspend fun updateExperimentData(experiments: List<PraetorExperimentEntity>) {
        // Clearing first makes the passed list the whole table, so an empty list leaves the table
        // empty.
        clearExperiments()
        insertExperiments(experiments)
    }

    @Query("SELECT * FROM praetor_experiments")
    abstract suspend fun loadExperiments(): List<PraetorExperimentEntity>
}
