/*
 * Maps each parsed OAuthResult onto the matching OAuthCallback method, so code holding a result
 * launcher gets cancel, success or failure calls instead of inspecting the result type.
 */
package com.torlavio.unfold.authentication.social.facebook

import androidx.activity.result.ActivityResultCallback
import com.torlavio.unfold.authentication.social.OAuthCallback
import com.torlavio.unfold.authentication.social.OAuthResult

class FacebookOAuthActivityResultCallback(
    private val authenticationCallback: OAuthCallback,
) : ActivityResultCallback<OAuthResult> {

    override fun onActivityResult(result: OAuthResult) {
        // Exhaustive over the three subtypes; only Failed carries a cause, which is forwarded
        // unchanged.
        when (result) {
            is OAuthResult.Canceled -> authenticationCallback.onOAuthAuthenticationCancel()
            is OAuthResult.Authenticated -> authenticationCallback.onOAuthAuthenticationSuccess()
            is OAuthResult.Failed -> authenticationCallback.onOAuthAuthenticationFail(result.cause)
        }
    }
}
