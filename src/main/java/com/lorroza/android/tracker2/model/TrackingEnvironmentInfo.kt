package com.lorroza.android.tracker2.model

/**
 * What every tracked event says about the app and device that sent it. The installation id,
 * session id and member account id are read each time an event is converted.
 */
data class TrackingEnvironmentInfo(
    val eventSource: String,
    val sourceEnvironment: String,
    val endUserAgent: String,
    val deviceCategory: String,
    val appVersion: String,
    val appBuildVersion: String,
    val ownerTeam: String,
    val provideInstallationId: () -> String,
    val provideSessionId: () -> String,
    val provideMemberAccountId: () -> String?
)
