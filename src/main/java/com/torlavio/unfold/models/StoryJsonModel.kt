/*
 * Immutable pair holding a story JSON file's name and path.
 */
package com.torlavio.unfold.models

data class StoryJsonModel(
    val fileName: String,
    val filePath: String
)
