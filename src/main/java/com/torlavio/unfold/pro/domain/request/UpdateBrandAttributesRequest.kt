/*
 * Request body holding a list of brand attribute ids.
 */
package com.torlavio.unfold.pro.domain.request

data class UpdateBrandAttributesRequest(
        val ids: List<Int>
)
