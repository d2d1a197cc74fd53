/*
 * Turns a downloaded DatabaseArchive into its Contents, reporting failure through Result.
 */
package com.mellevik.templatedatakit.db

internal interface DatabaseArchiveDecompressor {
    suspend fun decompress(archive: DatabaseArchive): Result<DatabaseArchive.Contents>
}
