/*
 * A preset HostBuildConfig whose host app version is "1.0.0".
 */
package com.mellevik.templatedatakit.environment

internal val StubHostBuildConfig = HostBuildConfig(
  appVersion = "1.0.0",
)
