/*
 * Retrofit interface that fetches JSON assets: a template picker document from a fixed path, and a
 * template from any caller-supplied URL.
 */
package com.torlavio.unfold.discovery.data.api

import com.torlavio.unfold.discovery.data.templatepicker.declarative.TemplatePickerDeclarativeUi
import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplate
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Url

interface MobileAssetDeclarativeUiAPI {

    @GET("ui/template_picker/declarative/android/v7/data.json")
    @Headers("Content-Type: application/json")
    suspend fun fetchLatestTemplatePickerVersion(): TemplatePickerDeclarativeUi

    @GET
    @Headers("Content-Type: application/json")
    suspend fun fetchLatestRemoteVersion(@Url path: String): DiscoveryTemplate
}
