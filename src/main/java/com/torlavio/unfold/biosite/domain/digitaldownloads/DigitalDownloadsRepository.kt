/*
 * Uploads a file as a bio site's media asset, or deletes one by its id.
 */
package com.torlavio.unfold.biosite.domain.digitaldownloads

import java.io.File

interface DigitalDownloadsRepository {
    suspend fun createFileAsset(bioSiteId: String, file: File): MediaAsset?
    suspend fun deleteAsset(bioSiteId: String, assetId: String)
}
