/*
 * Keeps locally stored biosites in step with sign-in state. init collects the authentication flow
 * in the injected scope. A token triggers a fetch of the latest published biosites, and no
 * authentication deletes the local copies.
 */
package com.torlavio.unfold.biosite.domain.auth

import com.torlavio.unfold.authentication.sqsp.Authentication
import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BioSiteAuthWatcher @Inject constructor(
    private val authenticationRepository: AuthenticationRepository,
    private val bioSiteRepository: BioSiteRepository,
    private val coroutineScope: CoroutineScope
) {

    /**
     * Each call launches a separate collector, which repeats the work on every emission.
     */
    fun init() {
        authenticationRepository.authentication
            .onEach { auth ->
                runCatching {
                    when (auth) {
                        is Authentication.Token -> bioSiteRepository.fetchLatestPublishedBioSites()
                        is Authentication.None -> bioSiteRepository.deleteLocalBioSites()
                    }
                }
            }
            .launchIn(coroutineScope)
    }
}
