package com.mellevik.templatedatakit.environment

/**
 * Values carry no trailing slash, so appended paths must supply their own separator.
 */
interface UrlProvider {
  val hlsUrl: String
  val mobileAssetsUrl: String

  data object Production : UrlProvider {
    override val hlsUrl: String = "https://hls.company.example"
    override val mobileAssetsUrl: String = "https://mobile-assets.company.example"
  }

  data object Staging : UrlProvider {
    override val hlsUrl: String = "https://cdn-hls.company-dev.example"
    override val mobileAssetsUrl: String = "https://mobile-assets.company-dev.example"
  }
}
