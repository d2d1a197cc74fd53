package com.mellevik.templatedatakit.db

/**
 * Reports failures through the Result. On success it returns a file name, not bytes.
 */
internal interface DatabaseDownloader {
    /**
     * If a new database archive file is available, downloads it.
     * @return the name of the database archive file that was downloaded
     */
    suspend fun downloadIfNeeded(): Result<String>
}
