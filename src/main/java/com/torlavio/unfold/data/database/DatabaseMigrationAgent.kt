package com.torlavio.unfold.data.database

/**
 * Brings the app's stored data to the current schema before the app reads it.
 */
interface DatabaseMigrationAgent {
    suspend fun performMigrationIfNeeded()
}
