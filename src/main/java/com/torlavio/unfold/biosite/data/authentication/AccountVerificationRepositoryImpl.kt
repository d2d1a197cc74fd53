/*
 * Asks the API to send a verification email and reduces the outcome to a Boolean. The email's
 * redirect points at the bio site web URL with a fixed confirmation page path appended.
 */
package com.torlavio.unfold.biosite.data.authentication

import com.torlavio.unfold.biosite.domain.auth.AccountVerificationRepository
import com.torlavio.unfold.network.NetworkBuildConfigProvider

import javax.inject.Inject

class AccountVerificationRepositoryImpl @Inject constructor(
    private val accountVerificationApi: AccountVerificationApi,
    private val networkBuildConfigProvider: NetworkBuildConfigProvider
) : AccountVerificationRepository {

    override suspend fun requestVerificationEmail(): Boolean {
        val bioSiteWebRedirectUrl =
            networkBuildConfigProvider.bioSiteWebUrl() + EMAIL_CONFIRMATION_PATH
        // Any exception thrown by the call becomes null and so returns false; only a response
        // whose status is exactly "sent" returns true.
        return runCatching {
            /**
             * The v2 endpoint responds with an object holding a status string, e.g. { status: "sent" }
             */
            accountVerificationApi.requestVerificationEmail(bioSiteWebRedirectUrl)
        }.getOrNull()?.status == "sent"
    }

    companion object {
        private const val EMAIL_CONFIRMATION_PATH = "/emailverification/emailConfirmation.html"
    }
}
