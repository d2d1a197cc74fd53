/*
 * Paging cursors; after is passed back as the next call's pageCursor.
 */
package com.torlavio.unfold.planner.data.media.remote.entities

data class CursorsObject internal constructor(
    var after: String? = null,
    var before: String? = null,
)
