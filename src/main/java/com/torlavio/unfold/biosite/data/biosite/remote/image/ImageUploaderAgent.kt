/*
 * Contract for uploading a BioSite's images and caching public asset URLs by path, with progress
 * observed as a Flow of ImageUploaderState; the companion's extensions test whether a string is an
 * http URL or starts with one of three media hosts.
 */
package com.torlavio.unfold.biosite.data.biosite.remote.image

import com.torlavio.unfold.biosite.data.biosite.local.BioSiteDraftAsset
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import kotlinx.coroutines.flow.Flow

interface ImageUploaderAgent {

    fun observeChanges(): Flow<ImageUploaderState>

    suspend fun cleanCache()

    suspend fun getWebPublicUrl(path: String): BioSiteDraftAsset?

    suspend fun updateCache(currentPath: String, resolvedPath: String)

    suspend fun uploadImages(bioSite: BioSite)

    companion object {
        private const val HOST_NAME = "https://media.profile-host.example/"
        private const val HOST_NAME_STAGING = "https://cdn-pages.staging.example/"
        private const val HOST_NAME_SQUARESPACE = "https://images.site-cdn.example/"

        // Null is treated as empty, so both checks return false for it.
        internal fun String?.isHttpUrl() = (this ?: "").startsWith("http")

        internal fun String?.isUnfoldMediaUrl() = (this ?: "").startsWith(HOST_NAME) || (this ?: "").startsWith(HOST_NAME_STAGING) || (this ?: "").startsWith(HOST_NAME_SQUARESPACE)
    }
}
