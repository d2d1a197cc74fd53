package com.torlavio.unfold.fragments.color

/** A colour page told of the colour now chosen (null for none), to show it selected. */
interface ColorListener {
    fun onColorUpdated(nextColor: Int?)
}
