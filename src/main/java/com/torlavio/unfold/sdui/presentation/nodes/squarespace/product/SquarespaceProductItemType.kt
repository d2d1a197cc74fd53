/*
 * Defines a closed set of two singleton product item variants.
 */
package com.torlavio.unfold.sdui.presentation.nodes.squarespace.product

/**
 * Sealed, so a when over it needs no else branch.
 */
sealed interface SquarespaceProductItemType {
    data object Card : SquarespaceProductItemType
    data object SquareCard : SquarespaceProductItemType
}
