/*
 * Lists the product kinds a domain model can carry; declaration order fixes each ordinal.
 */
package com.torlavio.unfold.domain.models

enum class ProductType {
    PRO,
    PLUS,
    PAID,
    FREE,
    FOLLOW_UNFOLD
}
