package com.torlavio.unfold.push

import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/** The push service knows the device's user by their Squarespace id. */
class SquarespaceIdProviderImpl @Inject constructor(
    private val authenticationRepository: AuthenticationRepository,
) : PushAuthProvider {

    override suspend fun getSquarespaceId(): String? = authenticationRepository.authUser.first()?.squarespaceId

    /** A sign-in or sign-out after the first state: the registrar registers at the start itself. */
    override val authChanged: Flow<Unit> = authenticationRepository.authentication
        .distinctUntilChanged()
        .drop(1)
        .map { }
}
