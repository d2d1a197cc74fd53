package com.mellevik.templatedatakit.environment

import com.mellevik.templatedatakit.util.SemVer
import com.mellevik.templatedatakit.util.asSemVer

/**
 * [appVersion] - the host app version as a [String]
 */
data class HostBuildConfig(
  val appVersion: String,
) {
  /**
   * Parsed once on first access and reused; construction never parses.
   */
  internal val semVerAppVersion: SemVer by lazy {
    appVersion.asSemVer()
  }
}
