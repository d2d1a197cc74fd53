package com.torlavio.unfold.fragments

/** A page of colours and textures told of the texture now chosen, to show it selected. */
interface TextureListener {
    fun onTextureUpdated(textureId: String)
}
