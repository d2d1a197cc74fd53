package com.torlavio.unfold.mediapicker.unsplash

import com.torlavio.unfold.base.BaseContract
import com.torlavio.unfold.base.BasePresenter
import com.torlavio.unfold.mediapicker.PickerCollectorView
import com.torlavio.unfold.mediapicker.unsplash.models.UnsplashPhoto
import java.io.File

/**
 * The Unsplash picker's presenter and view: the presenter pages through browse and search
 * results and keeps the picked photos in the host's collector; the view shows them.
 */
interface UnsplashContract {

    abstract class Presenter : BasePresenter<View>() {
        abstract var limit: Int
        abstract val currentQuery: String
        abstract var currentPhotosList: List<UnsplashPhoto>
        abstract val lastPage: Int
        abstract fun loadPhotosForPage(page: Int)
        abstract fun loadPhotosBySearch(query: String, page: Int)
        abstract fun saveSelectedPhotosFromCache(destDir: File)
        abstract suspend fun selectPhoto(photo: UnsplashPhoto, position: Int)
        abstract fun deleteCachedPhotos()
    }

    interface View : BaseContract.View {
        fun collectorView(): PickerCollectorView?
        fun showLoading(show: Boolean)
        fun showApiError()
        fun showEmptyView(show: Boolean)
        fun showErrorLimitToast()
        fun photoSelected(position: Int)
        fun notifyDataSetChanged()
    }
}
