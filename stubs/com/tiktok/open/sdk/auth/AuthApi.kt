// Stands in for TikTok's open SDK sign-in (com.tiktok.open.sdk:tiktok-open-sdk-auth), which Maven Central does not
// serve: a plain stand-in that lets the code run. No TikTok app or sign-in page is reached from here, so authorize()
// starts nothing and answers false; a redirect intent is read for its code or error.
package com.tiktok.open.sdk.auth

import android.app.Activity
import android.content.Intent
import android.net.Uri

class AuthApi(private val activity: Activity) {

    enum class AuthMethod { ChromeTab, TikTokApp }

    fun authorize(request: AuthRequest, authMethod: AuthMethod = AuthMethod.TikTokApp): Boolean = false

    fun getAuthResponseFromIntent(intent: Intent?, redirectUrl: String): AuthResponse? {
        val uri: Uri = intent?.data ?: return null
        if (!uri.toString().startsWith(redirectUrl)) return null
        val error = uri.getQueryParameter("error")
        return AuthResponse(
            authCode = uri.getQueryParameter("code").orEmpty(),
            state = uri.getQueryParameter("state"),
            grantedPermissions = uri.getQueryParameter("scopes").orEmpty(),
            authError = error,
            authErrorDescription = uri.getQueryParameter("error_description"),
        )
    }
}

data class AuthRequest(
    val clientKey: String,
    val scope: String,
    val redirectUri: String,
    val codeVerifier: String,
    val state: String? = null,
)

data class AuthResponse(
    val authCode: String,
    val state: String?,
    val grantedPermissions: String,
    val authError: String?,
    val authErrorDescription: String?,
)
