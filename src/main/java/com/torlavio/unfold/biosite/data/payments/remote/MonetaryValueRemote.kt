/*
 * Money exactly as the server sends it, amount kept as text.
 */
package com.torlavio.unfold.biosite.data.payments.remote

/**
 * A null currency becomes USD when mapped.
 */
data class MonetaryValueRemote(
    val currency: String?,
    val value: String
)
