/*
 * Declares the Retrofit GET request that returns the full list of embed validation rules as JSON.
 */
package com.torlavio.unfold.biosite.data.embed.remote

import com.torlavio.unfold.biosite.data.embed.entity.BioSiteEmbedValidationRemote

import retrofit2.http.GET

internal interface EmbedValidationApi {

  @GET("biosites/embeds/v2/formats.json")
  suspend fun getEmbedValidations(): List<BioSiteEmbedValidationRemote>
}
