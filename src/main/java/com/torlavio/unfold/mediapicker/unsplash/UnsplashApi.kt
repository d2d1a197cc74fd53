package com.torlavio.unfold.mediapicker.unsplash

import com.torlavio.unfold.mediapicker.unsplash.models.SearchResults
import com.torlavio.unfold.mediapicker.unsplash.models.UnsplashPhoto
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/** The Unsplash API that the picker browses, searches and downloads photos through. */
interface UnsplashApi {

    @GET("photos")
    fun loadPhotos(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Call<List<UnsplashPhoto>>

    @GET("search/photos")
    fun searchPhotos(
        @Query("query") query: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Call<SearchResults>

    /** Tells Unsplash a photo was downloaded, at the photo's download location. */
    @GET
    suspend fun triggerDownload(@Url downloadLocation: String): ResponseBody

    @Streaming
    @GET
    suspend fun downloadFile(@Url fileUrl: String): ResponseBody
}
