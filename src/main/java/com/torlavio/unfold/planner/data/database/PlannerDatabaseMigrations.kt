package com.torlavio.unfold.planner.data.database

import androidx.room.migration.Migration

/**
 * The database is at its first version, so there is no migration yet.
 */
internal object PlannerDatabaseMigrations {

    val all: Array<Migration> by lazy {
        arrayOf<Migration>()
    }
}
