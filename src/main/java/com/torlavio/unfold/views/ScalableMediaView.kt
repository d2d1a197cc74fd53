package com.torlavio.unfold.views

/**
 * A slot's media layer (image or video) that is moved and pinched inside its slot. A tap or a
 * pinch starts the scaling mode, in which a drag moves the media instead of the page; stopping it
 * hands drags back to the page.
 */
interface ScalableMediaView {
    fun startMediaScaling()

    fun stopMediaScaling()
}
