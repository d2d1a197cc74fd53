/*
 * Applies a Filter to frames during transcoding. The filter is loaded into the image processor at
 * construction. Rotation and size are read only when outputSurface first builds the
 * FilterOutputSurface, so withRotation and withSize must come before that call. attachInputSurface
 * creates one shared GLContext and registers the input surface, whose index then drives
 * makeCurrent, setPresentationTime and swapBuffers.
 */
package com.torlavio.unfold.util.filter.export

import android.content.Context
import android.util.Size
import android.view.Surface

import com.torlavio.filtersframework.filter.Filter
import com.torlavio.filtersframework.image_processor.ImageProcessorHandler
import com.torlavio.filtersframework.preview.GLContext
import com.mellevik.transcoder.renderer.TranscoderRenderer

/**
 * This renderer is used in order to render the filter onto the frames during transcoding
 *
 * @property context the context passed to the filter output surface
 */
class FilterTranscoderRenderer(
    private val context: Context,
    private val filter: Filter,
    private val imageProcessorHandler: ImageProcessorHandler = ImageProcessorHandler()
) : TranscoderRenderer {

    private var glContext: GLContext? = null
    private var outputSurfaceWrapper: FilterOutputSurface? = null
    private var rotation: Int = 0
    /**
     * Stays -1 until attachInputSurface registers a surface.
     */
    private var inputSurfaceIndex: Int = -1
    /**
     * FilterOutputSurface gets Size(0, 0) if withSize was never called.
     */
    private var frameSize: Size = Size(0, 0)

    init {
        imageProcessorHandler.loadFilter(filter)
    }

    override fun attachInputSurface(inputSurface: Surface) {
        val glContext = glContext ?: GLContext().also {
            this.glContext = it
        }

        inputSurfaceIndex = glContext.addSurface(inputSurface)
    }

    override fun awaitNewImage() {
        outputSurfaceWrapper?.awaitNewImage()
    }

    override fun drawImage(presentationTimeUs: Long) {
        // microseconds to seconds
        outputSurfaceWrapper?.drawImage(presentationTimeUs / 1_000_000f)
    }

    override fun makeCurrent() {
        glContext?.makeCurrent(inputSurfaceIndex)
    }

    override fun outputSurface(): Surface {
        // Built once and then reused, so later changes to rotation or size do not reach an
        // existing wrapper.
        val outputSurfaceWrapper = outputSurfaceWrapper ?: FilterOutputSurface(
            context, filter,
            rotation, frameSize,
            imageProcessorHandler
        ).also {
            this.outputSurfaceWrapper = it
        }

        return outputSurfaceWrapper.surface()
    }

    override fun release() {
        outputSurfaceWrapper?.release()
        // Clearing both fields lets a later call to outputSurface or attachInputSurface build
        // fresh instances.
        outputSurfaceWrapper = null

        glContext?.release()
        glContext = null
    }

    override fun setPresentationTime(nanos: Long) {
        glContext?.setPresentationTime(inputSurfaceIndex, nanos)
    }

    override fun swapBuffers() {
        glContext?.swapBuffers(inputSurfaceIndex)
    }

    override fun withRotation(degrees: Int) {
        rotation = degrees
    }

    override fun withSize(width: Int, height: Int) {
        frameSize = Size(width, height)
    }
}
