/*
 * Read-only description of a media album and its media, plus a mutable selection flag.
 */
package com.torlavio.unfold.models

interface Album {

    val id: Long
    val count: Int
    val name: String
    val thumbnail: String?
    val path: String
    val albumMedia: List<Media>
    var isSelected: Boolean
}
