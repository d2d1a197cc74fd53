package com.torlavio.unfold.network

/**
 * The addresses of the services that the app talks to. Base URLs that Retrofit or string joins
 * use end with a slash; the HLS host, which replaces a host in whole URLs, has none.
 */
interface NetworkBuildConfigProvider {
    fun unfoldApiUrl(): String
    fun mobileAssetsUrl(): String
    fun hlsUrl(): String
    fun bioSiteUrl(): String
    fun bioSiteMediaUrl(): String
    fun bioSiteWebUrl(): String
    fun bioSiteWebEditorUrl(): String
    fun unsplashUrl(): String
    fun facebookGraphApiBaseUrl(): String
    fun facebookOAuthPageUrl(): String
    fun instagramGraphApiBaseUrl(): String
    fun instagramOAuthPageUrl(): String
    fun instagramRedirectUrl(): String
    fun tikTokGraphApiBaseUrl(): String
}

/**
 * The addresses of the released app. The app's own hosts are the placeholders that the sources
 * use for them (see templatedatakit's UrlProvider); third-party APIs are their public endpoints.
 */
fun releaseNetworkConfigProvider(): NetworkBuildConfigProvider = object : NetworkBuildConfigProvider {
    override fun unfoldApiUrl() = "https://api.company.example/"
    override fun mobileAssetsUrl() = "https://mobile-assets.company.example/"
    override fun hlsUrl() = "https://hls.company.example"
    override fun bioSiteUrl() = "https://bio.company.example/"
    override fun bioSiteMediaUrl() = "https://bio-media.company.example/"
    override fun bioSiteWebUrl() = "https://bio.company.example/"
    override fun bioSiteWebEditorUrl() = "https://bio.company.example/editor"
    override fun unsplashUrl() = "https://api.unsplash.com/"
    override fun facebookGraphApiBaseUrl() = "https://graph.facebook.com/"
    override fun facebookOAuthPageUrl() = "https://www.facebook.com/dialog/oauth"
    override fun instagramGraphApiBaseUrl() = "https://graph.instagram.com/"
    override fun instagramOAuthPageUrl() = "https://api.instagram.com/oauth/authorize"
    override fun instagramRedirectUrl() = "https://company.example/instagram/auth"
    override fun tikTokGraphApiBaseUrl() = "https://open.tiktokapis.com/"
}
