/*
 * Callback that receives each newly computed keyboard height.
 */
package com.torlavio.unfold.library.design.keyboard

internal interface KeyboardHeightObserver {

    fun onKeyboardHeightChanged(keyboardHeight: Int)
}
