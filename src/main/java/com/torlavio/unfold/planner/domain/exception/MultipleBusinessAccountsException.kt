package com.torlavio.unfold.planner.domain.exception

import com.torlavio.unfold.planner.domain.auth.entity.BusinessAccount

/**
 * The Facebook login links several Instagram professional accounts: the user picks one, which is
 * then connected with the short-lived token carried here.
 */
class MultipleBusinessAccountsException(
    val businessAccounts: List<BusinessAccount>,
    val shortLivedAccessToken: String,
    message: String,
) : Exception(message)
