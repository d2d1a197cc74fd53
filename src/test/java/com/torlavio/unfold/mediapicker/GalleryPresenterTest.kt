/*
 * Drives GalleryPresenter through three private classes. FakeRepository records the album ids it
 * is asked for and holds the callbacks the presenter sets. FakeView counts toasts, selection
 * changes and spinner updates. FakeCollector holds the selection, and FakeView hands it out as its
 * collector. Media and album rows are one-row MatrixCursors with MediaStore column names. JUnit
 * makes a new instance for each test, so every test starts with an empty selection, no albums and
 * a presenter already bound to FakeView.
 */
package com.torlavio.unfold.mediapicker

import android.app.Application
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import com.torlavio.unfold.mediapicker.gallery.GalleryContract
import com.torlavio.unfold.mediapicker.gallery.GalleryMediaAdapter
import com.torlavio.unfold.mediapicker.gallery.GalleryPresenter
import com.torlavio.unfold.mediapicker.gallery.GalleryRepository
import com.torlavio.unfold.mediapicker.gallery.models.Album
import com.torlavio.unfold.mediapicker.gallery.models.GalleryAlbum
import com.torlavio.unfold.mediapicker.gallery.models.GalleryMedia
import com.torlavio.unfold.models.FieldSource
import com.torlavio.unfold.models.MediaUri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The gallery picker keeps its selection within the limit and loads the album the user picks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GalleryPresenterTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val repository = FakeRepository()
    private val collector = FakeCollector()
    private val screen = FakeView(collector)
    /**
     * bindView runs in the initializer, after the collaborators above exist, so no test has to
     * bind the view itself.
     */
    private val presenter = GalleryPresenter(context, repository).also { it.bindView(screen) }

    /**
     * The cursor is moved onto its only row before GalleryMedia gets it; a null duration goes in
     * as a null cell.
     */
    private fun mediaRow(id: Long, mime: String, duration: Long?): Cursor =
        MatrixCursor(arrayOf(MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.MIME_TYPE, MediaStore.Files.FileColumns.DURATION))
            .apply { addRow(arrayOf<Any?>(id, mime, duration)); moveToFirst() }

    private fun albumRow(id: String, name: String): Cursor =
        MatrixCursor(arrayOf(MediaStore.Files.FileColumns.BUCKET_ID, MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME))
            .apply { addRow(arrayOf<Any?>(id, name)); moveToFirst() }

    @Test
    fun selectionStopsAtTheLimitButDeselectingStillWorks() {
        // The presenter's limit is 1, the same as FakeCollector.limit().
        presenter.setLimit(1)
        val first = GalleryMedia(mediaRow(1, "image/jpeg", null))
        val second = GalleryMedia(mediaRow(2, "video/mp4", 4000))

        presenter.selectMedia(first, FieldSource.GALLERY)
        // This select is over the limit, so the second item stays out and the view gets one limit
        // toast.
        presenter.selectMedia(second, FieldSource.GALLERY)
        assertEquals(listOf(first.uri), collector.selected.map { it.uri })
        assertEquals(1, screen.limitToasts)
        assertTrue(presenter.isLimitReached())

        // Selecting an item that is already selected takes it out, even while the limit is
        // reached.
        presenter.selectMedia(first, FieldSource.GALLERY)
        assertTrue(collector.selected.isEmpty())
        // Two of the three selectMedia calls lead to a selection change notification.
        assertEquals(2, screen.selectionChanges)
    }

    @Test
    fun cursorRowsMapToMediaAndAlbums() {
        val video = GalleryMedia(mediaRow(7, "video/mp4", 4000))
        assertTrue(video.isVideo)
        assertEquals(4000L, video.duration)
        // A video row's uri is the video content URI with the row id appended as a path segment,
        // here 7.
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath("7").build(), video.uri)
        val image = GalleryMedia(mediaRow(8, "image/png", null))
        assertFalse(image.isVideo)
        // A null duration cell reads as 0.
        assertEquals(0L, image.duration)

        val album = GalleryAlbum(albumRow("42", "Camera"))
        assertEquals("42", album.id)
        assertEquals("Camera", album.name)
        assertTrue(album.hasId)
    }

    @Test
    fun loadingAnAlbumQueriesItsBucketAndIgnoresPositionsOutOfRange() {
        // Calls the repository's onAlbumsLoaded as a finished load would; the presenter's handler
        // shows up as one spinner update.
        repository.onAlbumsLoaded(listOf(GalleryAlbum(albumRow("9", "Screenshots"))))
        assertEquals(1, screen.spinnerUpdates)

        // Only one album is loaded, so position 3 is out of range and no media query is made.
        presenter.loadAlbum(3)
        assertTrue(repository.mediaQueries.isEmpty())
        presenter.loadAlbum(0)
        // Position 0 queries bucket "9" and makes that album current.
        assertEquals(listOf("9"), repository.mediaQueries)
        assertEquals("Screenshots", presenter.getCurrentAlbum()?.name)
        presenter.loadAllMedia()
        // loadAllMedia issues a further query, recorded with an empty album id.
        assertEquals(listOf("9", ""), repository.mediaQueries)
    }

    @Test
    fun withoutTheCameraTheFirstMediaFollowsThePlaceholder() {
        val adapter = GalleryMediaAdapter(0, openGallery = {}, isPlaceholderOptionEnabled = true, isCameraOptionEnabled = false)
        adapter.swapCursor(mediaRow(7, "image/jpeg", null))

        // Two items: the placeholder comes first, then the one media row, so the row's type and id
        // are read at position 1.
        assertEquals(2, adapter.itemCount)
        assertEquals(GalleryMediaAdapter.ItemViewType.ITEM.typeId, adapter.getItemViewType(1))
        assertEquals(7L, adapter.getItemId(1))
    }

    /**
     * loadAlbums does nothing, so albums arrive only when a test calls onAlbumsLoaded itself;
     * loadMedia only records the album id it is given.
     */
    private class FakeRepository : GalleryRepository {
        val mediaQueries = mutableListOf<String>()
        override var onAlbumsLoaded: (List<Album>) -> Unit = {}
        override var onMediaLoaded: (Cursor) -> Unit = {}
        override fun loadAlbums(context: Context) = Unit
        override fun loadMedia(context: Context, albumId: String, ignoredMemeTypes: Array<String>) {
            mediaQueries += albumId
        }
        override fun release() = Unit
    }

    private class FakeCollector : PickerCollectorView {
        /**
         * A LinkedHashSet keeps selection order and ignores a repeated MediaUri; isSelected
         * matches by uri alone, and selectedUris returns this same set.
         */
        val selected = LinkedHashSet<MediaUri>()
        override fun isEmpty() = selected.isEmpty()
        override fun limit() = 1
        override fun select(mediaUri: MediaUri) { selected += mediaUri }
        override fun isSelected(uri: Uri) = selected.any { it.uri == uri }
        override fun deselect(mediaUri: MediaUri) { selected -= mediaUri }
        override fun clearSelections() = selected.clear()
        override fun updateViewAfterSelection(mediaUri: MediaUri) = Unit
        override fun selectedUris() = selected
        override fun completeSelection() = Unit
        override fun completePlaceholderSelection(colorString: String) = Unit
        override fun hidePopupMessageIfVisible() = Unit
        override fun showBlockingLoading(showView: Boolean) = Unit
    }

    /**
     * Counts the three callbacks the tests assert on; collectorView returns the collector the test
     * also reads.
     */
    private class FakeView(private val collector: PickerCollectorView) : GalleryContract.View {
        var limitToasts = 0
        var selectionChanges = 0
        var spinnerUpdates = 0
        override fun collectorView() = collector
        override fun scrollToTop() = Unit
        override fun selectFolderSpinnerAtPosition(position: Int) = Unit
        override fun setIsMediaLoading(isLoading: Boolean) = Unit
        override fun showBlockingLoading(showView: Boolean) = Unit
        override fun showErrorLimitToast() { limitToasts++ }
        override fun showGooglePhotosErrorToast() = Unit
        override fun showGooglePhotosPicker() = Unit
        override fun updateFoldersSpinner() { spinnerUpdates++ }
        override fun updateGooglePhotosButton() = Unit
        override fun updateMediaCursor(cursor: Cursor?) = Unit
        override fun updateViewAfterSelection(uri: Uri) = Unit
        override fun mediaSelectionChanged() { selectionChanges++ }
    }
}
