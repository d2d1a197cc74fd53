package com.torlavio.unfold.network

import android.content.Context
import com.torlavio.unfold.network.di.Networking
import java.io.File
import okhttp3.Cache

/** Builds the HTTP caches of the app's clients, each in its own folder of the cache directory. */
object CacheUtils {

    /** This many mebibytes, in bytes. */
    val Int.mb: Long
        get() = this * 1024L * 1024L

    fun createCache(context: Context, specifier: Networking.Specifier): Cache =
        createCache(context, specifier.cacheDir, specifier.cacheSize)

    fun createCache(context: Context, directoryName: String, size: Long): Cache =
        Cache(File(context.cacheDir, directoryName), size)
}
