package com.torlavio.unfold.views

/** A view that holds resources (decoders, buffers) that its owner frees once it is done with it. */
interface ReleasableView {
    fun release()
}
