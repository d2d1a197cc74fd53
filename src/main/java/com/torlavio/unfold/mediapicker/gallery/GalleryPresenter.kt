/*
 * Drives the gallery picker view by requesting albums and media from the repository, keeping the
 * returned album list and current album, and editing the selection held by the view's collector.
 * The init block points the repository callbacks at this presenter, so loaded albums refresh the
 * folder spinner and loaded cursors go to the media list. Selection is capped by limit, which
 * stays 0 until setLimit is called.
 */
package com.torlavio.unfold.mediapicker.gallery

import android.app.Application
import android.database.Cursor
import android.net.Uri
import com.torlavio.unfold.mediapicker.PickerCollectorView
import com.torlavio.unfold.mediapicker.gallery.models.Album
import com.torlavio.unfold.mediapicker.gallery.models.Media
import com.torlavio.unfold.models.FieldSource
import com.torlavio.unfold.models.MediaUri
import java.util.LinkedHashSet
import javax.inject.Inject

open class GalleryPresenter @Inject constructor(
    private val applicationContext: Application,
    private val repository: GalleryRepository
) : GalleryContract.Presenter() {

    private var albums: List<Album> = listOf()
    private var currentAlbum: Album? = null
    private var limit: Int = 0
    private var ignoredMimeTypes: Array<String> =
        MediaCursorLoader.DEFAULT_IGNORED_MIME_TYPES

    init {
        repository.onMediaLoaded = ::handleMediaLoaded
        repository.onAlbumsLoaded = ::handleAlbumsLoaded
    }

    private val collectorView: PickerCollectorView?
        get() = view?.collectorView()

    /**
     * With no view or collector this is a fresh empty set, so the count reads as zero.
     */
    private val selectedPaths: LinkedHashSet<MediaUri>
        get() = collectorView?.selectedUris() ?: linkedSetOf()

    override fun getAlbums() = albums

    override fun getCurrentAlbum(): Album? = currentAlbum

    override fun getLimit(): Int {
        return limit
    }

    override fun isLimitReached(): Boolean {
        return selectedPaths.size == getLimit()
    }

    override fun loadAlbum(position: Int) {
        // A position out of range does nothing.
        val album = albums.elementAtOrNull(position) ?: return
        view?.showBlockingLoading(true)
        currentAlbum = album
        repository.loadMedia(applicationContext, album.id, ignoredMimeTypes)
    }

    override fun loadAllAlbums() {
        repository.loadAlbums(applicationContext)
    }

    override fun loadAllMedia() {
        view?.setIsMediaLoading(true)
        view?.showBlockingLoading(true)
        // An empty album ID makes the loader drop the bucket filter and query media from every
        // album, and currentAlbum is left unchanged.
        repository.loadMedia(applicationContext, "", ignoredMimeTypes)
    }

    override fun release() {
        repository.release()
    }

    override fun selectGooglePhotosMedia(googlePhotoMediaUri: Uri) {
        // Replaces any current selection with this single item and completes at once, without
        // checking the limit.
        collectorView?.clearSelections()
        collectorView?.select(MediaUri(googlePhotoMediaUri, FieldSource.GOOGLE_PHOTOS))
        collectorView?.completeSelection()
    }

    override fun selectMedia(media: Media?, source: FieldSource) {
        val mediaUri = media?.uri?.let { mediaUri ->
            MediaUri(mediaUri, source)
        } ?: return

        // A selected item is deselected; otherwise the item is added only while the count is below
        // the limit. For example, with limit 3 and three items selected, a new item shows the
        // limit toast and returns without notifying the view.
        val selected = selectedPaths.contains(mediaUri)
        if (selected) {
            collectorView?.deselect(mediaUri)
        } else if (selected || selectedPaths.size >= getLimit()) {
            view?.showErrorLimitToast()
            return
        } else {
            collectorView?.select(mediaUri)
        }

        view?.mediaSelectionChanged()
        collectorView?.updateViewAfterSelection(mediaUri)
    }

    override fun setIgnoredMimeTypes(array: Array<String>) {
        // Cloned so that later changes to the caller's array do not alter later queries.
        ignoredMimeTypes = array.clone()
    }

    override fun setLimit(limit: Int) {
        this.limit = limit
    }

    private fun handleAlbumsLoaded(albums: List<Album>) {
        this.albums = albums
        view?.updateFoldersSpinner()
    }

    private fun handleMediaLoaded(cursor: Cursor) {
        updateMediaListView(cursor)
    }

    private fun updateMediaListView(cursor: Cursor) {
        view?.showBlockingLoading(false)
        view?.updateMediaCursor(cursor)
        view?.scrollToTop()
        view?.setIsMediaLoading(false)
    }
}
