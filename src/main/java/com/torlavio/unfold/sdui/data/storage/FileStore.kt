package com.torlavio.unfold.sdui.data.storage

import java.io.InputStream

/**
 * The SDUI file cache: screens and translations saved by name, loaded back as text.
 */
interface FileStore {

    suspend fun clear()

    suspend fun copyToCache(name: String, inputStream: InputStream)

    suspend fun hasCachedFiles(): Boolean

    /**
     * The file's text, or null when no file of that name is cached.
     */
    suspend fun load(name: String): String?

    suspend fun save(name: String, inputStream: InputStream)
}
