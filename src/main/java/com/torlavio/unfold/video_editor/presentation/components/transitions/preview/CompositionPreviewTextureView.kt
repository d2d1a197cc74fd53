/*
 * Hands a drawable Surface and its pixel size to whatever renders the composition preview. When
 * the SurfaceTexture appears, it is wrapped in a Surface, stored in currentSurfaceHolder and
 * passed to onSurfaceAvailable. When the texture is destroyed, the Surface is released and the
 * holder is cleared, so the holder is non-null only between those two callbacks.
 */
package com.torlavio.unfold.video_editor.presentation.components.transitions.preview

import android.content.Context
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.util.Size
import android.view.Surface
import android.view.TextureView
import com.torlavio.unfold.library.design.surface.UnfoldSurfaceTextureListener

class CompositionPreviewTextureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextureView(context, attrs), UnfoldSurfaceTextureListener {

    data class CompositionSurfaceHolder(val surface: Surface, val surfaceSize: Size)

    var onSurfaceAvailable: (CompositionSurfaceHolder) -> Unit = {}
        set(value) {
            // A callback assigned after the texture is ready runs at once with the current holder,
            // so callers need not attach before the texture appears.
            currentSurfaceHolder?.let(value)
            field = value
        }

    var currentSurfaceHolder: CompositionSurfaceHolder? = null
        private set

    init {
        surfaceTextureListener = this
    }

    override fun onSurfaceTextureAvailable(
        surface: SurfaceTexture,
        width: Int,
        height: Int
    ) {
        val previewSurface = Surface(surface)
        val surfaceSize = Size(width, height)
        val surfaceHolder = CompositionSurfaceHolder(previewSurface, surfaceSize)
        currentSurfaceHolder = surfaceHolder
        onSurfaceAvailable(surfaceHolder)
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        currentSurfaceHolder?.surface?.release()
        currentSurfaceHolder = null
        // Returning true lets the view release the SurfaceTexture itself.
        return true
    }
}
