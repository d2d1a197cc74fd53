/*
 * Classifies products and maps them onto the domain product type.
 */
package com.torlavio.unfold.util.type

enum class ProductType {
    PACK_LOCAL,
    PACK_PAID,
    PACK_FREE,
    PREMIUM,
    SUBSCRIPTION;

    fun asDomainProductTypeEntity(): com.torlavio.unfold.domain.models.ProductType {
        // Only PREMIUM and PACK_PAID map to non-FREE values, so PACK_LOCAL, PACK_FREE and
        // SUBSCRIPTION all become FREE.
        return when (this) {
            PREMIUM -> com.torlavio.unfold.domain.models.ProductType.PLUS
            PACK_PAID -> com.torlavio.unfold.domain.models.ProductType.PAID
            else -> com.torlavio.unfold.domain.models.ProductType.FREE
        }
    }
}
