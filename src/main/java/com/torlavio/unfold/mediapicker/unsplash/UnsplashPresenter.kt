/*
 * Presenter for a photo picker backed by a remote photo service. It keeps browse pages and search
 * pages in separate page-sorted maps, and repository callbacks store each page and then call
 * updatePhotosList. That method flattens whichever set is active into a deduplicated list for the
 * view. Selection state is read from the collector view's selected URIs, while picked photos are
 * also cached by id. saveSelectedPhotosFromCache later moves each cached photo's file to its
 * export location and replaces its URI in the collector.
 */
package com.torlavio.unfold.mediapicker.unsplash

import android.net.Uri
import com.torlavio.unfold.mediapicker.PickerCollectorView
import com.torlavio.unfold.mediapicker.unsplash.models.UnsplashPhoto
import com.torlavio.unfold.mediapicker.util.Fail
import com.torlavio.unfold.mediapicker.util.Ok
import com.torlavio.unfold.models.FieldSource
import com.torlavio.unfold.models.MediaUri
import com.torlavio.unfold.threading.runInParallel
import com.torlavio.unfold.util.fileProviderUri
import com.torlavio.unfold.util.moveOrCopyTo
import java.io.File
import java.util.SortedMap
import java.util.LinkedHashSet
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

internal class UnsplashPresenter @Inject constructor(
        private val repository: UnsplashRepository
) : UnsplashContract.Presenter() {

    /**
     * Sorted by page number, so flattening yields ascending page order whatever order responses
     * arrive in; page 2 landing before page 1 still lists page 1 first.
     */
    private val photosByPage: SortedMap<Int, List<UnsplashPhoto>> = sortedMapOf()
    private val searchByPage: SortedMap<Int, List<UnsplashPhoto>> = sortedMapOf()
    private val selectionsCacheById = linkedMapOf<String, UnsplashPhoto>()

    override var limit: Int = 0

    override var currentQuery = ""
        private set
    override var currentPhotosList = listOf<UnsplashPhoto>()

    /**
     * Highest browse page loaded so far, or 1 when none has loaded.
     */
    override val lastPage: Int
        get() = if (photosByPage.isEmpty()) 1 else photosByPage.lastKey() ?: 1

    override fun loadPhotosForPage(page: Int) {
        view?.showLoading(true)
        repository.loadPhotosForPage(page) { payload ->
            when (payload) {
                is Fail -> {
                    view?.showApiError()
                }
                is Ok -> {
                    // A failed page stores nothing, but the list is still refreshed so the loading
                    // indicator is cleared.
                    photosByPage[page] = payload.content
                }
            }

            updatePhotosList()
        }
    }

    override fun loadPhotosBySearch(query: String, page: Int) {
        // A new query discards the previous query's pages so results from two queries never mix.
        if (query != currentQuery) {
            searchByPage.clear()
            currentQuery = query
        }

        // A blank query returns to the browse pages without making a request.
        if (query.isBlank()) {
            updatePhotosList()
            return
        }

        view?.showLoading(true)
        repository.searchPhotos(query, page) { payload ->
            when (payload) {
                is Fail -> {
                    view?.showApiError()
                }
                is Ok -> {
                    // A reply for a query the user has since replaced is dropped, so a slow
                    // response cannot overwrite the current results.
                    if (query == currentQuery) {
                        searchByPage[page] = payload.content
                    }
                }
            }

            updatePhotosList()
        }
    }

    override fun saveSelectedPhotosFromCache(destDir: File) {
        val collectorView = collectorView ?: return
        selectionsCacheById.values.forEach { photo ->
            val exportFile = photo.exportFile(destDir)
            // Blocks the calling thread until the cached file is resolved.
            val file = runBlocking { photo.cachedFile() }
            // The collector entry is switched from the cache URI to the export URI before the file
            // itself is moved.
            collectorView.deselect(wrapMediaUri(file.fileProviderUri()))
            collectorView.select(wrapMediaUri(exportFile.fileProviderUri()))
            file.moveOrCopyTo(exportFile)
        }
    }

    override suspend fun selectPhoto(photo: UnsplashPhoto, position: Int) {
        val oldPhotoId = currentPhotosList.getOrNull(position)?.id
        val newPhotoId = photo.id ?: return

        // a photo whose cached file can't be resolved is ignored
        val file = runCatching {
            photo.cachedFile().fileProviderUri()
        }.getOrNull() ?: return
        val uri = wrapMediaUri(file)

        // Tapping a photo that is already selected toggles it off.
        val alreadySelected = selectedPaths.contains(uri)

        if (alreadySelected) {
            selectionsCacheById.remove(newPhotoId)
            collectorView?.deselect(uri)
        } else {
            // Uses >=, so with limit 0 every new selection is rejected.
            if (alreadySelected || (selectedPaths.size >= limit)) {
                view?.showErrorLimitToast()
                return
            }

            selectionsCacheById[newPhotoId] = photo
            collectorView?.select(uri)
        }

        // The row is refreshed only if the photo at that position is still the one tapped.
        if (oldPhotoId == newPhotoId) {
            view?.photoSelected(position)
        }

        collectorView?.updateViewAfterSelection(uri)

        completeSelectionIfNeeded()
    }

    override fun deleteCachedPhotos() {
        // The cache directory is deleted off the calling thread.
        runInParallel {
            unsplashCacheDir()?.deleteRecursively()
        }
    }

    private val collectorView: PickerCollectorView?
        get() = view?.collectorView()

    private val selectedPaths: LinkedHashSet<MediaUri>
        get() = collectorView?.selectedUris() ?: LinkedHashSet()

    private fun completeSelectionIfNeeded() {
        // Auto-completion happens only in single-pick mode, meaning limit is 1 and one URI is
        // selected.
        if ((collectorView?.selectedUris() ?: setOf()).size == limit && limit == 1) {
            collectorView?.completeSelection()
        }
    }

    private fun shouldShowEmpty(): Boolean =
            currentPhotosList.isEmpty()

    private fun updatePhotosList() {
        // distinctBy keeps the first occurrence of each id, so a photo returned on pages 1 and 2
        // appears once, in its page 1 slot.
        val photos = if (currentQuery.isNotBlank()) {
            searchByPage.values
        } else {
            photosByPage.values
        }

        // copy with the same order and filter duplicates. kotlin :/
        currentPhotosList = photos.flatten().distinctBy { it.id }

        // The list is recomputed even when unbound, so a later bind sees current data.
        if (isBound()) {
            view?.showLoading(false)
            view?.showEmptyView(shouldShowEmpty())
            view?.notifyDataSetChanged()
        }
    }

    /**
     * Every URI is tagged as coming from this source before it reaches the collector.
     */
    private fun wrapMediaUri(uri: Uri): MediaUri {
        return MediaUri(uri, FieldSource.UNSPLASH)
    }
}
