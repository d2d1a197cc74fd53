package com.mellevik.templatedatakit.db

/**
 * BundledDatabaseProvider implements this by reading files from the AssetProvider.
 */
internal interface DatabaseProvider {
    /**
     * Returns the database archive contents.
     */
    suspend fun contents(): Result<DatabaseArchive.Contents>
}
