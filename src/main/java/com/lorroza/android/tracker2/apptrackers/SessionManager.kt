package com.lorroza.android.tracker2.apptrackers

import unnamed.randomUuidString

/**
 * Holds the id of the current tracking session. A session ends after [SESSION_TIMEOUT_MS] without
 * a check; the next check then starts a new one with a new id.
 */
class SessionManager(private val clock: () -> Long = System::currentTimeMillis) {

    private var lastCheck: Long = clock()

    var sessionId: String = randomUuidString()
        private set

    @Synchronized
    fun checkSession() {
        val now = clock()
        if (now - lastCheck > SESSION_TIMEOUT_MS) {
            sessionId = randomUuidString()
        }
        lastCheck = now
    }

    fun provideSessionId(): String {
        checkSession()
        return sessionId
    }

    companion object {
        const val SESSION_TIMEOUT_MS: Long = 30 * 60 * 1000L

        @JvmStatic
        fun runSessionCheck(sessionManager: SessionManager) {
            sessionManager.checkSession()
        }
    }
}
