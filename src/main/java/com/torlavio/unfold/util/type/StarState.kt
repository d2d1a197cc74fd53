/*
 * Tracks a star's visibility as shown, mid-animation or hidden.
 */
package com.torlavio.unfold.util.type

enum class StarState {
    SHOWN,
    ANIMATING,
    INVISIBLE
}
