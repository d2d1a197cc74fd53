package com.mellevik.templatedatakit.api

import com.mellevik.templatedatakit.db.DatabaseArchive

/**
 * Implementations report failures through the returned Result, not by throwing.
 */
internal interface MobileAssetsApi {
    /**
     * Fetches the latest database archive available from the API.
     */
    suspend fun fetchLatestDatabaseArchive(): Result<DatabaseArchive>
}
