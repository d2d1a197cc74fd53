package com.mellevik.templatedatakit.db

/**
 * A successful false means no newer database was downloaded.
 */
internal interface DatabaseUpdater {
    /**
     * Gets the latest version of the database, if it's available, and installs it for use by the
     * SDK.
     *
     * @return `true` if a new database was downloaded
     */
    suspend fun updateIfNeeded(): Result<Boolean>
}
