package com.torlavio.unfold.biosite.data.commerce.remote

import retrofit2.http.GET

/**
 * Static commerce assets of the bio site service.
 */
interface CommerceApi {

    /** The currency codes that stores can sell in, such as "USD". */
    @GET("v2/static/library/currencies")
    suspend fun getCurrencies(): List<String>
}
