package com.torlavio.unfold.data

/** The reads and writes that every local repository of one entity type [T], keyed by [ID], offers. */
interface BaseRepository<T, ID> {
    suspend fun byId(id: ID): T?

    /** Stores [data]; the number of rows written. */
    suspend fun create(data: T): Int

    suspend fun update(data: T): Int

    suspend fun delete(data: T): Int
}
