package com.torlavio.unfold.usercapabilitieskit.capabilities.remote

import retrofit2.http.GET

/** The backend's list of what the signed-in user may do. */
interface CapabilitiesApi {

    @GET("api/v1/capabilities")
    suspend fun getCapabilities(): CapabilitiesRemote
}
