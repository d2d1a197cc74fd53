/*
 * Room row for one cached experiment in praetor_experiments, with segmentName stored in the
 * segment_name column.
 */
package com.torlavio.unfold.library.experiments.data.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "praetor_experiments")
internal data class PraetorExperimentEntity(
    @PrimaryKey(autoGenerate = true) val id: Int? = null,
    val name: String,
    val variant: String,
    @ColumnInfo(name = "segment_name") val segmentName: String,
    val status: String
)
