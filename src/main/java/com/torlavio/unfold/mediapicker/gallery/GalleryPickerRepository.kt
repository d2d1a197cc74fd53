/*
 * Loads gallery albums and media through a LoaderManager and passes the results to two callbacks
 * that callers can replace. loadAlbums and loadMedia first check storage permissions, then start
 * loader 11 or MediaCursorLoader.LOADER_ID. The LoaderManager then calls onCreateLoader to build
 * the matching cursor loader and onLoadFinished to route its cursor. Album cursors become a
 * de-duplicated album list, media cursors pass through, and release destroys both loaders.
 */
package com.torlavio.unfold.mediapicker.gallery

import android.app.Application
import android.content.Context
import android.database.Cursor
import android.os.Bundle
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader
import com.torlavio.unfold.android.util.extension.hasStoragePermissions
import com.torlavio.unfold.mediapicker.gallery.models.Album
import com.torlavio.unfold.mediapicker.gallery.models.GalleryAlbum
import javax.inject.Inject
import timber.log.Timber

class GalleryPickerRepository @Inject constructor(
    private val applicationContext: Application,
    private val loaderManager: LoaderManager
) : GalleryRepository,
    LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Both callbacks default to no-ops, so results that arrive before assignment are dropped.
     */
    override var onAlbumsLoaded: (List<Album>) -> Unit = ::discardAlbums
    override var onMediaLoaded: (Cursor) -> Unit = ::discardCursor

    override fun loadAlbums(context: Context) {
        // Without permission the empty result is delivered at once and no loader is started.
        if (!context.hasStoragePermissions()) {
            onAlbumsLoaded(listOf())
            return
        }

        // initLoader reuses a loader already registered under this ID, so repeat calls get its
        // existing data instead of a new query.
        loaderManager.initLoader(
            11,
            null,
            this
        )
    }

    override fun loadMedia(
        context: Context,
        albumId: String,
        ignoredMemeTypes: Array<String>
        ) {
        if (!context.hasStoragePermissions()) {
            onMediaLoaded(MediaCursorLoader.EMPTY)
            return
        }

        val arguments = Bundle().apply {
            putString(MediaCursorLoader.ARG_ALBUM_ID, albumId)
            putStringArray(MediaCursorLoader.ARG_IGNORED_MIME_TYPES, ignoredMemeTypes)
        }

        // restartLoader replaces any earlier media loader, so the new album and MIME arguments
        // take effect.
        loaderManager.restartLoader(
            MediaCursorLoader.LOADER_ID,
            arguments,
            this
        )
    }

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
        // The album loader is started with null args, so these fall back to an empty ID and the
        // default types, which that loader ignores.
        val albumId = args?.getString(MediaCursorLoader.ARG_ALBUM_ID).orEmpty()
        val ignoredMimeTypes =
            args?.getStringArray(MediaCursorLoader.ARG_IGNORED_MIME_TYPES) ?: MediaCursorLoader.DEFAULT_IGNORED_MIME_TYPES

        return when (id) {
            11 -> AlbumCursorLoader.of(applicationContext)
            MediaCursorLoader.LOADER_ID -> MediaCursorLoader.of(applicationContext, albumId, ignoredMimeTypes)
            else -> throw IllegalStateException("Unknown loader ID")
        }
    }

    override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor?) {
        when (loader.id) {
            11 -> onAlbumsLoaded(data.asAlbumsList())
            // A null cursor is swapped for the shared empty cursor.
            MediaCursorLoader.LOADER_ID -> onMediaLoaded(data ?: MediaCursorLoader.EMPTY)
        }
    }

    override fun onLoaderReset(loader: Loader<Cursor>) {
        Timber.e("onLoaderReset, id=${loader.id}")
    }

    override fun release() {
        loaderManager.destroyLoader(11)
        loaderManager.destroyLoader(MediaCursorLoader.LOADER_ID)
    }

    private fun Cursor?.asAlbumsList(): List<Album> {
        if (this == null || isClosed) {
            return listOf()
        }

        // Rows whose GalleryAlbum construction throws IllegalStateException are logged and skipped
        // while the rest are kept.
        val albumsList = mutableListOf<GalleryAlbum>().apply {
            if (moveToFirst()) {
                do {
                    try {
                        add(GalleryAlbum(this@asAlbumsList))
                    } catch (ise: IllegalStateException) {
                        Timber.w(ise, "Skipping unreadable cursor row at position ${this@asAlbumsList.position}")
                    }
                } while (moveToNext())
            }
        }

        // distinctBy keeps the first album for each ID, and albums without an ID are then removed.
        return albumsList
            .distinctBy { it.id }
            .filter { it.hasId }
    }

    companion object {
        private fun discardCursor(cursor: Cursor) {
            // no-op
        }

        private fun discardAlbums(albums: List<Album>) {
            // no-op
        }
    }
}
