/*
 * Swipe callbacks, each with an empty default.
 */
package com.torlavio.unfold

interface SwipeListener {

    fun onSwipeLeft() {}

    fun onSwipeRight() {}

    fun onSwipeUp() {}

    fun onSwipeDown() {}

}
