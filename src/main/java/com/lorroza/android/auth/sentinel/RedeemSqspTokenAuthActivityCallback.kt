package com.lorroza.android.auth.sentinel

import androidx.activity.result.ActivityResultCallback
import net.openid.appauth.AuthorizationService

/**
 * Exchanges the authorization response for the [AuthTokenGrantResult] if retrieved successfully
 *
 * @param authorizationService The service to perform the token exchange
 * @param onComplete The action to perform on completion of retrieving the [AuthTokenGrantResult]
 */
public class RedeemSqspTokenAuthActivityCallback(
  private val authorizationService: AuthorizationService,
  private val onComplete: (AuthTokenGrantResult) -> Unit
) : ActivityResultCallback<AuthRequestResponse> {

  override fun onActivityResult(result: AuthRequestResponse) {
    // A Failure is passed on without any token request. A Success starts a token exchange, and
    // onComplete runs later from its callback.
    return when (result) {
      is AuthRequestResponse.Failure -> onComplete(AuthTokenGrantResult.Failure(result.exception))
      is AuthRequestResponse.Success -> {
        authorizationService.performTokenRequest(
          result.response.createTokenExchangeRequest()
        ) { response, exception ->
          when {
            response != null -> {
              // Throws IllegalArgumentException if the token response has no access token, rather
              // than reporting Failure.
              onComplete(AuthTokenGrantResult.Success(requireNotNull(response.accessToken)))
            }
            exception != null -> onComplete(
              AuthTokenGrantResult.Failure(
                exception
              )
            )
            else ->
              error("Unexpected result from authorizationService." +
                  " Both response and exception were null")
          }
        }
      }
    }
  }
}
