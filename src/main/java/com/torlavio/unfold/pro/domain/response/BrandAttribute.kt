/*
 * One brand attribute from the server, including whether it is selected.
 */
package com.torlavio.unfold.pro.domain.response

data class BrandAttribute(
        val id: Int,
        val name: String,
        val value: String,
        val about: String,
        val selected: Boolean
)
