/*
 * Retrofit declarations for the content service, returning raw response bodies so callers can
 * store them as files.
 */
package com.torlavio.unfold.sdui.data.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface SduiApi {
  /**
   * Retrieves an SDUI screen from the backend. [region], [locale] and [revision] are optional.
   */
  @Headers("Content-Type: application/json")
  @GET("${ROUTE}api/v1/sdui/android/$SDUI_VERSION")
  suspend fun getScreen(
    @Query("screen") screen: String,
    @Query("region") region: String? = null,
    @Query("locale") locale: String? = null,
    @Query("revision-id") revision: String? = null,
  ): Response<ResponseBody>

  @Headers("Content-Type: application/json")
  @GET("${ROUTE}i18n")
  suspend fun getTranslations(): Response<ResponseBody>

  companion object {
    private const val ROUTE = "content-service/"
    const val SDUI_VERSION = "2"
  }
}
