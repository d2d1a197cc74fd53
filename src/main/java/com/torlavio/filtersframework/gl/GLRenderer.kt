/*
 * Turns one input texture into a filtered frame on the current GL surface by drawing a full-frame
 * quad several times. Two offscreen RGBA frames of the output size take the passes in turn, each
 * reading what the previous pass wrote; drawPass does each draw, prepareFrames and deleteFrames
 * own the frames, and uploadTable copies ImageProcessing's byte tables into two lookup textures on
 * each render. render and release need the same GL context current.
 */
package com.torlavio.filtersframework.gl

import android.content.Context
import android.opengl.GLES11Ext.GL_TEXTURE_EXTERNAL_OES
import android.opengl.GLES20.*
import android.opengl.Matrix
import android.util.Size
import com.torlavio.filtersframework.gl.passes.GLPass
import com.torlavio.filtersframework.gl.programs.GLProgramManager
import com.torlavio.filtersframework.gl.programs.GLPrograms
import com.torlavio.filtersframework.gl.public_.glDeleteTexture
import com.torlavio.filtersframework.gl.public_.glGenTexture
import com.torlavio.filtersframework.image_processor.ImageProcessing
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

/**
 * Draws a frame through the filter framework's passes on the current GL context: the input texture
 * (2D, or a SurfaceTexture's external one) placed by the vertex and texture matrices, then the
 * filter's curves and saturation, the user's adjustments, the duotone colours when [duotone] is
 * on, and [effect]; the last pass draws on the current surface at the output size. The curves are
 * [imageProcessor]'s tables, as its preProcessForGLRender left them. Programs are built on the
 * first render.
 */
class GLRenderer(private val imageProcessor: ImageProcessing, private val context: Context) {

    var effect: GLEffect = GLEffect.None

    /** Seconds, for the effects that move. */
    var glslTime: Float = 0f

    /**
     * When on, one more pass recolours the frame between the start and end colours of
     * duotoneAdjustments.
     */
    var duotone: Boolean = false

    /**
     * Chooses both the program of the first pass and the binding target of the input:
     * GL_TEXTURE_EXTERNAL_OES for a SurfaceTexture, GL_TEXTURE_2D otherwise.
     */
    private var externalSource = false
    private var vertexTransformMatrix = defaultVertexTransformMatrix.clone()
    private var textureTransformMatrix = defaultTextureTransformMatrix.clone()

    /**
     * Null until the first render and again after release, which makes the next render rebuild the
     * programs and both lookup textures.
     */
    private var programs: GLProgramManager? = null
    private var filterTable = 0
    private var adjustmentTable = 0
    /**
     * A ping-pong pair; a zero in frameTextures[0] means no frames exist.
     */
    private val frameTextures = IntArray(2)
    private val frameBuffers = IntArray(2)
    private var frameSize = Size(0, 0)

    fun setExternalSource(external: Boolean) {
        externalSource = external
    }

    /**
     * The caller's array itself is stored, not a copy, so later writes to it show in the next
     * render.
     */
    fun setVertexTransformMatrix(matrix: FloatArray) {
        vertexTransformMatrix = matrix
    }

    fun setTextureTransformMatrix(matrix: FloatArray) {
        textureTransformMatrix = matrix
    }

    @Suppress("UNUSED_PARAMETER")
    fun render(inputTexture: Int, inputSize: Size, outputSize: Size) {
        val programs = programs ?: GLProgramManager(context).also {
            programs = it
            filterTable = glGenTexture()
            adjustmentTable = glGenTexture()
        }
        prepareFrames(outputSize)
        // Turned off so each pass writes its colours as drawn instead of blending them with the
        // cleared target.
        glDisable(GL_BLEND)

        // The input, placed, into the first frame.
        val oriented = if (externalSource) programs.external else programs.rotate
        // Frame 0 gets the first pass; the passes then alternate, filter into 1, adjustments into
        // 0, duotone into 1, so a pass never writes the frame it reads.
        var source = drawPass(oriented, inputTexture, if (externalSource) GL_TEXTURE_EXTERNAL_OES else GL_TEXTURE_2D, 0) {
            glUniformMatrix4fv(oriented.uMVPMatrix, 1, false, vertexTransformMatrix, 0)
            glUniformMatrix4fv(oriented.uSTMatrix, 1, false, textureTransformMatrix, 0)
        }

        // Re-uploaded on every render, so changes to the ImageProcessing tables show in the next
        // frame; an array shorter than 6 rows of 256 bytes (1536) is skipped and the texture keeps
        // whatever it held.
        uploadTable(filterTable, imageProcessor.filterIntArrays, FILTER_TABLE_ROWS)
        source = drawPass(programs.filter, source, GL_TEXTURE_2D, 1) {
            bindTable(programs.filter.intArrays, filterTable)
            // Filter saturation scaled by the filter intensity, e.g. 1.2 at intensity 0.5 gives
            // 0.6.
            glUniform1f(
                programs.filter.satValue,
                (imageProcessor.filterAdjustments.saturation * imageProcessor.filterIntensity).toFloat()
            )
        }

        uploadTable(adjustmentTable, imageProcessor.adjustIntArrays, ADJUSTMENT_TABLE_ROWS)
        source = drawPass(programs.adjustment, source, GL_TEXTURE_2D, 0) {
            bindTable(programs.adjustment.intArrays, adjustmentTable)
            glUniform1f(programs.adjustment.satValue, imageProcessor.adjustments.saturation.toFloat())
        }

        if (duotone) {
            val colors = imageProcessor.duotoneAdjustments
            source = drawPass(programs.duotone, source, GL_TEXTURE_2D, 1) {
                glUniform4fv(programs.duotone.startColor, 1, colors.startColorBuffer, 0)
                glUniform4fv(programs.duotone.endColor, 1, colors.endColorBuffer, 0)
                glUniform1f(programs.duotone.contrast, GLPrograms.ProgramDuotone.DUOTONE_CONTRAST_SHIFT)
            }
        }

        // The effect reads whichever frame the last pass wrote and draws into the other: without
        // duotone the source is frame 0 and the effect writes frame 1, with duotone the reverse.
        source = when (effect) {
            GLEffect.None -> source
            GLEffect.Fisheye -> drawPass(programs.fisheye, source, GL_TEXTURE_2D, nextFrame(source)) {
                glUniform2f(programs.fisheye.resolution, outputSize.width.toFloat(), outputSize.height.toFloat())
                // Strength is half the filter intensity: intensity 0.8 gives 0.4.
                glUniform1f(programs.fisheye.intensity, imageProcessor.filterIntensity.toFloat() * FISHEYE_STRENGTH)
            }
            GLEffect.ChromaticAberration ->
                drawPass(programs.chromaticAberration, source, GL_TEXTURE_2D, nextFrame(source)) {
                    glUniform1i(programs.chromaticAberration.chromaticAberrationType, 0)
                }
        }

        // The result onto the current surface.
        drawPass(programs.passThrough, source, GL_TEXTURE_2D, SCREEN) {}
    }

    /**
     * Frees everything render created; the GL names belong to the context that made them, so that
     * context must be current here.
     */
    fun release() {
        programs?.release()
        programs = null
        deleteFrames()
        if (filterTable != 0) filterTable.glDeleteTexture()
        if (adjustmentTable != 0) adjustmentTable.glDeleteTexture()
        filterTable = 0
        adjustmentTable = 0
    }

    /** The frame that a pass reading [sourceTexture] draws into. */
    private fun nextFrame(sourceTexture: Int) = if (sourceTexture == frameTextures[0]) 1 else 0

    /**
     * Draws the quad with [program], reading [sourceTexture], into frame [target] (or the surface
     * for [SCREEN]); returns the texture that was drawn.
     */
    private inline fun drawPass(
        program: GLPrograms.BaseProgram,
        sourceTexture: Int,
        sourceTarget: Int,
        target: Int,
        uniforms: () -> Unit
    ): Int {
        glBindFramebuffer(GL_FRAMEBUFFER, if (target == SCREEN) 0 else frameBuffers[target])
        // Every pass, the first included, covers the whole output size, so the input is scaled to
        // it.
        glViewport(0, 0, frameSize.width, frameSize.height)
        glClearColor(0f, 0f, 0f, 0f)
        glClear(GL_COLOR_BUFFER_BIT)
        // The program must be in use before the uniforms lambda runs, since glUniform calls set
        // values on the current program.
        glUseProgram(program.base.program)
        glActiveTexture(GL_TEXTURE0)
        glBindTexture(sourceTarget, sourceTexture)
        glUniform1i(program.base.frame, 0)
        uniforms()
        // The quad buffers are shared by all renderers, and glVertexAttribPointer reads from a
        // Buffer's current position, so it is reset first.
        quad.position(0)
        glVertexAttribPointer(GLPass.attribLocations[0], 2, GL_FLOAT, false, 0, quad)
        glEnableVertexAttribArray(GLPass.attribLocations[0])
        texCoords.position(0)
        glVertexAttribPointer(GLPass.attribLocations[1], 2, GL_FLOAT, false, 0, texCoords)
        glEnableVertexAttribArray(GLPass.attribLocations[1])
        // Only programs with an extra texture coordinate attribute get one, and a negative
        // location is skipped; every vertex gets 0.5,0.5, the centre of the frame.
        if (program is GLPrograms.BaseExtraTexProgram && program.extraTexAttrib >= 0) {
            glVertexAttribPointer(program.extraTexAttrib, 2, GL_FLOAT, false, 0, extraTexCoords)
            glEnableVertexAttribArray(program.extraTexAttrib)
        }
        glDrawArrays(GL_TRIANGLE_STRIP, 0, 4)
        return if (target == SCREEN) 0 else frameTextures[target]
    }

    private fun bindTable(location: Int, texture: Int) {
        // Unit 1 holds the table while unit 0 holds the source that drawPass bound; unit 0 is made
        // active again so the next glBindTexture, in uploadTable or drawPass, leaves the table on
        // unit 1.
        glActiveTexture(GL_TEXTURE1)
        glBindTexture(GL_TEXTURE_2D, texture)
        glUniform1i(location, 1)
        glActiveTexture(GL_TEXTURE0)
    }

    /** The lookup rows (256 values each) as a luminance texture, a row a texel row. */
    private fun uploadTable(texture: Int, table: ByteArray, rows: Int) {
        // Example: the adjustment table needs 256 × 5 = 1280 bytes; a shorter array leaves the
        // texture unchanged, and only the first 1280 bytes of a longer one are read.
        if (table.size < TABLE_WIDTH * rows) return
        glBindTexture(GL_TEXTURE_2D, texture)
        // Rows are tightly packed single bytes, and nearest filtering makes the shader read exact
        // entries rather than a blend of neighbours.
        glPixelStorei(GL_UNPACK_ALIGNMENT, 1)
        setTextureParameters(GL_NEAREST)
        glTexImage2D(
            GL_TEXTURE_2D, 0, GL_LUMINANCE, TABLE_WIDTH, rows, 0, GL_LUMINANCE, GL_UNSIGNED_BYTE,
            ByteBuffer.wrap(table, 0, TABLE_WIDTH * rows)
        )
    }

    /** Two frames of the output size that the passes draw into in turn. */
    private fun prepareFrames(outputSize: Size) {
        // Keeps the frames when the size is unchanged; e.g. a switch from 1080×1920 to 720×1280
        // deletes both and allocates two new 720×1280 RGBA textures.
        if (outputSize == frameSize && frameTextures[0] != 0) return
        deleteFrames()
        frameSize = outputSize
        glGenFramebuffers(2, frameBuffers, 0)
        for (i in 0..1) {
            frameTextures[i] = glGenTexture()
            glBindTexture(GL_TEXTURE_2D, frameTextures[i])
            setTextureParameters(GL_LINEAR)
            glTexImage2D(
                GL_TEXTURE_2D, 0, GL_RGBA, outputSize.width, outputSize.height, 0, GL_RGBA, GL_UNSIGNED_BYTE, null
            )
            glBindFramebuffer(GL_FRAMEBUFFER, frameBuffers[i])
            glFramebufferTexture2D(GL_FRAMEBUFFER, GL_COLOR_ATTACHMENT0, GL_TEXTURE_2D, frameTextures[i], 0)
        }
        glBindFramebuffer(GL_FRAMEBUFFER, 0)
    }

    private fun deleteFrames() {
        // Frame 0 stands for both frames, since they are always made and deleted together.
        if (frameTextures[0] == 0) return
        glDeleteFramebuffers(2, frameBuffers, 0)
        glDeleteTextures(2, frameTextures, 0)
        frameTextures.fill(0)
        frameBuffers.fill(0)
    }

    private fun setTextureParameters(filter: Int) {
        glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_MIN_FILTER, filter)
        glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_MAG_FILTER, filter)
        glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_WRAP_S, GL_CLAMP_TO_EDGE)
        glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_WRAP_T, GL_CLAMP_TO_EDGE)
    }

    companion object {
        private const val SCREEN = -1
        private const val TABLE_WIDTH = 256
        private const val FILTER_TABLE_ROWS = 6
        private const val ADJUSTMENT_TABLE_ROWS = 5
        private const val FISHEYE_STRENGTH = 0.5f

        val defaultVertexTransformMatrix: FloatArray = FloatArray(16).also { Matrix.setIdentityM(it, 0) }
        val defaultTextureTransformMatrix: FloatArray = FloatArray(16).also { Matrix.setIdentityM(it, 0) }

        private fun floats(vararg values: Float): FloatBuffer =
            ByteBuffer.allocateDirect(values.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer()
                .put(values).also { it.position(0) }

        /** A full-frame triangle strip and its texture coordinates (0,0 at the bottom left). */
        private val quad = floats(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f)
        private val texCoords = floats(0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f)
        private val extraTexCoords = floats(0.5f, 0.5f, 0.5f, 0.5f, 0.5f, 0.5f, 0.5f, 0.5f)
    }
}
