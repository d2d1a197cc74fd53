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
 * The setting that points the app's hosts at the stand-in server (README): the system property
 * `unfold.server` holds the server's address, and each host is a folder of it. Null where it is unset.
 */
fun standInServerUrl(host: String): String? =
    System.getProperty("unfold.server")?.takeIf { it.isNotEmpty() }?.let { "${it.trimEnd('/')}/$host" }

/**
 * The addresses of the released app. The app's own hosts are the placeholders that the sources
 * use for them (see templatedatakit's UrlProvider), or the stand-in server's folders where the
 * setting names one; third-party APIs are their public endpoints, the Graph APIs and their login
 * pages the server's folders too. A login page's address ends where its query begins, as the
 * OAuth parameters join their query to it.
 */
fun releaseNetworkConfigProvider(): NetworkBuildConfigProvider = object : NetworkBuildConfigProvider {
    override fun unfoldApiUrl() = standInServerUrl("api/") ?: "https://api.company.example/"
    override fun mobileAssetsUrl() = standInServerUrl("mobile-assets/") ?: "https://mobile-assets.company.example/"
    override fun hlsUrl() = standInServerUrl("hls") ?: "https://hls.company.example"
    override fun bioSiteUrl() = standInServerUrl("bio/") ?: "https://bio.company.example/"
    override fun bioSiteMediaUrl() = standInServerUrl("bio-media/") ?: "https://bio-media.company.example/"
    override fun bioSiteWebUrl() = standInServerUrl("bio-web/") ?: "https://bio.company.example/"
    override fun bioSiteWebEditorUrl() = standInServerUrl("bio-web/editor") ?: "https://bio.company.example/editor"
    override fun unsplashUrl() = standInServerUrl("unsplash/") ?: "https://api.unsplash.com/"
    override fun facebookGraphApiBaseUrl() = standInServerUrl("graph-facebook/") ?: "https://graph.facebook.com/"
    override fun facebookOAuthPageUrl() = standInServerUrl("facebook/dialog/oauth?") ?: "https://www.facebook.com/dialog/oauth?"
    override fun instagramGraphApiBaseUrl() = standInServerUrl("graph-instagram/") ?: "https://graph.instagram.com/"
    override fun instagramOAuthPageUrl() = standInServerUrl("instagram/oauth/authorize?") ?: "https://api.instagram.com/oauth/authorize?"
    override fun instagramRedirectUrl() = "https://company.example/instagram/auth"
    override fun tikTokGraphApiBaseUrl() = "https://open.tiktokapis.com/"
}
