package com.torlavio.unfold.pro.domain.response

/**
 * Represents the attributes set for the brand kit, with the total number of attributes.
 */
data class BrandAttributesResponse(
        val result: List<BrandAttribute> = ArrayList(),
        val count: Int = 0
)
