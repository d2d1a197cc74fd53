/*
 * Unsplash data source: page loading and search deliver a Payload through callbacks, while
 * downloadPhoto suspends and returns one, which callers branch on as Fail or Ok.
 */
package com.torlavio.unfold.mediapicker.unsplash

import com.torlavio.unfold.mediapicker.unsplash.models.UnsplashPhoto
import com.torlavio.unfold.mediapicker.util.Payload

interface UnsplashRepository {

    fun loadPhotosForPage(
        page: Int = 1,
        onResult: (Payload<List<UnsplashPhoto>>) -> Unit = {}
    )

    fun searchPhotos(
        query: String,
        page: Int,
        onResult: (Payload<List<UnsplashPhoto>>) -> Unit
    )

    suspend fun downloadPhoto(photo: UnsplashPhoto): Payload<String>

}
