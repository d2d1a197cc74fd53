/*
 * Declares both sides of the gallery page as Kotlin types with no bodies. The presenter is an
 * abstract class, not an interface, so it inherits the view binding of BasePresenter, and it
 * reports back only through the View methods listed here. Albums are addressed by list position,
 * both when loading one and when the view moves its folder spinner.
 */
package com.torlavio.unfold.mediapicker.gallery

import android.database.Cursor
import android.net.Uri
import com.torlavio.unfold.base.BaseContract
import com.torlavio.unfold.base.BasePresenter
import com.torlavio.unfold.mediapicker.PickerCollectorView
import com.torlavio.unfold.mediapicker.gallery.models.Album
import com.torlavio.unfold.mediapicker.gallery.models.Media
import com.torlavio.unfold.models.FieldSource

/**
 * The gallery picker's presenter and view: the presenter loads albums and media cursors and keeps
 * the selection within the limit in the host's collector; the view shows them.
 */
interface GalleryContract {

    /**
     * Each member is abstract, so a concrete presenter must supply every one of them.
     */
    abstract class Presenter : BasePresenter<View>() {
        abstract fun getAlbums(): List<Album>
        abstract fun getCurrentAlbum(): Album?
        abstract fun getLimit(): Int
        abstract fun setLimit(limit: Int)
        abstract fun isLimitReached(): Boolean
        abstract fun loadAlbum(position: Int)
        abstract fun loadAllAlbums()
        abstract fun loadAllMedia()
        abstract fun release()
        abstract fun selectGooglePhotosMedia(googlePhotoMediaUri: Uri)
        /**
         * The media argument is nullable, so an implementation has to handle a call made without a
         * row.
         */
        abstract fun selectMedia(media: Media?, source: FieldSource)
        abstract fun setIgnoredMimeTypes(array: Array<String>)
    }

    interface View : BaseContract.View {
        /**
         * Nullable: a page with no collector host has no shared selection to read or change.
         */
        fun collectorView(): PickerCollectorView?
        fun scrollToTop()
        fun selectFolderSpinnerAtPosition(position: Int)
        fun setIsMediaLoading(isLoading: Boolean)
        fun showBlockingLoading(showView: Boolean)
        fun showErrorLimitToast()
        fun showGooglePhotosErrorToast()
        fun showGooglePhotosPicker()
        fun updateFoldersSpinner()
        fun updateGooglePhotosButton()
        /**
         * Takes a nullable cursor, so the view must also handle having no media to show.
         */
        fun updateMediaCursor(cursor: Cursor?)
        fun updateViewAfterSelection(uri: Uri)
        fun mediaSelectionChanged()
    }
}
