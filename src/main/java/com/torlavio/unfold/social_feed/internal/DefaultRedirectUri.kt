package com.torlavio.unfold.social_feed.internal

import com.torlavio.unfold.config.RemoteFeatureConfigProvider

/**
 * Where the social media sign-in returns on success; the error return is
 * "unfold.social://oauth/error". The code names no HTTPS host for the TikTok HTTPS redirect that
 * the remote flag turns on, so the app's own scheme is used either way.
 */
internal object DefaultRedirectUri {

    private const val SUCCESS_URI = "unfold.social://oauth/success"

    @Suppress("UNUSED_PARAMETER")
    fun getSuccessUri(remoteConfig: RemoteFeatureConfigProvider): String = SUCCESS_URI
}
