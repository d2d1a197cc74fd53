/*
 * Dagger module supplying UnsplashPresenter wherever UnsplashContract.Presenter is injected; the
 * binding is unscoped, so lifetime follows UnsplashPresenter's own annotations.
 */
package com.torlavio.unfold.di.modules

import com.torlavio.unfold.mediapicker.unsplash.UnsplashContract
import com.torlavio.unfold.mediapicker.unsplash.UnsplashPresenter

import dagger.Binds
import dagger.Module

@Module
internal abstract class UnsplashPresenterModule {

    @Binds
    abstract fun bindsUnsplashPresenter(presenter: UnsplashPresenter): UnsplashContract.Presenter
}
