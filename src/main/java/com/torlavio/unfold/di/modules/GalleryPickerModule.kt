package com.torlavio.unfold.di.modules

import com.torlavio.unfold.mediapicker.gallery.GalleryContract
import com.torlavio.unfold.mediapicker.gallery.GalleryPickerRepository
import com.torlavio.unfold.mediapicker.gallery.GalleryPresenter
import com.torlavio.unfold.mediapicker.gallery.GalleryRepository
import dagger.Binds
import dagger.Module

/**
 * The gallery picker of the media picker activity: its presenter and the loader-backed
 * repository it reads albums and media from.
 */
@Module
internal abstract class GalleryPickerModule {

    @Binds
    abstract fun bindsGalleryPresenter(presenter: GalleryPresenter): GalleryContract.Presenter

    @Binds
    abstract fun bindsGalleryRepository(repository: GalleryPickerRepository): GalleryRepository
}
