package com.torlavio.unfold.data.discovery

import android.content.Context
import android.net.Uri
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import java.io.InputStream

/**
 * Our implementation takes the [DiscoveryGlideRequest] data model and "resolves" it into the effective URI
 * (a local file or an HTTP URL) that will serve a given DDUI image.
 */
class DiscoveryGlideModelLoader(
    private val application: Context,
    private val uriModelLoader: ModelLoader<Uri, InputStream>,
    private val requestResolver: DduiGlideRequestResolver,
) : ModelLoader<DiscoveryGlideRequest, InputStream> {

    /**
     * Accepts every request, because decodeUri resolves unknown or malformed targets to an HTTP
     * URI instead of rejecting them.
     */
    override fun handles(model: DiscoveryGlideRequest): Boolean {
        return true
    }

    override fun buildLoadData(
        model: DiscoveryGlideRequest,
        width: Int,
        height: Int,
        options: Options
    ): ModelLoader.LoadData<InputStream>? {
        // Resolve the model into its effective URI to use.
        val uri = requestResolver.decodeUri(application, model)

        // Loading is delegated to the Uri loader, which serves both "file" URIs for cached
        // previews and HTTP URLs. Its nullable result is returned unchanged.
        return uriModelLoader.buildLoadData(uri, width, height, options)
    }

    // ====================================================================================================================================================
    //
    // MARK: Loader factory.
    //
    // ====================================================================================================================================================
    class Factory(
        private val applicationContext: Context,
        private val requestResolver: DduiGlideRequestResolver,
    ) : ModelLoaderFactory<DiscoveryGlideRequest, InputStream> {
        /**
         * The Uri loader comes from multiFactory, so whichever Uri-to-stream loaders are
         * registered with Glide handle the resolved URI.
         */
        override fun build(multiFactory: MultiModelLoaderFactory): DiscoveryGlideModelLoader {
            return DiscoveryGlideModelLoader(
                applicationContext,
                multiFactory.build(Uri::class.java, InputStream::class.java),
                requestResolver,
            )
        }

        /**
         * Nothing to release: the factory only holds the application context and the shared
         * resolver.
         */
        override fun teardown() { /* No-op */ }
    }
}
