/*
 * One background video entry; mobile is declared non-null, while desktop, appearance and color may
 * be null.
 */
package com.torlavio.unfold.biosite.data.biosite.remote.entity

data class AvailableBackgroundVideoRemote(
    val id: String,
    val availability: List<String>,
    val mobile: VideoAssetContainerRemote,
    val desktop: VideoAssetContainerRemote?,
    val appearance: String? = null,
    val color: String? = null,
)
