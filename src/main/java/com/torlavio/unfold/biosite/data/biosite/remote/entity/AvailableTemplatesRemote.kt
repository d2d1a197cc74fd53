/*
 * Maps a JSON object whose personas array holds template records.
 */
package com.torlavio.unfold.biosite.data.biosite.remote.entity

data class AvailableTemplatesRemote(
    val personas: List<AvailableTemplateRemote>
)
