/*
 * Holds the product id string for the lifetime in-app product.
 */
package com.torlavio.unfold.storekit

const val ID_PLUS_LIFETIME = "lifetime_plus"
