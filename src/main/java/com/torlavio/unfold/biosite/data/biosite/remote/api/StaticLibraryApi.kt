/*
 * Reads the static design catalogs: icons, templates, header and link layouts, color themes,
 * background images and videos, and font packs. Each catalog is fetched with a suspend GET and
 * decoded into its remote entity type. Font files are fetched separately through downloadFont,
 * which takes a full URL. It returns the raw Retrofit Response, so the caller checks the status
 * and reads the body stream itself.
 */
package com.torlavio.unfold.biosite.data.biosite.remote.api

import com.torlavio.unfold.biosite.data.biosite.remote.entity.AvailableBackgroundImagesResponse
import com.torlavio.unfold.biosite.data.biosite.remote.entity.AvailableBackgroundVideoRemote
import com.torlavio.unfold.biosite.data.biosite.remote.entity.AvailableColorThemesRemote
import com.torlavio.unfold.biosite.data.biosite.remote.entity.AvailableFontPacksResponse
import com.torlavio.unfold.biosite.data.biosite.remote.entity.AvailableIconsRemote
import com.torlavio.unfold.biosite.data.biosite.remote.entity.AvailableLayoutsRemote
import com.torlavio.unfold.biosite.data.biosite.remote.entity.AvailableTemplatesRemote
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Url

interface StaticLibraryApi {
    @GET("v2/static/library/icons-catalog")
    suspend fun fetchIcons(): AvailableIconsRemote

    @GET("v2/static/library/personas")
    suspend fun fetchTemplates(): AvailableTemplatesRemote

    @GET("v2/static/library/header-layouts")
    suspend fun fetchHeaderLayouts(): AvailableLayoutsRemote

    @GET("v2/static/library/link-layouts")
    suspend fun fetchLinkLayouts(): AvailableLayoutsRemote

    @GET("v2/static/library/color-themes")
    suspend fun fetchColorThemes(): AvailableColorThemesRemote

    /**
     * The manifest-version query is fixed in the path string, so every call requests version 1 of
     * the catalog.
     */
    @GET("v2/static/library/image-catalog?manifest-version=1")
    suspend fun fetchImageBackgrounds(): AvailableBackgroundImagesResponse

    @GET("v2/static/library/video-bg")
    suspend fun fetchVideoBackgrounds(): List<AvailableBackgroundVideoRemote>

    @GET("v2/static/library/font-packs?manifest-version=1")
    suspend fun fetchFontPacks(): AvailableFontPacksResponse

    /**
     * Because Accept-Encoding is set explicitly, OkHttp does not unzip the body transparently, so
     * the caller receives the bytes as the server sent them.
     */
    @Headers("Accept-Encoding: gzip")
    @GET
    suspend fun downloadFont(@Url url: String): Response<ResponseBody>
}
