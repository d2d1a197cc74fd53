/*
 * Gson-mapped shape of a media asset returned by the upload endpoint, turned into the domain
 * MediaAsset by toEntity.
 */
package com.torlavio.unfold.biosite.data.digitaldownloads

import com.google.gson.annotations.SerializedName
import com.torlavio.unfold.biosite.domain.digitaldownloads.MediaAsset

data class MediaAssetRemote(
    val id: String,
    val type: String,
    @SerializedName("file_name") val fileName: String
) {
    fun toEntity() =
        MediaAsset(id = id, type = type, fileName = fileName)
}
