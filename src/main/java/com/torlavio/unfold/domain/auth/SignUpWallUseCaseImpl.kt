package com.torlavio.unfold.domain.auth

import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import javax.inject.Inject

/**
 * The wall applies while the remote flag for mandatory account creation is on and no user is
 * logged in; a logged-in user never sees it.
 */
class SignUpWallUseCaseImpl @Inject constructor(
    private val authenticationRepository: AuthenticationRepository,
    private val remoteFeatureConfigProvider: RemoteFeatureConfigProvider
) : SignUpWallUseCase {

    override suspend fun execute(isPremiumAction: Boolean): Boolean {
        if (!remoteFeatureConfigProvider.isUnfoldMandatoryAccountCreationFirstLaunchEnabled()) return false
        return !authenticationRepository.isUserLoggedIn()
    }
}
