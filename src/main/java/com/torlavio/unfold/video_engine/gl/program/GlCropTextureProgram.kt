/*
 * Draws a texture clipped to a rectangle with its own rounding radius per corner, feathered over
 * two pixels past the edge. The inject methods fill two four-float buffers, and draw uploads them
 * as uniforms. They are never reset, so values set once apply to every later draw. draw does the
 * whole drawing itself instead of calling the inherited one: it binds the attached texture,
 * uploads uniforms, feeds vertex and texture coordinates, and draws. The external variant prepends
 * the extension line and rewrites each sampler2D to samplerExternalOES.
 */
package com.torlavio.unfold.video_engine.gl.program

import android.opengl.GLES20
import com.torlavio.unfold.video_engine.gl.program.GlShader.ShaderType

/**
 * Crops texture to the given bounds with the given corner radiuses.
 * Corners radius are varying in the range of [ 0 to min(width, height) / 2 ], where values are always positive.
 * A radius of 0.0 results in a sharp corner (90 degrees)
 * A radius of min(width, height) / 2 results in maximum roundness, forming a closed shape.
 *
 * [VAR_NAME_CROP_RECT] has the format (x, y, width, height) - expected to be in pixels.
 * [VAR_NAME_CORNER_RADII] has the format (topLeft, topRight, bottomRight, bottomLeft) - each must be in range [0, min(width, height) / 2]
 */
class GlCropTextureProgram(isExternalTexture: Boolean) : GlSingleTextureProgram(
    fragmentShader = GlShader(
        type = ShaderType.FRAGMENT_SHADER,
        glShaderString = if (isExternalTexture) FRAGMENT_SHADER_CROP_TEXTURE_EXTERNAL else FRAGMENT_SHADER_CROP_TEXTURE_2D
    )
) {

    /**
     * Starts as all zeros, which gives a zero-size rect. Nearly every fragment then lies more than
     * two pixels outside it and comes out transparent, so injectCropRect must run before anything
     * visible is drawn.
     */
    private val cropRectBuffer: FloatArray = floatArrayOf(0.0f, 0.0f, 0.0f, 0.0f)
    private val cornerRadiiBuffer: FloatArray = floatArrayOf(0.0f, 0.0f, 0.0f, 0.0f)

    private val cornerRadiiHandle: Int
        get() = requireHandleFor(VAR_NAME_CORNER_RADII)

    private val cropRectHandle: Int
        get() = requireHandleFor(VAR_NAME_CROP_RECT)

    override fun draw() {
        // Fails before any uniform or attribute is touched when no texture is attached.
        val texture = currentTexture?.apply { bind() }
            ?: throw IllegalArgumentException("No texture is attached, please call `attachTexture` before each `draw()` call!")

        GLES20.glUniform1i(textureHandle, texture.unitPosition)
        GLES20.glUniform4fv(cropRectHandle, 1, cropRectBuffer, 0)
        GLES20.glUniform4fv(cornerRadiiHandle, 1, cornerRadiiBuffer, 0)

        // Set the vertex coordinates (2 floats per vertex, 8 bytes stride)
        GLES20.glEnableVertexAttribArray(positionHandle)
        GLES20.glVertexAttribPointer(
            positionHandle,
            2,
            GLES20.GL_FLOAT,
            false,
            8,
            texture.vertexBuffer
        )

        // Set the texture coordinates (2 floats per vertex, 8 bytes stride)
        GLES20.glEnableVertexAttribArray(textureCoordinatesHandle)
        GLES20.glVertexAttribPointer(
            textureCoordinatesHandle,
            2,
            GLES20.GL_FLOAT,
            false,
            8,
            texture.textureBuffer
        )

        // Pass the model view matrix and texture matrix
        GLES20.glUniformMatrix4fv(mvpMatrixHandle, 1, false, texture.modelMatrix, 0)
        GLES20.glUniformMatrix4fv(textureMatrixHandle, 1, false, texture.textureMatrix, 0)

        // Draw
        GLES20.glDrawArrays(texture.drawingMode.mode, 0, texture.vertexCount)

        // Disabling both arrays after the draw leaves no attribute array enabled for whatever
        // program draws next.
        GLES20.glDisableVertexAttribArray(positionHandle)
        GLES20.glDisableVertexAttribArray(textureCoordinatesHandle)
    }

    /**
     * Any corner left out is reset to 0 rather than kept, so injectCornerRadii(topLeft = 8f)
     * squares the other three corners.
     */
    fun injectCornerRadii(
        topLeft: Float = 0.0f,
        topRight: Float = 0.0f,
        bottomRight: Float = 0.0f,
        bottomLeft: Float = 0.0f
    ) {
        cornerRadiiBuffer[0] = topLeft
        cornerRadiiBuffer[1] = topRight
        cornerRadiiBuffer[2] = bottomRight
        cornerRadiiBuffer[3] = bottomLeft
    }

    /**
     * Uses the same order as the named form. Any other size throws and leaves the current radii
     * unchanged.
     */
    fun injectCornerRadii(radii: FloatArray) {
        if (radii.size == 4) {
            radii.copyInto(cornerRadiiBuffer)
        } else {
            throw IllegalArgumentException("Radii float array is always expected to be of the size 4, we have 4 corners")
        }
    }

    /**
     * The shader compares x and y with gl_FragCoord, so they place the rect's lower-left corner in
     * framebuffer pixels, counted from the bottom-left origin.
     */
    fun injectCropRect(x: Float, y: Float, width: Float, height: Float) {
        cropRectBuffer[0] = x
        cropRectBuffer[1] = y
        cropRectBuffer[2] = width
        cropRectBuffer[3] = height
    }

    companion object {
        const val VAR_NAME_CORNER_RADII = "uRadii"
        const val VAR_NAME_CROP_RECT = "uCropRect"

        // Crop fragment shader. Uses signed distance field of rectangle
        private val FRAGMENT_SHADER_CROP_TEXTURE_EXTERNAL =
            ("#extension GL_OES_EGL_image_external : require\n" + FRAGMENT_SHADER_CROP_TEXTURE_2D).replace(
                oldValue = "sampler2D",
                newValue = "samplerExternalOES"
            )

        /**
         * roundedBoxSDF picks a radius by quadrant: positive x selects topRight or bottomRight,
         * negative x topLeft or bottomLeft, then positive y takes the top one. Example with rect
         * (0, 0, 200, 100) and zero radii: halfSize and centre both scale to (6.25, 3.125). At
         * fragment (201, 50) the offset is (6.3125, 0) and query is (0.0625, -3.125), so the
         * distance is 0.0625 × 16 = 1 pixel and smoothstep gives opacity 0.5. At the centre the
         * distance is -50, giving opacity 1.
         */
        private const val FRAGMENT_SHADER_CROP_TEXTURE_2D = """
      precision mediump float;

      varying vec2 vTextureCoord;
      uniform sampler2D uTexture;

      // Crop rect data (x, y, width, height)
      uniform vec4 uCropRect;

      // The radius of the corners (in pixels) clockwise starting in the top left.
      uniform vec4 uRadii;

      // Some scaling constant that ensures we never overflow mediump floats, which have ±2^14 range
      // Overflowing the float can lead to all SDF distances mysteriously becoming negative
      // So that's why we're downscaling every pixel value by this constant
      const float precisionScale = 16.0;

      // This is constant because it's always the color we use for pixels that aren't inside the shape
      const vec4 transparent = vec4(0.0, 0.0, 0.0, 0.0);

      float roundedBoxSDF(vec2 pixelCoord, vec2 halfSize, vec4 radiusPx) {
          radiusPx.xy = (pixelCoord.x > 0.0) ? radiusPx.yz : radiusPx.xw;
          radiusPx.x  = (pixelCoord.y > 0.0) ? radiusPx.x  : radiusPx.y;

          vec2 query = abs(pixelCoord) - halfSize + radiusPx.x;
          return min(max(query.x, query.y), 0.0) + length(max(query, 0.0)) - radiusPx.x;
      }

      void main() {
          //   The pixel space location of the rectangle
          vec2 scaledHalfSize = uCropRect.zw / 2.0 / precisionScale;
          vec2 scaledCenter = uCropRect.xy / precisionScale + scaledHalfSize;

          //   How soft the edges should be (in pixels). Higher values could be used to simulate a drop shadow.
          float edgeSoftness = 2.0;

          vec2 scaledPixelCoord = gl_FragCoord.xy / precisionScale - scaledCenter;
          vec4 scaledRadii = uRadii / precisionScale;

          //   Calculate distance to edge.
          //   Multiplying distance by scale again to get the correct distance in actual viewport scale.
          float distance = roundedBoxSDF(scaledPixelCoord, scaledHalfSize, scaledRadii) * precisionScale;

          //   Smooth the result (free antialiasing).
          float smoothedAlpha =  1.0 - smoothstep(0.0, edgeSoftness, distance);

          vec4 textureFragmentColor = texture2D(uTexture, vTextureCoord);
          gl_FragColor = mix(transparent, textureFragmentColor, smoothedAlpha);
    }
    """

        private const val MEDIUM_PRECISION_SCALE = 16
    }
}
