/*
 * Declares how albums and media are loaded asynchronously, with results delivered through the two
 * assignable callbacks rather than returned.
 */
package com.torlavio.unfold.mediapicker.gallery

import android.content.Context
import android.database.Cursor
import com.torlavio.unfold.mediapicker.gallery.models.Album

interface GalleryRepository {
    var onAlbumsLoaded: (List<Album>) -> Unit
    var onMediaLoaded: (Cursor) -> Unit

    fun loadAlbums(context: Context)
    fun loadMedia(context: Context, albumId: String = "", ignoredMemeTypes: Array<String> = MediaCursorLoader.DEFAULT_IGNORED_MIME_TYPES)
    fun release()
}
