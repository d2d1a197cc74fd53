/*
 * Declares suspending renderer fetch and read operations, and a plain, nullable version lookup.
 */
package com.torlavio.unfold.biosite.domain.renderer

interface RendererRepository {
    suspend fun fetchRenderer()

    suspend fun getLatestRenderer(): String

    fun getLatestRendererVersion(): String?
}
