/*
 * Compiles and links every GLSL program the filter passes use, once, in the constructor, and
 * stores each program handle and its uniform and attribute locations in the matching GLPrograms
 * holder. Shader text is read from raw resources and goes through the two createProgram overloads.
 * createStandardProgram and createOrientedProgram fill the shared Base fields, while init looks up
 * each effect's extra uniforms itself. Everything is GLES20 calls, so construction and release
 * must run on a thread whose current GL context is the same, and release should come after the
 * last draw that uses these handles.
 */
package com.torlavio.filtersframework.gl.programs

import android.content.Context
import android.opengl.GLES20.*
import com.torlavio.filtersframework.R
import com.torlavio.filtersframework.gl.ShaderUtils
import com.torlavio.filtersframework.gl.passes.GLPass
import unnamed.GeneralHelpers
import unnamed.ThrowingHelper

class GLProgramManager(private val context: Context) {

    val TAG = GLProgramManager::class.java.canonicalName
    val simpleFilter = GLPrograms.ProgramSimpleFilter()
    val external = GLPrograms.ProgramExternal()
    val passThrough = GLPrograms.ProgramPassThrough()
    val filter = GLPrograms.ProgramFilter()
    val duotone = GLPrograms.ProgramDuotone()
    val vhs = GLPrograms.ProgramVhs()
    val blur = GLPrograms.ProgramBlur()
    val fisheye = GLPrograms.ProgramFisheye()
    val dust = GLPrograms.ProgramDust()
    val vhsOverlay = GLPrograms.ProgramVhsOverlay()
    val `final` = GLPrograms.ProgramFinal()
    val glitter = GLPrograms.ProgramGlitter()
    val glitterDisplay = GLPrograms.ProgramGlitterDisplay()
    val glitch = GLPrograms.ProgramGlitch()
    val rotate = GLPrograms.ProgramRotate()
    val chromaticAberration = GLPrograms.ProgramChromaticAberration()
    val adjustment = GLPrograms.ProgramAdjustment()

    init {
        createStandardProgram(simpleFilter, R.raw.simplef)
        createStandardProgram(passThrough, R.raw.passthroughf)
        // external, final and rotate use the externalv vertex shader, which also takes the two
        // matrix uniforms; final and rotate share passthroughf with passThrough but differ from it
        // in the vertex stage.
        createOrientedProgram(external, R.raw.externalf)
        createOrientedProgram(`final`, R.raw.passthroughf)
        createOrientedProgram(rotate, R.raw.passthroughf)
        // filter is the only program built on filterv, so it is assembled by hand rather than
        // through a helper.
        with(filter) {
            val program =
                createProgram(R.raw.filterv, R.raw.filter_androidf)
            base.program = program
            // glGetUniformLocation returns -1 when the linked program has no active uniform of
            // that name, the same value the holder fields start with, so a missing uniform leaves
            // its field looking unset.
            base.frame = glGetUniformLocation(program, "videoframe")
            intArrays = glGetUniformLocation(program, "intArrays")
            hslArrays = glGetUniformLocation(program, "hslArrays")
            satValue = glGetUniformLocation(program, "satValue")
        }
        // The helper must run before the following with block, because that block reads
        // base.program to look up extra uniforms; the same order holds for vhsOverlay, glitch and
        // adjustment below.
        createStandardProgram(vhs, R.raw.vhs3f)
        with(vhs) {
            val program = base.program
            vhsTime = glGetUniformLocation(program, "iTime")
            vhsResolution = glGetUniformLocation(program, "resolution")
            vhsAspectFitRect = glGetUniformLocation(program, "aspectFitRect")
            noiseTexture = glGetUniformLocation(program, "noiseTexture")
        }
        with(duotone) {
            val program = createProgram(R.raw.standardv, R.raw.duotonef)
            base.program = program
            base.frame = glGetUniformLocation(program, "videoframe")
            startColor = glGetUniformLocation(program, "uStartColor")
            endColor = glGetUniformLocation(program, "uEndColor")
            contrast = glGetUniformLocation(program, "contrast")
        }
        with(blur) {
            val program = createProgram(R.raw.standardv, R.raw.blurf)
            base.program = program
            base.frame = glGetUniformLocation(program, "videoframe")
            radius = glGetUniformLocation(program, "radius")
        }
        with(dust) {
            val program = createProgram(R.raw.standardv, R.raw.dustf)
            base.program = program
            base.frame = glGetUniformLocation(program, "videoframe")
            time = glGetUniformLocation(program, "time")
            resolution = glGetUniformLocation(program, "resolution")
        }
        with(fisheye) {
            val program = createProgram(R.raw.standardv, R.raw.fisheyef)
            base.program = program
            base.frame = glGetUniformLocation(program, "videoframe")
            resolution = glGetUniformLocation(program, "resolution")
            intensity = glGetUniformLocation(program, "intensity")
        }
        createStandardProgram(vhsOverlay, R.raw.vhsoverlayf)
        with(vhsOverlay) {
            val program = base.program
            noiseTexture = glGetUniformLocation(program, "noiseTexture")
            time = glGetUniformLocation(program, "iTime")
            resolution = glGetUniformLocation(program, "resolution")
        }
        createStandardProgram(glitter, R.raw.glitterf)
        glitter.glitterResolution = glGetUniformLocation(glitter.base.program, "resolution")

        createStandardProgram(glitterDisplay, R.raw.glitterdisplayf)
        glitterDisplay.glitterDisplayAlpha = glGetUniformLocation(glitterDisplay.base.program, "alpha")

        createStandardProgram(glitch, R.raw.glitchf)
        with(glitch) {
            val program = base.program
            glitchTime = glGetUniformLocation(program, "time")
            glitchResolution = glGetUniformLocation(program, "resolution")
        }
        // Besides uniforms, this program needs the location of the extra texture attribute named
        // by GLPass.extraTexAttribName, read with glGetAttribLocation on the extratexv-based
        // program.
        with(chromaticAberration) {
            val program = createProgram(R.raw.extratexv, R.raw.chromaticf)
            base.program = program
            base.frame = glGetUniformLocation(program, "videoframe")
            chromaticAberrationType = glGetUniformLocation(program, "chromaticAberrationType")
            extraTexAttrib = glGetAttribLocation(program, GLPass.extraTexAttribName)
        }
        createStandardProgram(adjustment, R.raw.adjustmentf)
        with(adjustment) {
            val program = base.program
            intArrays = glGetUniformLocation(program, "intArrays")
            satValue = glGetUniformLocation(program, "satValue")
        }
    }

    /**
     * Records the videoframe sampler and the uMVPMatrix and uSTMatrix uniforms on top of the
     * program handle.
     */
    private fun createOrientedProgram(program: GLPrograms.BaseOrientedProgram, fragmentShaderId: Int) {
        val programId = createProgram(R.raw.externalv, fragmentShaderId)
        program.base.program = programId
        program.base.frame = glGetUniformLocation(programId, "videoframe")
        program.uMVPMatrix = glGetUniformLocation(programId, "uMVPMatrix")
        program.uSTMatrix = glGetUniformLocation(programId, "uSTMatrix")
    }

    /**
     * Turns two raw resource ids into shader source strings with ShaderUtils.readFile and passes
     * them to the string overload.
     */
    private fun createProgram(vertexShaderId: Int, fragmentShaderId: Int): Int {
        return createProgram(
            ShaderUtils.readFile(context, vertexShaderId),
            ShaderUtils.readFile(context, fragmentShaderId)
        )
    }

    private fun createProgram(vertexShaderCode: String, fragmentShaderCode: String): Int {
        val vs = glCreateShader(GL_VERTEX_SHADER)
        glShaderSource(vs, vertexShaderCode)
        glCompileShader(vs)
        val fs = glCreateShader(GL_FRAGMENT_SHADER)
        glShaderSource(fs, fragmentShaderCode)
        glCompileShader(fs)
        val compileStatus = IntArray(1)
        glGetShaderiv(fs, GL_COMPILE_STATUS, compileStatus, 0)
        if (compileStatus[0] == 0) {
            // Only the fragment shader's compile status is checked; on failure 0 is returned
            val log = glGetShaderInfoLog(fs)
            // Both shader objects are deleted before reporting, so a failed compile leaves no
            // shader objects behind.
            glDeleteShader(vs)
            glDeleteShader(fs)
            // The log is joined with a prefix and a separator and handed to ThrowingHelper.fail;
            // the return 0 after it runs only if fail returns normally.
            ThrowingHelper.fail(GeneralHelpers.concat3("Could not compile program: ", log, " | "))
            return 0
        } else {
            val program = glCreateProgram()
            glAttachShader(program, vs)
            glAttachShader(program, fs)
            // Bindings must be set before glLinkProgram, since GL applies them at link time; this
            // gives every program built here the same attribute indices, attribNames[0] going to
            // attribLocations[0] and so on, so attribLocations needs at least as many entries as
            // attribNames.
            for (i in 0 until GLPass.attribNames.size) {
                glBindAttribLocation(
                    program,
                    GLPass.attribLocations[i],
                    GLPass.attribNames[i]
                )
            }
            glLinkProgram(program)
            // Deleting attached shaders only flags them; GL frees them once the program is
            // deleted, so nothing else has to track them.
            if (vs != 0) glDeleteShader(vs)
            if (fs != 0) glDeleteShader(fs)
            return program
        }
    }

    /**
     * Pairs the shared standardv vertex shader with the given fragment shader and records only the
     * videoframe sampler; callers look up any further uniforms afterwards.
     */
    private fun createStandardProgram(program: GLPrograms.BaseProgram, fragmentShaderId: Int) {
        val programId = createProgram(R.raw.standardv, fragmentShaderId)
        program.base.program = programId
        program.base.frame = glGetUniformLocation(programId, "videoframe")
    }

    /**
     * Deletes each program that init created; glDeleteProgram silently ignores 0, the handle left
     * by a failed fragment compile.
     */
    fun release() {
        glDeleteProgram(simpleFilter.base.program)
        glDeleteProgram(external.base.program)
        glDeleteProgram(passThrough.base.program)
        glDeleteProgram(filter.base.program)
        glDeleteProgram(vhs.base.program)
        glDeleteProgram(vhsOverlay.base.program)
        glDeleteProgram(`final`.base.program)
        glDeleteProgram(glitter.base.program)
        glDeleteProgram(glitterDisplay.base.program)
        glDeleteProgram(glitch.base.program)
        glDeleteProgram(rotate.base.program)
        glDeleteProgram(duotone.base.program)
        glDeleteProgram(blur.base.program)
        glDeleteProgram(dust.base.program)
        glDeleteProgram(fisheye.base.program)
        glDeleteProgram(chromaticAberration.base.program)
        glDeleteProgram(adjustment.base.program)
    }
}
