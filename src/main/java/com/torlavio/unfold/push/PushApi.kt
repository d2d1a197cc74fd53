/*
 * Retrofit endpoints that register a device and add it to or remove it from a group, with the
 * group filling the path.
 */
package com.torlavio.unfold.push

import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path

interface PushApi {
    @POST("api/v1/devices")
    suspend fun registerDevice(@Body device: Device)

    @POST("api/v1/push-notification/groups/{groupId}/devices")
    suspend fun registerGroup(@Path("groupId") groupId: Group, @Body device: Device)

    @HTTP(method = "DELETE", path = "api/v1/push-notification/groups/{groupId}/devices", hasBody = true)
    suspend fun unregisterGroup(@Path("groupId") groupId: Group, @Body device: Device)
}
