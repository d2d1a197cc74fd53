/*
 * Checks whether a media source of type T is usable, and classifies it into a MediaType.
 */
package com.torlavio.unfold.media_info

interface MediaTypeIdentifier<T> {

    fun isValidMediaType(mediaSource: T): Boolean

    fun mediaContentTypeOf(mediaSource: T): MediaType
}
