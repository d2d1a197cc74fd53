/*
 * Shows a composition's output on a TextureView and keeps a matrix transform that maps the content
 * size onto the surface size. The view is its own surface listener. When the texture appears, it
 * wraps it in a CompositionSurfaceHolder, stores it, applies the transform and passes it to
 * onSurfaceAvailable. Size changes replace the stored holder, and destruction clears it, calls
 * onRelease and releases the Surface. The transform is recomputed whenever either size or the
 * callback changes, but only once both sizes are known.
 */
package com.torlavio.unfold.video_editor.presentation.components.preview

import android.content.Context
import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.util.Size
import android.view.Surface
import android.view.TextureView

import com.torlavio.unfold.library.design.surface.UnfoldSurfaceTextureListener

internal class LivePreviewTextureView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null
): TextureView(context, attrs), UnfoldSurfaceTextureListener {

	var contentSize: Size? = null
		set(value) {
			field = value
			scaleToFitIfPossible()
		}

	var currentSurfaceHolder = null as CompositionSurfaceHolder?
		private set

	var onSurfaceAvailable: ((holder: CompositionSurfaceHolder) -> Unit) = { }
		set(value) {
			field = value
			// A callback assigned after the surface exists gets the current holder at once, so it
			// does not matter whether the callback or the surface comes first.
			currentSurfaceHolder?.let(field)
			scaleToFitIfPossible()
		}

	var onRelease: (() -> Unit) = { }

	init {
		surfaceTextureListener = this
	}

	override fun onSurfaceTextureAvailable(
		texture: SurfaceTexture,
		width: Int,
		height: Int
	) = CompositionSurfaceHolder(
		surface = Surface(texture),
		surfaceSize = Size(width, height)
	).let { holder ->
		currentSurfaceHolder = holder
		scaleToFitIfPossible()
		onSurfaceAvailable(holder)
	}

	override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
		val holder = currentSurfaceHolder
		// The holder is cleared and onRelease runs before the Surface is released, so the consumer
		// can stop drawing while the Surface is still valid. Returning true lets the view release
		// the SurfaceTexture itself.
		currentSurfaceHolder = null
		onRelease()
		holder?.surface?.release()
		return true
	}

	@Suppress("EmptyMethod")
	override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {
		super<UnfoldSurfaceTextureListener>.onSurfaceTextureSizeChanged(texture, width, height)
		// The same Surface is kept and only its size is replaced, so onSurfaceAvailable is not
		// called again.
		currentSurfaceHolder = currentSurfaceHolder?.copy(surfaceSize = Size(width, height))
		scaleToFitIfPossible()
	}

	@Suppress("EmptyMethod")
	override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {
		super<UnfoldSurfaceTextureListener>.onSurfaceTextureUpdated(texture)
	}

	/**
	 * Scales content drawn on [TextureView.getSurfaceTexture] to fit [TextureView.getWidth]
	 * and [TextureView.getHeight].
	 */
	private fun scaleToFitIfPossible() {
		val contentSize = contentSize ?: return
		val surfaceSize = currentSurfaceHolder?.surfaceSize ?: return

		val xScale = surfaceSize
			.width
			.toFloat() / contentSize.width.toFloat()
		val yScale = surfaceSize
			.height
			.toFloat() / contentSize.height.toFloat()
		val levitateY = contentSize
			.height
			.toFloat() - surfaceSize
			.height

		val scaleMatrix = androidx.core.graphics.scaleMatrix(xScale, yScale)
		val translationMatrix = androidx.core.graphics.translationMatrix(ty = levitateY)
		// preConcat applies the translation first, in content coordinates, then scales each axis
		// on its own. Example: 1080x1080 content on a 1080x1920 surface gives xScale 1, yScale
		// about 1.78 and levitateY -840.
		val matrix = Matrix(scaleMatrix).apply { preConcat(translationMatrix) }

		setTransform(matrix)
	}

	data class CompositionSurfaceHolder(
		val surface: Surface,
		val surfaceSize: Size
	)
}
