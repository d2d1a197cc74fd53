/*
 * Lists the two content placement modes, center and aspectFit.
 */
package com.torlavio.unfold.models

enum class ContentMode {
    center, aspectFit
}
