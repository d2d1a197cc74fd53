/*
 * Two-state zoom flag for the editor layout; toggle flips between the two states.
 */
package com.torlavio.unfold.ui.edit.layout

enum class EditorLayoutZoomState {

    ZOOMED_IN,
    ZOOMED_OUT;

    fun toggle(): EditorLayoutZoomState {
        return when (this) {
            ZOOMED_IN -> ZOOMED_OUT
            else -> ZOOMED_IN
        }
    }

}
