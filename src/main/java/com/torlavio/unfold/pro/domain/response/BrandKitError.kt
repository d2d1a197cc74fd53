package com.torlavio.unfold.pro.domain.response

/**
 * A model which represents the body error returned by brandkit on server.
 */
internal data class BrandKitError(
    val error: String
)
