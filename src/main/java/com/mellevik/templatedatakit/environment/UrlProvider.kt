package com.mellevik.templatedatakit.environment

/**
 * Values carry no trailing slash, so appended paths must supply their own separator.
 */
interface UrlProvider {
  val hlsUrl: String
  val mobileAssetsUrl: String

  /** The app's hosts, or the stand-in server's folders where its setting, the property `unfold.server`, names one. */
  data object Production : UrlProvider {
    private val standInServer get() = System.getProperty("unfold.server")?.takeIf { it.isNotEmpty() }?.trimEnd('/')
    override val hlsUrl: String get() = standInServer?.let { "$it/hls" } ?: "https://hls.company.example"
    override val mobileAssetsUrl: String get() = standInServer?.let { "$it/mobile-assets" } ?: "https://mobile-assets.company.example"
  }

  data object Staging : UrlProvider {
    override val hlsUrl: String = "https://cdn-hls.company-dev.example"
    override val mobileAssetsUrl: String = "https://mobile-assets.company-dev.example"
  }
}
