package com.torlavio.unfold.sdui.data.storage

import java.io.InputStream
import javax.inject.Inject
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Lets one operation at a time reach the delegate, so a load never reads a file while a save or a
 * clear is changing it.
 */
class ConcurrentFileStore @Inject constructor(
    private val delegate: FileStore,
) : FileStore {

    private val mutex = Mutex()

    override suspend fun clear() = mutex.withLock { delegate.clear() }

    override suspend fun copyToCache(name: String, inputStream: InputStream) =
        mutex.withLock { delegate.copyToCache(name, inputStream) }

    override suspend fun hasCachedFiles(): Boolean = mutex.withLock { delegate.hasCachedFiles() }

    override suspend fun load(name: String): String? = mutex.withLock { delegate.load(name) }

    override suspend fun save(name: String, inputStream: InputStream) =
        mutex.withLock { delegate.save(name, inputStream) }
}
