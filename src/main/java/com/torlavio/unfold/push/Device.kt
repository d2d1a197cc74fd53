/*
 * Body of each PushApi call; Gson's annotation renames the nullable id field to the JSON key
 * sqspId.
 */
package com.torlavio.unfold.push

import com.google.gson.annotations.SerializedName

data class Device(
    val deviceId: String,
    val appVersion: String,
    val installationId: String,
    val deviceType: DevicePlatform = DevicePlatform.ANDROID,
    @SerializedName("sqspId")
    val squarespaceId: String? = null,
    val registrationToken: String? = null
)
