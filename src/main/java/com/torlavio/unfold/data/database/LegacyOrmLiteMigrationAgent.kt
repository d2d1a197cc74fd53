package com.torlavio.unfold.data.database

import com.torlavio.unfold.db.dbHelper
import javax.inject.Inject

/**
 * Opens the legacy OrmLite database once, so that its helper creates or upgrades the tables
 * (DatabaseHelper.onCreate/onUpgrade) off the main thread, before the app's start reads them.
 */
class LegacyOrmLiteMigrationAgent @Inject constructor() : DatabaseMigrationAgent {

    override suspend fun performMigrationIfNeeded() {
        dbHelper.writableDatabase
    }
}
