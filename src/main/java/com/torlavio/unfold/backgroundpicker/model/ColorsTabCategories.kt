/*
 * Holds four separate Background lists, named unfold, solid, brand and gradient, each empty unless
 * given.
 */
package com.torlavio.unfold.backgroundpicker.model

data class ColorsTabCategories(
    val unfold: List<Background> = emptyList(),
    val solid: List<Background> = emptyList(),
    val brand: List<Background> = emptyList(),
    val gradient: List<Background> = emptyList()
)
