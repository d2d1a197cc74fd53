/*
 * Qualifier annotation that tells injected networking bindings apart by Specifier; the entries
 * ending in _WITH_CACHE also carry a cache directory name and size.
 */
package com.torlavio.unfold.network.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class Networking(val specifier: Specifier) {

    enum class Specifier(
        internal val cacheDir: String = "",
        internal val cacheSize: Long = -1,
    ) {
        BASE,
        GENERAL,
        UNFOLD,
        MOBILE_ASSETS,
        UNSPLASH,
        /**
         * Sizes are computed products: 100 * 1024 is 102400 and 5 * 1024 * 1024 is 5242880.
         */
        GENERAL_WITH_CACHE(cacheDir = "general-http-cache", cacheSize = 100 * 1024),
        UNFOLD_WITH_CACHE(cacheDir = "unfold-http-cache", cacheSize = 5 * 1024 * 1024),
        MOBILE_ASSETS_WITH_CACHE(cacheDir = "mobile-assets-cache", cacheSize = 1024),
        GLIDE_WITH_CACHE(cacheDir = "glide-cache", cacheSize = 10 * 1024 * 1024)
    }
}
