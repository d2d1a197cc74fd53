/*
 * Enumerates two layout choices, a horizontal list and a grid.
 */
package com.torlavio.unfold.views

enum class LayoutType {
    HORIZONTAL_LIST,
    GRID
}
