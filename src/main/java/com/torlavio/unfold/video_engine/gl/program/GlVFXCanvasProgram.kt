package com.torlavio.unfold.video_engine.gl.program

import android.opengl.GLES20
import com.torlavio.unfold.video_engine.gl.drawable.GlDrawable2D.Companion.FULL_QUAD_VERTICES
import com.torlavio.unfold.video_engine.gl.drawable.GlDrawable2D.Companion.toFloatBuffer
import com.torlavio.unfold.video_engine.gl.program.GlShader.ShaderType

/**
 * Runs the fragment code of an effect, a transition or a procedural graphic over the whole
 * viewport. The fragment code reads `vTextureCoord` (0..1 over the viewport) and the uniforms
 * injected before [draw]: a required input must be declared by the shader, a redundancy input is
 * set only where the shader declares it. Inputs stay set until replaced under the same name.
 */
class GlVFXCanvasProgram(
    dynamicFragmentCode: String,
) : GlProgram(
    GlShader(ShaderType.VERTEX_SHADER, VERTEX_SHADER_CANVAS),
    GlShader(ShaderType.FRAGMENT_SHADER, dynamicFragmentCode)
) {

    private val inputs: MutableMap<String, GlShaderParameter> = linkedMapOf()
    private val requiredKeys: MutableSet<String> = mutableSetOf()

    fun injectRequiredInput(requiredInput: GlShaderParameter) {
        inputs[requiredInput.key] = requiredInput
        requiredKeys += requiredInput.key
    }

    fun injectRedundancyInput(redundantInput: GlShaderParameter) {
        inputs[redundantInput.key] = redundantInput
    }

    override fun draw() {
        inputs.values.forEach { input ->
            val location = if (input.key in requiredKeys) requireHandleFor(input.key) else handleFor(input.key)
            if (location != null) input.inject(location)
        }
        GLES20.glEnableVertexAttribArray(positionHandle)
        GLES20.glVertexAttribPointer(positionHandle, 2, GLES20.GL_FLOAT, false, 8, quadVertices)
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, FULL_QUAD_VERTICES.size / 2)
        GLES20.glDisableVertexAttribArray(positionHandle)
    }

    private val quadVertices = FULL_QUAD_VERTICES.toFloatBuffer()

    companion object {
        const val VERTEX_SHADER_CANVAS = """
      attribute vec4 aPosition;
      varying vec2 vTextureCoord;

      void main() {
          gl_Position = aPosition;
          vTextureCoord = aPosition.xy * 0.5 + 0.5;
      }
    """
    }
}
