/*
 * Downloads the preview database zip from the mobile assets host and wraps its raw bytes as a
 * DatabaseArchive, turning any network or status failure into a failed Result.
 */
package com.mellevik.templatedatakit.api

import com.mellevik.templatedatakit.db.DatabaseArchive
import com.mellevik.templatedatakit.environment.UrlProvider

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.statement.bodyAsBytes
import io.ktor.http.isSuccess

internal class LiveMobileAssetsApi(
    private val client: HttpClient,
    private val urlProvider: UrlProvider,
) : MobileAssetsApi {
    override suspend fun fetchLatestDatabaseArchive() = runCatching {
        val response = client.get(urlProvider.mobileAssetsUrl + "/template-preview/v1/templates_preview.zip") {
            header("content-type", "application/zip")
        }
        // A non-2xx status throws inside runCatching, so callers get a failure rather than an
        // error body's bytes.
        if (!response.status.isSuccess()) {
            error("Unexpected HTTP response: ${response.status.value} ${response.status.description}")
        }
        DatabaseArchive(response.bodyAsBytes())
    }
}
