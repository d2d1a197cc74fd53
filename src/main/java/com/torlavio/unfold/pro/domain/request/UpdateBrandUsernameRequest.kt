package com.torlavio.unfold.pro.domain.request

/**
 * A request class for updating brand handle.
 */
data class UpdateBrandUsernameRequest(
        val handle: String
)
