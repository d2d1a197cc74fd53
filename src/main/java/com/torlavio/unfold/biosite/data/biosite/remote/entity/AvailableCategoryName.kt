/*
 * Holds a category's name, read from a field named default.
 */
package com.torlavio.unfold.biosite.data.biosite.remote.entity

data class AvailableCategoryName(
    val default: String,
)
