package com.torlavio.unfold.planner.domain.exception

/**
 * The Facebook login links no Instagram professional account.
 */
class MissingBusinessAccountException(
    message: String = "Account has no business account",
) : Exception(message)
