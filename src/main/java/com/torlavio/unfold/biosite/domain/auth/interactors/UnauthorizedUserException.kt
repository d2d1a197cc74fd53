package com.torlavio.unfold.biosite.domain.auth.interactors

/**
 * Exception thrown when user is not authorized to perform an action.
 */
object UnauthorizedUserException : SecurityException()
