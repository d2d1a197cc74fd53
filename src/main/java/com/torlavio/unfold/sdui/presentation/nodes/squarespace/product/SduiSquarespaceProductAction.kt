/*
 * Plain value for a product card's call to action: an id, an analytics identifier and a screen
 * name.
 */
package com.torlavio.unfold.sdui.presentation.nodes.squarespace.product

data class SduiSquarespaceProductAction(
    val id: String,
    val analyticsIdentifier: String,
    val screen: String
)
