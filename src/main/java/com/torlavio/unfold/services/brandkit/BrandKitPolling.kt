package com.torlavio.unfold.services.brandkit

import com.torlavio.unfold.domain.UnfoldResult
import com.torlavio.unfold.pro.domain.response.AssetStatus
import com.torlavio.unfold.pro.domain.response.BrandKitAssetResponse
import kotlinx.coroutines.delay

internal const val BRAND_KIT_POLL_INTERVAL_MS = 2_000L
internal const val BRAND_KIT_POLL_ATTEMPTS = 60

internal val AssetStatus.isDone: Boolean
    get() = this == AssetStatus.READY || this == AssetStatus.COMPLETED

/**
 * Asks [request] until the server reports the asset ready or completed, and returns that response.
 * A failed request or an asset in error goes to [onError]; running out of attempts to [onTimeout].
 */
internal suspend fun pollBrandKitAsset(
    request: suspend () -> UnfoldResult<BrandKitAssetResponse>,
    onError: (Throwable?) -> Throwable,
    onTimeout: () -> Throwable,
    attempts: Int = BRAND_KIT_POLL_ATTEMPTS,
    intervalMs: Long = BRAND_KIT_POLL_INTERVAL_MS,
): BrandKitAssetResponse {
    repeat(attempts) { attempt ->
        when (val result = request()) {
            is UnfoldResult.Error -> throw onError(result.throwable)
            is UnfoldResult.Success -> {
                val response = result.result
                if (response.status.isDone) return response
                if (response.status == AssetStatus.ERROR) throw onError(null)
            }
        }
        if (attempt < attempts - 1) delay(intervalMs)
    }
    throw onTimeout()
}

/** A link the app may call: an http(s) URL with a host. */
internal fun isValidBrandKitLink(link: String?): Boolean {
    if (link.isNullOrBlank()) return false
    val uri = runCatching { java.net.URI(link) }.getOrNull() ?: return false
    return (uri.scheme == "https" || uri.scheme == "http") && !uri.host.isNullOrEmpty()
}
