/*
 * Describes one user's media item with its type, URL, source, order and hidden flag; only caption
 * can be reassigned.
 */
package com.torlavio.unfold.planner.data.database.entity

data class PlannerMediaLocal(
        val id: String,
        val userId: String,
        val mediaType: String,
        val mediaUrl: String,
        val source: String,
        var caption: String,
        val mediaOrder: Int,
        val hidden: Boolean,
)
