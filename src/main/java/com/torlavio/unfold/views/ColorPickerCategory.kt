/*
 * Lists the three categories the color picker groups its colors into.
 */
package com.torlavio.unfold.views

enum class ColorPickerCategory {
    MAIN,
    BRAND,
    GRADIENT
}
