package com.torlavio.unfold.data.discovery

import android.content.Context
import android.net.Uri
import androidx.annotation.VisibleForTesting
import androidx.core.net.toUri
import com.torlavio.unfold.network.NetworkBuildConfigProvider
import com.torlavio.unfold.util.getPackIntrosDirectory
import com.torlavio.unfold.util.getSubscriptionDirectory
import java.io.File
import javax.inject.Inject

/**
 * Helper class that resolves DDUI local or HTTP paths into a standard HTTP URL that can be used to retrieve the
 * images for them.
 *
 * The logic used for assigning remote/local images to a request is:
 *  - If the request is a 'template preview' path AND there is a file cache, then use the preview from the cache.
 *  - If the request is a 'template preview' path AND there is no file cache, convert it to an HTTP endpoint.
 *  - If the request is a 'subscription preview' AND there is a file cache, then use the preview from the cache.
 *  - If the request is a 'subscription preview' AND there is no file cache, convert it to an HTTP endpoint.
 *  - If the request is a 'shortcut preview' path, then we convert the request to an HTTP one.
 */
class DduiGlideRequestResolver @Inject constructor(
    private val networkBuildConfigProvider: NetworkBuildConfigProvider,
) {

    /**
     * Decodes a request corresponding to a Template preview.
     */
    private fun decodeTemplateUri(context: Context, request: DiscoveryGlideRequest): Uri {
        // If the URL does not use templates thumbnails patterns.
        if (!request.target.contains("/thumbnail/")) {
            // Only URLs following the thumbnail pattern are looked up in the cache. Any other
            // template URL goes straight to the HTTP endpoint.
            return resolveHttpUrl(request.target)
        }

        // Extract the code from url of format "/template/collection/{code}/thumbnail/{file-name}".
        val packId = request.target
            .split("/template/collection/")[1]
            .split("/")
            .first()
            .replace("/", "")

        // Extract file name from the end of the url.
        val fileName = request.target.split("/").lastOrNull() ?: return resolveHttpUrl(request.target)

        // Build file path.
        val fullPath = File(getPackIntrosDirectory(context, packId), fileName)

        // Return a Uri of the file path if the file exists.
        return if (fullPath.exists()) Uri.fromFile(fullPath) else resolveHttpUrl(request.target)
    }

    /**
     * Decodes a request corresponding to a Subscription preview.
     */
    private fun decodeSubscriptionUri(context: Context, request: DiscoveryGlideRequest): Uri {
        // Extract the code from url of format "/subscription/{code}/{file-name}".
        val subscriptionId = request.target
            .split("/subscription/")[1]
            .split("/")
            .first()
            .replace("/", "")

        // Extract file name from the end of the url.
        val fileName = request.target.split("/").lastOrNull() ?: return resolveHttpUrl(request.target)

        // Build file path.
        val fullPath = File(getSubscriptionDirectory(context, subscriptionId), fileName)

        // Return a Uri of the file path if the file exists.
        return if (fullPath.exists()) Uri.fromFile(fullPath) else resolveHttpUrl(request.target)
    }

    /**
     * Decodes a request corresponding to a Short-cut icon preview.
     */
    private fun decodeShortcutUri(request: DiscoveryGlideRequest): Uri {
        // Shortcut icons never check a local cache; they are always served over HTTP.
        return resolveHttpUrl(request.target)
    }

    /**
     * Resolves the "final" URI (either locally or a remote HTTP one) to try to retrieve the images from. See class
     * documentation for details.
     *
     * @param context The context to use.
     * @param request The complete request which may be a URL or a local resource path.
     *
     * @return The resolved URI.
     */
    fun decodeUri(context: Context, request: DiscoveryGlideRequest): Uri {
        // Any exception from parsing or from the directory helpers falls back to HTTP, so every
        // request resolves to a URI.
        return try {
            // The order of checks matters. A target containing both "/template/collection/" and
            // "/subscription/" is handled as a template.
            when {
                request.isTemplatePreview() -> decodeTemplateUri(context, request)
                request.isSubscriptionPreview() -> decodeSubscriptionUri(context, request)
                request.isShortcutIconPreview() -> decodeShortcutUri(request)
                else -> resolveHttpUrl(request.target)
            }
        } catch (ex: Exception) {
            // If anything went wrong parsing the request, just map it to an HTTP resource.
            resolveHttpUrl(request.target)
        }
    }

    /**
     * Helper function for when a request doesn't resolve into a local file.
     *
     * Not private so it can be unit tested.
     */
    @VisibleForTesting
    fun resolveHttpUrl(target: String): Uri {
        return target
            // Replace the default url to point to the environment specific one.
            .replace(
                "https://mobile-assets.mellevik.com/",
                networkBuildConfigProvider.mobileAssetsUrl(),
            )
            .toUri()
    }
}
