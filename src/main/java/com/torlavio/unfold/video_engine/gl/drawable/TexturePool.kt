package com.torlavio.unfold.video_engine.gl.drawable

import android.opengl.Matrix
import android.util.Size

/**
 * Reuses 2D textures of the same size: [obtain] hands out a free one of that size or creates it,
 * [recycle] gives it back. A recycled texture starts again with identity matrices.
 */
class TexturePool {

    private val free: MutableMap<Size, ArrayDeque<GlTexture>> = mutableMapOf()
    private val inUse: MutableSet<GlTexture> = mutableSetOf()

    fun obtain(outResolution: Size): GlTexture {
        val texture = free[outResolution]?.removeFirstOrNull()
            ?: GlTexture(target = GlTexture.Target.Texture2D, size = outResolution).apply { instantiateTexture() }
        inUse += texture
        return texture
    }

    fun recycle(texture: GlTexture) {
        if (!inUse.remove(texture)) return
        Matrix.setIdentityM(texture.modelMatrix, 0)
        Matrix.setIdentityM(texture.textureMatrix, 0)
        val size = texture.size
        if (size == null) {
            texture.release()
        } else {
            free.getOrPut(size) { ArrayDeque() }.addLast(texture)
        }
    }

    fun release() {
        free.values.forEach { textures -> textures.forEach { it.release() } }
        free.clear()
        inUse.forEach { it.release() }
        inUse.clear()
    }
}
