/*
 * Receives a new keyboard height together with the current orientation.
 */
package com.torlavio.unfold.views

interface KeyboardHeightObserver {
    fun onKeyboardHeightChanged(height: Int, orientation: Int, keyboardHeight: Int)
}
