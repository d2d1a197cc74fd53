/*
 * Loads an image file path into a Bitmap through Glide at immediate priority, running the blocking
 * request on the injected dispatcher.
 */
package com.torlavio.unfold.domain.slideshow.media

import android.content.Context
import android.graphics.Bitmap

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class LoadSlideImageBitmapFromPathUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    @ApplicationContext private val context: Context,
) {

    /**
     * get() blocks until Glide finishes, so withContext moves that wait off the caller's thread;
     * load failures surface as exceptions from get().
     */
    suspend fun execute(imagePath: String): Bitmap = withContext(dispatcher) {
        Glide.with(context)
            .asBitmap()
            .load(imagePath)
            .priority(Priority.IMMEDIATE)
            .submit()
            .get()
    }
}
