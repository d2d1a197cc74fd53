/*
 * Declares suspending operations that check whether collections and video templates are downloaded
 * and fetch them, by product id or template id.
 */
package com.torlavio.unfold.discovery.domain.download

interface TemplateDownloader {
    suspend fun isVideoTemplateDownloaded(templateId: String): Boolean
    suspend fun isCollectionDownloaded(productId: String): Boolean
    suspend fun downloadCollection(productId: String)
    suspend fun downloadVideoTemplateMetadata(templateId: String)
    suspend fun downloadVideoTemplateFiles(templateId: String)
}
