/*
 * Declares the media picker's contract: the presenter loads all media, the album list or one album
 * and toggles selection by position, while the view refreshes its list, folder spinner and empty
 * state.
 */
package com.torlavio.unfold.ui.picker

import android.content.Context
import com.torlavio.unfold.base.BaseContract

interface PickerContract {

    interface Presenter {
        fun loadAllMedia()
        fun loadAllAlbums()
        fun loadAlbum(name: String)
        fun selectMedia(position: Int)
    }

    interface View : BaseContract.View {
        fun context(): Context
        fun mediaSelected(index: Int)
        fun selectFolderSpinnerAtPosition(position: Int)
        fun updateFoldersSpinner()
        fun scrollToTop()
        fun completeSelection()
        fun notifyDataSetChanged()
        fun showEmptyView(showView: Boolean)
    }

}
