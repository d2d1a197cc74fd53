package com.torlavio.unfold.pro.domain.request

/**
 * Attribute ids, in the same form as BrandAttribute.id.
 */
internal data class UpdateBrandAttributesRequest(
        val ids: List<Int>
)
