/*
 * Immutable holder of a story's id, title, thumbnail and flat string list.
 */
package com.torlavio.unfold.models

data class StoryJsonInfo (
    val id: String,
    val flat: List<String>,
    val title: String,
    val thumbnail: String
)
