package com.torlavio.unfold.tracker

/**
 * The events of logging in; UnfoldAuthTracker records them.
 */
interface AuthTracker {
    fun userCompletesLogin(result: ObjectIdentifier.LoginComplete)
}
