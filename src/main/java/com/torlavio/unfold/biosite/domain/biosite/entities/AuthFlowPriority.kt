/*
 * Enum with only two values, LOGIN and SIGNUP, for an auth flow.
 */
package com.torlavio.unfold.biosite.domain.biosite.entities

enum class AuthFlowPriority {
    LOGIN,
    SIGNUP
}
