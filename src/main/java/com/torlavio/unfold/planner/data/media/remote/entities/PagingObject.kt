/*
 * Paging block of a media list; cursors.after feeds the next request and next is kept as a raw
 * string.
 */
package com.torlavio.unfold.planner.data.media.remote.entities

class PagingObject internal constructor(
    var cursors: CursorsObject? = null,
    var next: String? = null,
)
