/*
 * Read-only source of the latest keyboard height.
 */
package com.torlavio.unfold.library.design.keyboard

internal interface KeyboardHeightProvider {

    val keyboardHeight: Int
}
