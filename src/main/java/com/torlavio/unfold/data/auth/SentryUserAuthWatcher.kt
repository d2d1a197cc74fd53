package com.torlavio.unfold.data.auth

import com.torlavio.unfold.authentication.sqsp.AuthUser
import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.lorroza.android.tracker2.InstallationIdProvider
import io.sentry.Sentry
import io.sentry.protocol.User
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Keeps the user of the crash reports in line with the signed-in user: their id while someone is
 * signed in, and only the installation id otherwise.
 */
class SentryUserAuthWatcher @Inject constructor(
    private val authenticationRepository: AuthenticationRepository,
    private val installationIdProvider: InstallationIdProvider,
    private val dispatchers: CoroutineDispatchers,
) {
    private val scope = CoroutineScope(SupervisorJob() + dispatchers.io)
    private var job: Job? = null

    /** Returns at once; the watching runs for the life of the app. A second call changes nothing. */
    fun start() {
        if (job != null) return
        job = authenticationRepository.authUser
            .distinctUntilChanged()
            .onEach { authUser -> Sentry.setUser(sentryUser(authUser)) }
            .launchIn(scope)
    }

    private fun sentryUser(authUser: AuthUser?): User = User().apply {
        id = authUser?.uuid ?: authUser?.id?.takeIf { it != 0 }?.toString() ?: installationIdProvider.installationId
    }
}
