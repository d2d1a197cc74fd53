/*
 * Adapts an AppAuth authorization request to the activity-result API: createIntent builds the
 * browser intent from the fixed request and a Custom Tabs builder, and parseResult turns the
 * returned intent into a Success or Failure.
 */
package com.lorroza.android.auth.sentinel

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.browser.customtabs.CustomTabsIntent
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService

internal class ActivityResultAuthResultContract(
  private val appAuthAuthService: AuthorizationService,
  private val authRequest: AuthorizationRequest,
  private val customTabs: CustomTabsIntent.Builder = CustomTabsIntent.Builder()
) : ActivityResultContract<Unit, AuthRequestResponse>() {
  override fun createIntent(context: Context, input: Unit): Intent {
    return appAuthAuthService.getAuthorizationRequestIntent(authRequest, customTabs.build())
  }

  override fun parseResult(resultCode: Int, intent: Intent?): AuthRequestResponse {
    // Any result code other than RESULT_OK, or a missing intent, is reported as the user
    // cancelling the flow, whatever actually ended the activity.
    return if (resultCode == Activity.RESULT_OK && intent != null) {
      val response = AuthorizationResponse.fromIntent(intent)
      val exception = AuthorizationException.fromIntent(intent)
      when {
        response != null -> AuthRequestResponse.Success(response)
        exception != null -> AuthRequestResponse.Failure(exception)
        else -> {
          // Throws IllegalStateException when an OK result carries neither a response nor an
          // exception.
          error("Unexpected response type. No response or exception")
        }
      }
    } else {
      AuthRequestResponse.Failure(
        AuthorizationException.GeneralErrors.USER_CANCELED_AUTH_FLOW
      )
    }
  }
}
