/*
 * Backs the media picker by fetching media and albums from MediaStoreRepository through callbacks.
 * It keeps the full media list, the list currently shown and the album list, and tracks selected
 * file paths up to limit. Once the full list is non-empty, loadAllMedia reuses it instead of
 * fetching again. loadAlbum searches only albums already loaded, so loadAllAlbums must have
 * completed first.
 */
package com.torlavio.unfold.ui.picker

import com.torlavio.unfold.base.BasePresenter
import com.torlavio.unfold.models.Album
import com.torlavio.unfold.models.Media
import com.torlavio.unfold.repository.MediaStoreRepository

class PickerPresenter : BasePresenter<PickerContract.View>(), PickerContract.Presenter {

    /**
     * With the default 0, no path can be selected until a limit is set.
     */
    var limit: Int = 0
    /**
     * A linked set keeps paths in the order they were chosen.
     */
    val selectedPaths = linkedSetOf<String>()

    var allMedia: List<Media> = emptyList()
        private set
    var mediaList: List<Media> = emptyList()
        private set
    var albums: List<Album> = emptyList()
        private set

    override fun loadAlbum(name: String) {
        val album = albums.find { name == it.name }
        // An unknown album name leaves an empty list; otherwise media is sorted by dateTaken
        // descending.
        mediaList = album?.albumMedia?.sortedByDescending { it.dateTaken } ?: emptyList()
        view?.notifyDataSetChanged()
    }

    override fun loadAllAlbums() {
        view?.context()?.let {

            MediaStoreRepository.loadAlbums(it) { allMedia ->
                albums = allMedia
                view?.updateFoldersSpinner()
            }
        }
    }

    override fun loadAllMedia() {
        view?.context()?.let {
            if (allMedia.isNotEmpty()) {
                mediaList = allMedia
                view?.notifyDataSetChanged()
            } else {
                MediaStoreRepository.loadAllMedia(it) { media ->
                    allMedia = media
                    mediaList = media
                    view?.notifyDataSetChanged()
                    view?.showEmptyView(mediaList.isEmpty())
                }
            }
        }
    }

    override fun selectMedia(position: Int) {
        // position indexes mediaList, the list currently shown, not allMedia.
        val media = mediaList[position]
        media.path?.let {
            val selected = selectedPaths.contains(it)
            if (selected) {
                selectedPaths.remove(it)
            } else if (!selected
                    && selectedPaths.size < limit) {
                selectedPaths.add(it)
            } else {
                // Adding is refused at the limit, so the view is not told of any change.
                return
            }
            view?.mediaSelected(position)
        }
    }
}
