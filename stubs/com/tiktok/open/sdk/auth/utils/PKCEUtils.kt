// Stands in for the PKCE helper of TikTok's open SDK sign-in (see AuthApi.kt): a code verifier of 64 characters from
// RFC 7636's unreserved set.
package com.tiktok.open.sdk.auth.utils

import java.security.SecureRandom

object PKCEUtils {
    private const val CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-._~"

    fun generateCodeVerifier(): String {
        val random = SecureRandom()
        return String(CharArray(64) { CHARS[random.nextInt(CHARS.length)] })
    }
}
