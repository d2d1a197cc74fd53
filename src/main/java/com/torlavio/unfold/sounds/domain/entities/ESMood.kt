/*
 * Pairs a mood id with its name; ESTrack keeps only the name.
 */
package com.torlavio.unfold.sounds.domain.entities

data class ESMood(
    val id: String,
    val name: String
)
