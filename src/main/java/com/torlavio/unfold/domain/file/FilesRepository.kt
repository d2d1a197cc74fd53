package com.torlavio.unfold.domain.file

/**
 * The files kept on the device, named by a path or a `file:` or `content:` URI string.
 */
interface FilesRepository {

    /** Whether [path] names a readable file in the device's file storage. */
    suspend fun isFileAvailable(path: String): Boolean

    /** The size of [path] in bytes, 0 when it can't be told. */
    suspend fun fileSize(path: String): Long
}
