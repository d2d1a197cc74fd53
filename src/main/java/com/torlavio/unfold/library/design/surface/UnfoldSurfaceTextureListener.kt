package com.torlavio.unfold.library.design.surface

import android.graphics.SurfaceTexture
import android.view.TextureView

/**
 * A [TextureView.SurfaceTextureListener] whose size and frame updates do nothing unless
 * overridden, so that a view only handles a surface's arrival and end.
 */
interface UnfoldSurfaceTextureListener : TextureView.SurfaceTextureListener {

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) = Unit

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) = Unit
}
