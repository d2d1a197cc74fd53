package com.torlavio.unfold.fragments.color

/** Told each colour that the eye dropper samples while it moves over the page. */
interface EyeDropListener {
    fun onEyeDropColorChanged(nextColor: Int)
}
