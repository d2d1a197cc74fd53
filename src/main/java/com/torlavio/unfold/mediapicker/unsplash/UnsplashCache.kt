package com.torlavio.unfold.mediapicker.unsplash

import com.torlavio.unfold.app
import java.io.File

/** Where picked Unsplash photos are downloaded; the picker deletes it when it is done. */
fun unsplashCacheDir(): File = File(app.cacheDir, "unsplash").apply { mkdirs() }
