/*
 * Pairs a filter or effect name with its premium flag.
 */
package com.torlavio.unfold.data.effects

data class FilterEntity(
    val name: String,
    val isPremium: Boolean
)
