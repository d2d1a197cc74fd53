/*
 * Persists the database revision string in key-value settings under one fixed key. The getter
 * reads the settings again on each access and returns null while no value is stored under that
 * key.
 */
package com.mellevik.templatedatakit.storage

import com.russhwolf.settings.Settings

internal class TemplateDataKitStorage(private val settings: Settings) {

    val databaseRevision: String?
        get() {
            return settings.getStringOrNull(StorageKey.DATABASE_REVISION.keyName)
        }

    fun saveDatabaseRevision(revision: String) {
        settings.putString(StorageKey.DATABASE_REVISION.keyName, revision)
    }

    enum class StorageKey(val keyName: String) {
        DATABASE_REVISION(keyName = "database_revision")
    }
}
