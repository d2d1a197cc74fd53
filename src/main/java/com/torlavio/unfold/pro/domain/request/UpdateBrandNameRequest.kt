/*
 * Request body holding the brand name for an update.
 */
package com.torlavio.unfold.pro.domain.request

data class UpdateBrandNameRequest(
        val name: String
)
